/*
 * Reacts to scroll-state changes in a list popup. When the user starts a touch scroll, it runs the
 * popup's resize task at once. It does not do this when the popup's input-method mode is 2 or when
 * the window has no content view.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatPopups;
import androidx.appcompat.widget.ListPopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
  public final ListPopupWindow popup;

  public PopupScrollListener(ListPopupWindow popup) {
    this.popup = popup;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    ListPopupWindow p = this.popup;
    Runnable vp = AppCompatPopups.resizeRunnableOf(p);
    PopupWindow window = AppCompatPopups.popupOf(p);
    if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
      if (window.getInputMethodMode() == 2) {
        return;
      }
      if (window.getContentView() != null) {
        // Removing the queued copy first means the task runs now rather than again later from the
        // handler.
        AppCompatPopups.handlerOf(p).removeCallbacks(vp);
        vp.run();
      }
    }
  }
}
