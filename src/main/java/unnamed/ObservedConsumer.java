/*
 * A single-method contract; what subscribe does is left to implementations.
 */
package unnamed;

/** Subscribes an observed item to its source (ShareReceiverHolder with a SyncController payload). */
public interface ObservedConsumer {
    void subscribe(ObservedItem item);
}
