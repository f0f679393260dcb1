/*
 * The constructor keeps the spinner view and also registers it as the ListPopupWindow's anchor, so
 * the popup is positioned against it from the start. visibleRect is allocated once with the popup
 * and never replaced. g() shows the list at whatever width was last set, so updateContentWidth
 * must run first for the width to follow the spinner's current size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A spinner's drop-down list (AppCompatSpinner's DropdownPopup role, package-private there): the
 * spinner it hangs from, the rectangle its visibility is measured in, and the width taken from the
 * spinner before it is shown again. LayoutListener kind 1.
 */
public class SpinnerDropdownPopup extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public SpinnerDropdownPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    /** The list is as wide as the spinner, less its padding. */
    public void updateContentWidth() {
        setContentWidth(anchorView.getWidth() - anchorView.getPaddingLeft() - anchorView.getPaddingRight());
    }

    public void g() {
        show();
    }
}
