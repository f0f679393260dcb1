/*
 * One DebugLogger, tagged PanoramaGL, shared across the package; the class has no instances.
 */
package unnamed;

/**
 * The shared debug logger (as Timber's Forest), tag PanoramaGL, that GlUtils reports the OpenGL
 * version to.
 */
public final class PanoramaLog {
    public static final DebugLogger logger = new DebugLogger("PanoramaGL");

    private PanoramaLog() {
    }
}
