/*
 * One-method handle through which the job's owner stops it.
 */
package unnamed;

/** A job its owner can cancel (BindingFactory kind 20). */
public interface CancellableJob {
    void cancel();
}
