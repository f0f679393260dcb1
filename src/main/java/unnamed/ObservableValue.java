/*
 * Registers one observer with the value.
 */
package unnamed;

/**
 * A value that tells the observers attached to it when it changes (DispatchRunnable4 kind 3).
 */
public interface ObservableValue {
    void attach(ValueObserver observer);
}
