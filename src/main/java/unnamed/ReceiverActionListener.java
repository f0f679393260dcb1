/*
 * Single callback with no arguments, so listeners learn only that a broadcast arrived.
 */
package unnamed;

/**
 * What an ActionReceiver calls for every broadcast it receives.
 */
public interface ReceiverActionListener {
    void onAction();
}
