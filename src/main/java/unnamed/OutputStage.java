/*
 * Keeps the main surface and the list exactly as passed in; the list is held by reference, so
 * later changes to it show here.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

/**
 * One output of a camera session (CameraX's SessionConfig.OutputConfig): its surface and the
 * surfaces that share it.
 */
public final class OutputStage {
    public final DeferrableSurface surface;
    public final List<DeferrableSurface> extraSurfaces;

    public OutputStage(DeferrableSurface surface, List<DeferrableSurface> extraSurfaces) {
        this.surface = surface;
        this.extraSurfaces = extraSurfaces;
    }
}
