/*
 * The single value meaning no TV mode.
 */
package unnamed;

/** The device is not a TV (no leanback feature). */
public final class NotTv extends TvMode {
    public static final NotTv INSTANCE = new NotTv();

    private NotTv() {
    }
}
