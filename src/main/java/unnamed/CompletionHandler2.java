/*
 * A one-argument callback that runs a computation after a job finishes, unless the job was
 * cancelled.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CompletionHandler2 extends LambdaBase implements ResultCallback2 {
    public final int kind;
    public final Job job;
    public final Computation callback;

    public CompletionHandler2(Job taskHandle, Computation computation, int i) {
        super(1);
        this.kind = i;
        this.job = taskHandle;
        this.callback = computation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The throwable argument is only cast and is never read, so the result does not depend on
        // how the job ended.
        Throwable th = (Throwable) obj;
        Job handle = this.job;
        switch (this.kind) {
            // Both kinds behave the same: run the callback unless cancelled, then return the unit
            // value.
            case 0:
                if (!handle.isCancelled()) {
                    this.callback.compute();
                }
                return Unit2.INSTANCE;
            default:
                if (!handle.isCancelled()) {
                    this.callback.compute();
                }
                return Unit2.INSTANCE;
        }
    }
}
