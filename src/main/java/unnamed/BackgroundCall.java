/*
 * Runs one queued call on a worker thread: it renames the thread after the request's redacted URL,
 * enters the call's timeout, fetches the response and hands it to the callback, then reports the
 * call as finished to the client's dispatcher. The thread's old name is restored even if the body
 * throws.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundCall implements Runnable {
    public final Callback responseCallback;

    public final Call call;
    public volatile AtomicInteger callCounter;

    public BackgroundCall(Call call, Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
        this.callCounter = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String threadName = "OkHttp " + this.call.request.url.redact();
        Thread originalThread = Thread.currentThread();
        String oldName = originalThread.getName();
        originalThread.setName(threadName);
        try {
            this.call.timeout.enter();
            // Set just before onResponse, so an IOException thrown from inside the callback is
            // logged instead of being reported again through onFailure.
            boolean signalledCallback = false;
            try {
                Response response = this.call.getResponse();
                signalledCallback = true;
                this.responseCallback.onResponse(this.call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    Loggers.current.log(4, "Callback failure for " + Call.describe(this.call), e);
                } else {
                    this.responseCallback.onFailure(this.call, e);
                }
            } catch (Throwable e2) {
                // Any other throwable cancels the call. Unless onResponse already ran, it is also
                // reported to onFailure as an IOException with the throwable added as suppressed,
                // and then it is rethrown.
                this.call.cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + e2);
                    Throwables.addSuppressed(canceledException, e2);
                    this.responseCallback.onFailure(this.call, canceledException);
                }
                throw e2;
            } finally {
                this.call.client.dispatcher.finished(this);
            }
        } finally {
            originalThread.setName(oldName);
        }
    }
}
