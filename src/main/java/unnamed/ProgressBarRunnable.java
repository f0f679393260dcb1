/*
 * Runnable whose action code picks one of four operations on a ContentLoadingProgressBar. Code 0
 * hides the bar at once, and 1 may make it visible and record the current time. Code 2 clears
 * pending work and may post i0 after 500 ms. Any other code removes i0 and hides the bar, delaying
 * the hide when the bar has been visible for less than 500 ms.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int i) {
        this.action = i;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                progressBar.e0 = false;
                progressBar.d0 = -1;
                progressBar.setVisibility(8);
                return;
            case 1:
                progressBar.f0 = false;
                if (!progressBar.g0) {
                    progressBar.d0 = System.currentTimeMillis();
                    progressBar.setVisibility(0);
                    return;
                }
                return;
            case 2:
                progressBar.d0 = -1;
                progressBar.g0 = false;
                progressBar.removeCallbacks(progressBar.h0);
                progressBar.e0 = false;
                if (!progressBar.f0) {
                    progressBar.postDelayed(progressBar.i0, 500);
                    progressBar.f0 = true;
                    return;
                }
                return;
            default:
                progressBar.g0 = true;
                progressBar.removeCallbacks(progressBar.i0);
                progressBar.f0 = false;
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = progressBar.d0;
                long elapsed = currentTimeMillis - startTime;
                // Keeps the bar visible for at least 500 ms once it has been shown.
                if (elapsed >= 500 || startTime == -1) {
                    // d0 is set to -1 by actions 0 and 2 and to the current time by action 1, so
                    // -1 hides the bar at once, just as an elapsed time of 500 ms or more does.
                    progressBar.setVisibility(8);
                    return;
                } else if (!progressBar.e0) {
                    // Example: shown 200 ms ago gives an elapsed time of 200, so h0 is posted to
                    // run 300 ms later; if e0 is already set, it is not posted again.
                    progressBar.postDelayed(progressBar.h0, 500 - elapsed);
                    progressBar.e0 = true;
                    return;
                } else {
                    return;
                }
        }
    }
}
