/*
 * An Executor that posts every command to a Handler on the main looper. Commands therefore run
 * later on the main thread in posting order, even when execute is already called there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Runs a list differ's results on the main thread (kind 0 = the shared main-thread executor)
public final class HolderState implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HolderState(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
