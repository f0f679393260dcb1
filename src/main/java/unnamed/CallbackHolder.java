/*
 * One public mutable field, shared between whoever starts a gesture and BackCallbackAdapter, which
 * reads it.
 */
package unnamed;

/**
 * Holds the back callback that a gesture in progress belongs to ({@code current}, null while no
 * gesture runs); BackCallbackAdapter forwards progress and cancel only while one is set.
 */
public class CallbackHolder {
    public BackCallback current;
}
