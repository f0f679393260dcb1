/*
 * Global-layout callback whose kind picks both the type of target and the reaction. It opens a
 * spinner's popup once, keeps dropdown, cascading and standard popups tied to their anchors, or
 * shows and hides a share chooser list as the visible window height changes. Only kind 0 removes
 * itself; every other kind runs on each layout pass while it is registered.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatPopups;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.velveza.aifoto.plus.share.ShareUserActivity;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner)this.target;
                // The popup is opened only if it is not already showing, and the listener is then
                // removed, so this happens on the first layout pass only.
                if (!AppCompatPopups.isPopupShowing(appCompatSpinner)) {
                    AppCompatPopups.showPopup(appCompatSpinner, appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            case 1:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup)this.target;
                View view = dropdownPopup.anchorView;
                boolean attached = view.isAttachedToWindow();
                // getGlobalVisibleRect also fills visibleRect; an anchor that is detached or fully
                // clipped dismisses the popup instead of resizing it.
                if (attached && view.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.updateContentWidth();
                    dropdownPopup.g();
                } else {
                    dropdownPopup.dismiss();
                }

                break;
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup)this.target;
                ArrayList arrayList = cascadingPopup.showingMenus;
                // Nothing is done while the popup is hidden, when no menu is open, or when the
                // first menu's window is modal.
                if (!cascadingPopup.isShowing() || arrayList.size() <= 0 || ((CascadingPopupInfo)arrayList.get(0)).window.isModal()) {
                    return;
                }

                View view2 = cascadingPopup.shownAnchorView;
                // Every open menu window is shown again so it follows its anchor; a hidden or null
                // anchor closes the whole cascade.
                if (view2 != null && view2.isShown()) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((CascadingPopupInfo)arrayList.get(i)).window.show();
                    }
                } else {
                    cascadingPopup.dismiss();
                }
                break;
            case 3:
                Rect rect = new Rect();
                ShareUserActivity shareUserActivity = (ShareUserActivity)this.target;
                shareUserActivity.decorView.getWindowVisibleDisplayFrame(rect);
                int i2 = rect.bottom - rect.top;
                // retryCount holds the last visible height seen, so the work below runs only when
                // that height changes.
                if (i2 != shareUserActivity.retryCount) {
                    int height = shareUserActivity.decorView.getRootView().getHeight();
                    // If more than a quarter of the root height is covered, the list becomes
                    // VISIBLE (0); for example, root 2000 and visible 1400 give 600 > 500.
                    // Otherwise it becomes GONE (8) only when the adapter is empty.
                    if (height - i2 > height / 4) {
                        shareUserActivity.chooserRecycler.setVisibility(0);
                    } else if (shareUserActivity.chooserAdapter.getItemCount() == 0){
                        shareUserActivity.chooserRecycler.setVisibility(8);
                    }
                    shareUserActivity.retryCount = i2;
                }
                break;
            default:
                StandardPopup standardPopup = (StandardPopup)this.target;
                ListPopupWindow listPopupWindow = standardPopup.popup;
                // Same rule as kind 2 for a single popup: ignored while hidden or modal, shown
                // again while its anchor is shown, and dismissed otherwise.
                if (!standardPopup.isShowing() || listPopupWindow.isModal()) {
                    return;
                }

                View view3 = standardPopup.shownAnchorView;
                if (view3 != null && view3.isShown()) {
                    listPopupWindow.show();
                } else {
                    standardPopup.dismiss();
                }
                break;
        }
    }
}
