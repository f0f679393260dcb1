/*
 * Lets Java code push events into a coroutine SendChannel without suspending. Both offer and send
 * return at once; send drops the boolean that says whether the channel took the event.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/**
 * A drag-event channel as DispatchLambda kind 2 feeds it: offer(event) = the channel's trySend (whose JVM name Java
 * cannot call; SendChannel.offer is its older form).
 */
public class EventSink {
    public final SendChannel channel;

    public EventSink(SendChannel channel) {
        this.channel = channel;
    }

    public final boolean offer(Object event) {
        return channel.offer(event);
    }

    /** Hands the event on without waiting (EventForwarder): the same as offer. */
    public final void send(Object event) {
        offer(event);
    }
}
