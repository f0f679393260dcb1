/*
 * Pads a view by the window insets it receives. Insets of type mask 519 supply all four sides, and
 * insets of type mask 128 are added on the left and right only. insetSide then decides whether top
 * and bottom padding are applied. The insets are returned unchanged, so they are not consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    /**
     * 1 pads the top only, 2 the bottom only, 3 neither, and any other value both; left and right
     * are always padded.
     */
    public final int insetSide;

    public InsetsListener(int insetSide) {
        this.insetSide = insetSide;
    }

    /**
     * The listener a page builds for one of its own views (SubsamplingGalleryFragment's action bar,
     * side 26: all four sides); the page itself is not needed to pad the view.
     */
    public InsetsListener(int insetSide, Object owner) {
        this(insetSide);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Insets required =
                insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(required, "getInsets(...)");
        int bottomInset = required.bottom;
        int topInset = required.top;
        Insets optional =
                insets.getInsets(128);
        Intrinsics.checkNotNullExpressionValue(optional, "getInsets(...)");
        // Horizontal padding sums both inset sets: a required left of 10 and an optional left of 5
        // give a start padding of 15.
        int startInset = optional.left + required.left;
        int endInset = optional.right + required.right;
        // Any side a case skips is set to 0, replacing whatever padding the view had there.
        switch (insetSide) {
            case 1:
                view.setPadding(startInset, topInset, endInset, 0);
                break;
            case 2:
                view.setPadding(startInset, 0, endInset, bottomInset);
                break;
            case 3:
                view.setPadding(startInset, 0, endInset, 0);
                break;
            default:
                view.setPadding(startInset, topInset, endInset, bottomInset);
                break;
        }
        return insets;
    }
}
