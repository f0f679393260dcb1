/*
 * Singleton TV mode; the private constructor keeps INSTANCE the only value.
 */
package unnamed;

/** The device is a TV (it reports the leanback feature). */
public final class Tv extends TvMode {
    public static final Tv INSTANCE = new Tv();

    private Tv() {
    }
}
