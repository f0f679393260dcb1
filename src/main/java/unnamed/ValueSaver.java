/*
 * Converts a value to its stored form within the given SavedValue scope.
 */
package unnamed;

/** Turns a value into its saveable form (Compose's Saver.save; BindingFactory kind 24). */
public interface ValueSaver {
    Object save(SavedValue scope, Object value);
}
