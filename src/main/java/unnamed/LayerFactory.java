/*
 * Static helpers that make a new empty Layer and log path-input problems.
 */
package unnamed;

/** Makes empty paths (Compose's Path()) and reports bad path input. */
public final class LayerFactory {
    private LayerFactory() {
    }

    public static Layer create() {
        return new Layer();
    }

    /** Logs a problem with the input of a path operation; the operation still goes ahead. */
    public static void logError(String message) {
        // Logs at error level under the tag Layer; nothing is thrown.
        android.util.Log.e("Layer", message);
    }
}
