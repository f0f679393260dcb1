package unnamed;

/**
 * A value that tells the observers attached to it when it changes (DispatchRunnable4 kind 3).
 * Reached by no code in the tree.
 */
public interface ObservableValue {
    void attach(ValueObserver observer);
}
