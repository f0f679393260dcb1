/*
 * Callback with one method that receives a Subscription and returns nothing.
 */
package unnamed;

/** Told about a camera session configuration (CameraX's SessionConfig listener). */
public interface SubscriptionHandler {
    void handle(Subscription subscription);
}
