/*
 * Adds nothing to OutputSurfaceProcessor; it is a distinct type around the same renderer.
 */
package unnamed;

/** The processor with several outputs (CleanupConsumer's default kind): the same shape. */
public class MultiOutputSurfaceProcessor extends OutputSurfaceProcessor {
    public MultiOutputSurfaceProcessor(SurfaceRenderer renderer) {
        super(renderer);
    }
}
