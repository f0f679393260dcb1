package unnamed;

/** The shared debug logger (Timber's Forest, under its short name) GlUtils reports the OpenGL version to. */
public final class rc5 {
    public static final pc5 a = new pc5("PanoramaGL");

    private rc5() {
    }
}
