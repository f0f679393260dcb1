/*
 * Kind 0 drains the host's pending panel-refresh mask. Any other kind shows the action mode popup
 * and cancels a running fade before choosing between a fade-in and an instant display.
 */
package unnamed;

import android.view.View;

/**
 * Either applies the pending panel-menu refreshes of the host (kind 0) or shows the host's action
 * mode popup, fading it in when the decor is installed and laid out.
 */
public final class PopupRunnable implements Runnable {

  public final int kind;

  public final ActionModeHost target;

  public PopupRunnable(ActionModeHost target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        ActionModeHost host = this.target;
        // Bit 1 of the mask refreshes panel 0 and bit 4096 refreshes panel 108; any other bits are
        // dropped when the mask is cleared below.
        if ((host.pendingPanelFeatures & 1) != 0) {
          host.refreshPanel(0);
        }
        if ((host.pendingPanelFeatures & 4096) != 0) {
          host.refreshPanel(108);
        }
        // Clearing both the posted flag and the mask leaves no pending refresh work recorded on
        // the host.
        host.panelRefreshPosted = false;
        host.pendingPanelFeatures = 0;
        return;
      }
      default: {
        ActionModeHost host = this.target;
        host.actionModePopup.showAtLocation(host.actionModeView, 55, 0, 0);
        // A fade still running from an earlier show is cancelled, so it cannot keep changing the
        // view's alpha.
        androidx.core.view.ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = host.fadeAnimation;
        if (viewPropertyAnimatorCompat != null) {
          viewPropertyAnimatorCompat.cancel();
        }
        // The view fades in from alpha 0 only when the sub-decor is installed and already laid
        // out; PopupFadeListener kind 0 receives the animation's events.
        if (host.subDecorInstalled) {
          View view = host.subDecor;
          if (view != null && view.isLaidOut()) {
            host.actionModeView.setAlpha(0.0f);
            androidx.core.view.ViewPropertyAnimatorCompat viewPropertyAnimatorCompat2 =
                ViewCompatStore.animate(host.actionModeView);
            viewPropertyAnimatorCompat2.alpha(1.0f);
            host.fadeAnimation = viewPropertyAnimatorCompat2;
            viewPropertyAnimatorCompat2.setListener(new PopupFadeListener(0, this));
            return;
          }
        }
        // Otherwise the view is shown at once, at full opacity.
        host.actionModeView.setAlpha(1.0f);
        host.actionModeView.setVisibility(0);
        return;
      }
    }
  }
}
