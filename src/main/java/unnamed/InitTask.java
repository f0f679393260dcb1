/*
 * Runs one camera setup attempt. It requests the ProcessCameraProvider future and, once that
 * completes, reports to the completer on the given executor. Success sets the completer to null;
 * any exception from get, including one from a failed or cancelled future, goes to setException.
 */
package unnamed;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * One attempt to initialise the camera (CameraX's initAndRetryRecursively): the process camera
 * provider is set up and the completer is told when it is ready or failed. TaskDispatcher kind 4 is
 * constructed nowhere.
 */
public final class InitTask implements Runnable {
    public final CameraInitializer initializer;
    public final Context context;
    public final Executor executor;
    public final int attempt;
    public final CameraListCallback completer;
    public final long startTime;

    public InitTask(CameraInitializer initializer, Context context, Executor executor, int attempt, CameraListCallback completer, long startTime) {
        this.initializer = initializer;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                // get returns at once because the listener runs only after the future has
                // completed; it is called only so that a failure surfaces as an exception.
                future.get();
                completer.set(null);
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }
}
