package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Execute an action once on the next preDraw. Based on ViewTreeObserver.OnPreDrawListener that
 * unregisters itself upon execution.
 */
public final class OnPreDrawOnce
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

  /**
   * Kept so listeners can be removed from the current observer when the stored one is dead.
   */
  public final View view;
  public ViewTreeObserver viewTreeObserver;
  public final Runnable action;

  public OnPreDrawOnce(View view, Runnable action) {
    this.view = view;
    viewTreeObserver = view.getViewTreeObserver();
    this.action = action;
  }

  /**
   * Execute an action once on the next preDraw. Based on ViewTreeObserver.OnPreDrawListener that
   * unregisters itself upon execution.
   *
   * @param view of listener side
   * @param action run after preDraw
   */
  public static void runOnPreDraw(View view, Runnable action) {
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    OnPreDrawOnce
        onPreDrawOnce = new OnPreDrawOnce(view, action);
    view.getViewTreeObserver().addOnPreDrawListener(onPreDrawOnce);
    view.addOnAttachStateChangeListener(onPreDrawOnce);
  }

  @Override
  public final boolean onPreDraw() {
    // A ViewTreeObserver can die when the view is reattached; removing from a dead observer
    // throws, so the view's live observer is used instead.
    if (this.viewTreeObserver.isAlive()) {
      this.viewTreeObserver.removeOnPreDrawListener(this);
    } else {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    // Both registrations are dropped before the action runs, so it fires at most once.
    this.view.removeOnAttachStateChangeListener(this);
    action.run();
    // Returning true lets the pending draw go ahead.
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Reattaching gives the view a new observer; track it for later removal.
    this.viewTreeObserver = view.getViewTreeObserver();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (this.viewTreeObserver.isAlive()) {
      this.viewTreeObserver.removeOnPreDrawListener(this);
    } else {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    this.view.removeOnAttachStateChangeListener(this);
  }
}
