/*
 * Reports how a task ended: failure carries its exception, completion carries nothing.
 */
package unnamed;

/** Told the end of a task: onFailure = it failed (with its exception), onComplete = it completed. */
public interface TaskEndListener {
    void onFailure(Exception e);

    void onComplete();
}
