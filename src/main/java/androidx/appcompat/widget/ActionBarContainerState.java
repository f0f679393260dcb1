/*
 * Copies an ActionBarContainer's five background fields in one step, so code outside the package
 * reads a consistent set. of() is the only way to build one, and the private constructor assigns
 * each field once. Later changes to the container's fields do not reach an existing snapshot, but
 * the Drawable references are shared with the container, not duplicated.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * ActionBarContainer's package-private background state, read at one moment, as the app's
 * background drawable (unnamed.ActionBarBackgroundDrawable) reads it: the primary background, the
 * stacked one, the split one, whether the bar is split and whether it is stacked.
 */
public final class ActionBarContainerState {
    public final Drawable background;
    public final Drawable stackedBackground;
    public final Drawable splitBackground;
    public final boolean isSplit;
    public final boolean isStacked;

    private ActionBarContainerState(ActionBarContainer container) {
        this.background = container.mBackground;
        this.stackedBackground = container.mStackedBackground;
        this.splitBackground = container.mSplitBackground;
        this.isSplit = container.mIsSplit;
        this.isStacked = container.mIsStacked;
    }

    public static ActionBarContainerState of(ActionBarContainer container) {
        return new ActionBarContainerState(container);
    }
}
