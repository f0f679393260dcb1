/*
 * Draws an action bar container's background by reading the container's state again on each draw
 * and outline request, so it follows whatever backgrounds the container holds at that moment. In
 * split mode only the split background is used. Otherwise the main background is drawn, and the
 * stacked background is layered over it when the container is stacked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContainerState;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainerState actionBarContainer = ActionBarContainerState.of(this.container);
        // Split mode returns early on both paths, so the main and stacked backgrounds are never
        // drawn there, even when the split background is null.
        if (actionBarContainer.isSplit) {
            Drawable drawable = actionBarContainer.splitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.background;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = actionBarContainer.stackedBackground;
        // Drawn after the main background so it paints on top, and only when the drawable exists
        // and the stacked flag is set.
        if (drawable3 != null && actionBarContainer.isStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainerState actionBarContainer = ActionBarContainerState.of(this.container);
        // The outline comes from the split or main background only; the stacked background never
        // contributes one.
        if (actionBarContainer.isSplit) {
            if (actionBarContainer.splitBackground != null) {
                actionBarContainer.splitBackground.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = actionBarContainer.background;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    /**
     * Both setters are no-ops, so alpha and color filters are not passed on to the wrapped
     * backgrounds.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
