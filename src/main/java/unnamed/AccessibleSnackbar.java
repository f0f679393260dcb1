/*
 * Creates a snackbar whose host, layout, message and raw duration are set up in make, then hands
 * it to the shared SnackbarQueue in updateTimeout. updateTimeout swaps in the timeout recommended
 * by the AccessibilityManager. make finds a host ViewGroup by walking up the view tree and picks
 * one of two layouts by whether the theme resolves both snackbar styles. The accessibilityManager
 * taken at construction is the only source updateTimeout uses to adjust the duration.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends TransientBottomBar {

    /**
     * The order is fixed: make reads index 0 as the button style and index 1 as the text-view
     * style.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS =
            new int[]{MaterialAttr.snackbarButtonStyle, MaterialAttr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
                              SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(
                Context.ACCESSIBILITY_SERVICE);
    }

    public static AccessibleSnackbar make(View view, String text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // -1 is the default for an attribute the theme does not resolve, and the TypedArray is
        // recycled as soon as both ids are read.
        TypedArray a = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
        int snackbarButtonStyleResId = a.getResourceId(0, -1);
        int snackbarTextViewStyleResId = a.getResourceId(1, -1);
        a.recycle();

        int layoutId;
        // Both styles must resolve to pick the material layout; if the button style is set but the
        // text style is not, the design layout is used.
        if (snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1) {
            layoutId = MaterialLayout.mtrl_layout_snackbar_include;
        } else {
            layoutId = MaterialLayout.design_layout_snackbar_include;
        }

        SnackbarContentLayout contentLayout =
                (SnackbarContentLayout) inflater.inflate(layoutId, parent,
                        false /* attachToRoot */);

        final AccessibleSnackbar accessibleSnackbar =
                new AccessibleSnackbar(context, parent, contentLayout, contentLayout);

        // The message is set on the first child of snackbarView, not on contentLayout directly.
        SnackbarContentLayout accessibleContentLayout = (SnackbarContentLayout) accessibleSnackbar.snackbarView.getChildAt(0);
        TextView tv = accessibleContentLayout.getMessageView();
        tv.setText(text);
        // The raw duration is kept here and only turned into an accessibility timeout later, in
        // updateTimeout.
        accessibleSnackbar.duration = duration;

        return accessibleSnackbar;
    }

    /**
     * Returns the first CoordinatorLayout or content-id FrameLayout met while climbing. Otherwise
     * it returns the last other FrameLayout seen, which is the topmost one, because fallback is
     * overwritten at each. It returns null if there is none, and make turns that into an
     * IllegalArgumentException.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    fallback = (ViewGroup) view;
                }
            }

            // A null starting view ends the loop after one pass with a null result; climbing also
            // stops when a parent is not a View.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        return fallback;
    }

    /**
     * Schedules this snackbar, with its duration adjusted to the timeout recommended by the
     * {@link AccessibilityManager}.
     */
    public final void updateTimeout() {
        SnackbarQueue manager = SnackbarQueue.getInstance();
        final int recommendedTimeoutMillis;
        // -2 is kept as is and never passed to the accessibility manager. Other durations may come
        // back longer, since the flags declare that the content has icons and text.
        if (duration == -2) {
            recommendedTimeoutMillis = -2;
        } else {
            recommendedTimeoutMillis =
                    accessibilityManager.getRecommendedTimeoutMillis(
                            duration,
                            AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
        }
        SnackbarManagerCallback callback = managerCallback;

        // Every read and write of the queue's current and next records happens under manager.lock.
        synchronized (manager.lock) {
            // Removing handler messages tagged with the current record drops the old timeout
            // before scheduling a new one with the updated duration, so the old value cannot end
            // the snackbar early.
            if (manager.isCurrent(callback)) {
                // Already showing: update the duration and reschedule the timeout
                ((SnackbarRecord) manager.currentRecord).duration = recommendedTimeoutMillis;
                ((Handler) manager.handler).removeCallbacksAndMessages(manager.currentRecord);
                manager.scheduleTimeout((SnackbarRecord) manager.currentRecord);
                return;
            }
            // Matching by callback keeps this snackbar's queued slot; otherwise a new record
            // replaces whatever other snackbar was in the next slot.
            if (((SnackbarRecord) manager.nextRecord) != null && ((SnackbarRecord) manager.nextRecord).callback.get() == callback) {
                // Already queued as the next one: update its duration
                ((SnackbarRecord) manager.nextRecord).duration = recommendedTimeoutMillis;
            } else {
                // Otherwise queue a new record for this snackbar
                manager.nextRecord = new SnackbarRecord(recommendedTimeoutMillis, callback);
            }
            // If another record is current and cancel with code 4 returns true, the method returns
            // without showing the next record itself.
            if (((SnackbarRecord) manager.currentRecord) != null && manager.cancel(((SnackbarRecord) manager.currentRecord), 4)) {
                return;
            }
            // Nothing is showing: drop the current record and show the next one
            manager.currentRecord = null;
            manager.showNext();
        }
    }
}
