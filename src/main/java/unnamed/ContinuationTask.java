/*
 * An abstract task listener that combines success, failure and cancellation callbacks; subclasses
 * must implement onCanceled.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

// Continues a task chain: hears success, failure and cancellation of the task it follows
public abstract class ContinuationTask extends CancelListener implements OnSuccessListener, FailureListener {
    @Override
    public abstract void onCanceled();
}
