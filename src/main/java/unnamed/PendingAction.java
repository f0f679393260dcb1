/*
 * A runnable that can also be started through execute, which simply calls run.
 */
package unnamed;

/**
 * An action held until it is confirmed (a dialog's OK, DialogClickHandler kind 2) or collected
 * (TextUtils.forEachCollectingErrors), then run once; execute is run under the name the collector
 * uses.
 */
public interface PendingAction extends Runnable {
    default void execute() {
        run();
    }
}
