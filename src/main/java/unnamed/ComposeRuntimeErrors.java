/*
 * Always throws an IllegalStateException whose message embeds the given detail in a fixed
 * runtime-error text, so a call never returns normally.
 */
package unnamed;

/** Compose's composeRuntimeError: an internal misuse of the runtime, reported as IllegalStateException. */
public final class ComposeRuntimeErrors {
    private ComposeRuntimeErrors() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + "). Please report to Google or use "
                + "https://goo.gle/compose-feedback");
    }
}
