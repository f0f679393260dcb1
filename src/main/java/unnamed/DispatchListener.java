/*
 * One callback per dispatch outcome; none of them passes any argument.
 */
package unnamed;

/** Told when a dispatch starts, stops or is cancelled (ExitConditionMonitor queues each as an event). */
public interface DispatchListener {
    void dispatchStart();

    void dispatchStop();

    void dispatchCancel();
}
