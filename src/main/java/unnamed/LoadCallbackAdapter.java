/*
 * Wraps a metadata load callback so that the executor that ran the load is shut down after either
 * outcome.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the metadata load's outcome on to the caller's callback, then shuts the loading executor
 * down (emoji2's EmojiCompatInitializer background loader: the executor serves one load).
 */
public final class LoadCallbackAdapter extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
