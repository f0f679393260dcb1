/*
 * A callback with one abstract method, onChanged. onChange is an alias that forwards to it, so
 * implementers write only onChanged.
 */
package unnamed;

public interface ChangeListener {
    void onChanged();

    /** The name SwitchLambda case 0 calls after the folder sort type changed. */
    default void onChange() {
        onChanged();
    }
}
