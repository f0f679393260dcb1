/*
 * Shows or hides a CircularProgressIndicator when run, depending on kind. Kind 0 makes it visible
 * and, when g0 is positive, stamps h0 with the uptime clock. Every other kind hides the current
 * drawable, makes the view invisible once no drawable is still showing, and resets h0 to -1.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressIndicatorRunnable implements Runnable {
    public final int kind;
    public final CircularProgressIndicator indicator;

    public ProgressIndicatorRunnable(CircularProgressIndicator indicator, int i) {
        this.kind = i;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CircularProgressIndicator circularProgressIndicator = this.indicator;
        switch (i) {
            case 0: {
                int ignored = BaseProgressIndicator.r0;
                if (circularProgressIndicator.g0 > 0) {
                    circularProgressIndicator.h0 = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                circularProgressIndicator.setVisibility(0);
                return;
            }
            default: {
                int ignored = BaseProgressIndicator.r0;
                ((AnimatedVisibilityDrawable) circularProgressIndicator.getCurrentDrawable()).setVisible(false, false, true);
                // The view becomes INVISIBLE (4) only when neither the progress drawable nor the
                // indeterminate drawable is still visible; a missing drawable counts as not
                // visible.
                if ((circularProgressIndicator.getProgressDrawable() == null || !circularProgressIndicator.getProgressDrawable().isVisible()) && (circularProgressIndicator.getIndeterminateDrawable() == null || !circularProgressIndicator.getIndeterminateDrawable().isVisible())) {
                    circularProgressIndicator.setVisibility(4);
                }
                // -1 is stored whether or not the view was actually hidden.
                circularProgressIndicator.h0 = -1L;
                return;
            }
        }
    }
}
