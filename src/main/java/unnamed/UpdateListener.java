/*
 * Callbacks for a task's lifecycle: started, finished, cancelled, or failed with an integer error
 * code.
 */
package unnamed;

public interface UpdateListener {
    void onStarted();
    void onFinished();
    void onCancelled();
    void onError(int errorCode);
}
