/*
 * Runnable that delivers one scroll-progress callback to a dispatcher, chosen by type: 0 for
 * start, 1 for update, and any other value for end, each passed the same ScrollProgress.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final ProgressDispatcher target;
    public final ScrollProgress percentageScrolled;

    public DispatchRunnable2(ProgressDispatcher capture, ScrollProgress percentageScrolled, int type) {
        this.type = type;
        this.target = capture;
        this.percentageScrolled = percentageScrolled;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                target.dispatchStart(percentageScrolled);
                return;
            }
            case 1: {
                target.dispatchUpdate(percentageScrolled);
                return;
            }
            // Every type other than 0 or 1, negatives included, lands here.
            default: {
                target.dispatchEnd(percentageScrolled);
                return;
            }
        }
    }
}
