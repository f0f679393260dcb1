/*
 * One object serves as a Play services success listener, failure listener and float scaler. The
 * methods behave the same whatever kind is stored, and nothing here retries or rethrows.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listener for the steps of a Play services task, chosen by kind: kind 5 hands the task's result
 * to its callback, kind 6 reports the task's failure.
 */
public final class StepAction implements OnSuccessListener, OnFailureListener, FloatScaler {
    public final int kind;
    public final ResultCallback2 callback;

    public StepAction(int kind, ResultCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Built this way, a successful result is dropped because there is no callback to receive it.
     */
    public StepAction(int kind) {
        this.kind = kind;
        this.callback = null;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.callback != null) {
            // The result goes to the callback exactly as the task delivered it, without a cast or
            // a null check.
            this.callback.invoke(result);
        }
    }

    // A failed step is only reported; nothing is retried.
    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
    }

    /** As an easing (kind 29, MotionSpecs.DEFAULT_SPEC): linear, the fraction unchanged. */
    @Override
    public final float scale(float fraction) {
        return fraction;
    }
}
