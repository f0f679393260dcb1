package unnamed;

/** The shared debug logger (Timber's Forest, under its short name) GlUtils reports the OpenGL version to. */
public final class rc5 {
    public static final DebugLogger a = new DebugLogger("PanoramaGL");

    private rc5() {
    }
}
