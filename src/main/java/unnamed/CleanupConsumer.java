/*
 * Runs one of three cleanup actions when a camera surface is finished, chosen by the kind passed
 * to the constructor. Kind 0 treats the input as a surface request result and releases the Surface
 * held in first and the SurfaceTexture held in second. Any other kind treats first as a processor
 * and second as a surface output. It closes the output, removes its mapping from the processor's
 * output map, and, if a Surface was mapped, has the processor's renderer drop that surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupConsumer implements ValueConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming value is cast but otherwise unused, so a value of the wrong type fails with
        // ClassCastException; kind alone decides the action.
        switch (this.kind) {
            case 0:
                androidx.camera.core.SurfaceRequest.Result releaseResult = (androidx.camera.core.SurfaceRequest.Result) obj;
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            case 1:
                androidx.camera.core.SurfaceOutput.Event outputEvent = (androidx.camera.core.SurfaceOutput.Event) obj;
                OutputSurfaceProcessor processor = (OutputSurfaceProcessor) this.first;
                androidx.camera.core.SurfaceOutput output = (androidx.camera.core.SurfaceOutput) this.second;
                output.close();
                // A null result, such as for an output that has no mapped surface, skips the
                // renderer step entirely.
                Surface surface = (Surface) processor.outputSurfaces.remove(output);
                if (surface != null) {
                    SurfaceRenderer renderer = processor.renderer;
                    // The renderer's initialized flag and its GL thread are checked before
                    // removeSurface is called.
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkThread((Thread) renderer.glThread);
                    renderer.removeSurface(surface, true);
                    break;
                }
                break;
            // Every kind other than 0 and 1 lands here and expects first to be a multi-output
            // processor rather than the single-output one.
            default:
                androidx.camera.core.SurfaceOutput.Event otherOutputEvent = (androidx.camera.core.SurfaceOutput.Event) obj;

                MultiOutputSurfaceProcessor multiProcessor = (MultiOutputSurfaceProcessor) this.first;
                androidx.camera.core.SurfaceOutput value = (androidx.camera.core.SurfaceOutput) this.second;
                value.close();
                Surface removedSurface = (Surface) multiProcessor.outputSurfaces.remove(value);
                if (removedSurface != null) {
                    SurfaceRenderer multiRenderer = multiProcessor.renderer;
                    GlChecks.checkInitialized((AtomicBoolean) multiRenderer.initialized, true);
                    GlChecks.checkThread((Thread) multiRenderer.glThread);
                    multiRenderer.removeSurface(removedSurface, true);
                    break;
                }
                break;
        }
    }
}
