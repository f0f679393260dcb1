/*
 * Callback that takes a finished capture's target together with its timestamp.
 */
package unnamed;

/** Receives a finished capture of a target with its timestamp (TaskRunnable3 kind 1 posts it). */
public interface CaptureDelivery {
    void deliver(CaptureTarget target, long timestamp);
}
