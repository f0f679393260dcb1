/*
 * Multiplies the scale factors over one pinch and picks a mode only when the pinch ends, with a
 * dead zone between 0.8 and 1.2. While the fingers are down, isScaling on the view model is true.
 */
package unnamed;

import android.view.ScaleGestureDetector;

/**
 * The timeline's pinch (kind 1, on TimelineSelectionViewModel): spreading the fingers shows a finer
 * time grouping (view mode 3 year → 2 month → 1 day), pinching them together a coarser one. The
 * mode changes once per gesture, through PhotoFragment.changeViewMode.
 */
public final class BackPressHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final TimelineSelectionViewModel viewModel;
    /**
     * The product of every scale factor since the current gesture began.
     */
    public float scale = 1.0F;

    public BackPressHandler(int kind, TimelineSelectionViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.scale = 1.0F;
        this.viewModel.isScaling = true;
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        this.scale *= detector.getScaleFactor();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        TimelineSelectionViewModel viewModel = this.viewModel;
        viewModel.isScaling = false;
        TimelineFragmentBase factory = viewModel.getFactory();
        // isScaling is cleared before this check. With no host fragment, or while loading, the
        // pinch changes nothing.
        if (factory == null || factory.fragmentHost == null || viewModel.isLoading) {
            return;
        }
        int mode = factory.viewMode;
        // Factors of 1.1 then 1.2 give 1.32, which is above 1.2, so month (2) becomes day (1). At
        // day the mode stays, because 1 is the lowest.
        if (this.scale > 1.2F && mode > 1) {
            mode--;
        } else if (this.scale < 0.8F && mode < 3) {
            mode++;
        }
        // Only a real change is sent, so a pinch at either end of the range does nothing.
        if (mode != factory.viewMode) {
            PhotoFragment.changeViewMode(factory.fragmentHost, mode);
        }
    }
}
