/*
 * Runs the step chosen by kind when posted. Only kind 11 does anything here: it scrolls the share
 * user screen to its end.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.share.ShareUserActivity;

/**
 * A task posted to a view to run after its next layout; kind picks the task. Kind 11 (the share
 * user screen's suggestion watcher): scrolls the screen to its end so the refreshed suggestion list
 * below the input is in view.
 */
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // For any kind other than 11, run does nothing.
        if (this.kind == 11) {
            // target must be a TextWatcherAdapter whose own target is a ShareUserActivity, or a
            // cast throws.
            ShareUserActivity activity = (ShareUserActivity) ((TextWatcherAdapter) this.target).target;
            // FOCUS_DOWN scrolls the ScrollView all the way to its bottom edge.
            activity.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
