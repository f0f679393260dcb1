/*
 * Holds one mutable public field, the queue's channel, which others set and read.
 */
package unnamed;

/**
 * A camera-pipe processing queue as DispatchLambda kind 11 closes it: its element channel.
 */
public class ProcessingQueue {
    public CompletionHandler queue;
}
