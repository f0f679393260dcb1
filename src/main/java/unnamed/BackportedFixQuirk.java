/*
 * One shared instance; the private constructor stops any other.
 */
package unnamed;

/**
 * CameraX's BackportedFixQuirk (camera-pipe, not served): the quirk of devices whose fix was
 * backported; a is its instance.
 */
public final class BackportedFixQuirk extends QuirkInstance {
    public static final BackportedFixQuirk a = new BackportedFixQuirk();

    private BackportedFixQuirk() {
    }
}
