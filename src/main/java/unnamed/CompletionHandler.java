/*
 * Wraps a coroutine channel so Java code can end it or pull from it without suspending. closeWith
 * either closes the channel, which still lets buffered elements be received, or cancels it, which
 * drops them. tryReceive takes one element only if one is ready.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.Channel;

/**
 * A processing queue's element channel as DispatchLambda kind 11 drains it: closeWith(cause,
 * cancel) closes (or cancels) the channel; tryReceive answers the next waiting element or null
 * (the channel's poll: its tryReceive's JVM name is not callable from Java).
 */
public class CompletionHandler {
    public final Channel channel;

    public CompletionHandler(Channel channel) {
        this.channel = channel;
    }

    public final boolean closeWith(Throwable cause, boolean cancel) {
        if (cancel) {
            CancellationException e = cause instanceof CancellationException ? (CancellationException) cause : null;
            // Channel.cancel takes only a CancellationException, so any other cause is wrapped
            // with its message and kept as the cause; a null cause stays null, and the channel is
            // cancelled with its default exception.
            if (e == null && cause != null) {
                e = new CancellationException(cause.getMessage());
                e.initCause(cause);
            }
            channel.cancel(e);
            // The cancel path always reports true, unlike the close path.
            return true;
        }
        // Returns false when the channel was already closed, as Channel.close does.
        return channel.close(cause);
    }

    public final Object tryReceive() {
        // Never suspends, and gives null when nothing is buffered.
        return channel.poll();
    }
}
