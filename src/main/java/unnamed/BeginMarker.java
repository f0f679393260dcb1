/*
 * A singleton with no state; INSTANCE is built once when the class loads, and the private
 * constructor allows no other.
 */
package unnamed;

/**
 * The single marker object a BeginFlagHolder touches when its flag is first read.
 */
public final class BeginMarker {
    public static final BeginMarker INSTANCE = new BeginMarker();

    private BeginMarker() {
    }
}
