package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * ActionBarContainer's package-private background state, read at one moment, under the short names
 * the app's background drawable (unnamed.ActionBarBackgroundDrawable) reads: h0 the
 * primary background, i0 the stacked one, j0 the split one, k0 whether the bar is split, l0
 * whether it is stacked.
 */
public final class ActionBarContainerState {
    public final Drawable h0;
    public final Drawable i0;
    public final Drawable j0;
    public final boolean k0;
    public final boolean l0;

    private ActionBarContainerState(ActionBarContainer container) {
        this.h0 = container.mBackground;
        this.i0 = container.mStackedBackground;
        this.j0 = container.mSplitBackground;
        this.k0 = container.mIsSplit;
        this.l0 = container.mIsStacked;
    }

    public static ActionBarContainerState of(ActionBarContainer container) {
        return new ActionBarContainerState(container);
    }
}
