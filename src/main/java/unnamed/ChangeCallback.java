/*
 * Receives each affected scope in turn; its return value is an untyped Object.
 */
package unnamed;

/** Called with each scope whose observed state changed. */
public interface ChangeCallback {
    Object invoke(Object scope);
}
