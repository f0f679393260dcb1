/*
 * Offers two static helpers to code that holds a modifier node but no composer. One fails the read
 * of an unprovided local with a message naming it; the other forwards to Compose UI's
 * currentValueOf after casting its untyped arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

// Reading composition locals from code outside composable functions
public final class CompositionLocals {
    private CompositionLocals() {
    }

    // A local that has no default was read where nothing provides it
    public static void missingProvider(String name) {
        // For the name LocalFoo the message reads "CompositionLocal LocalFoo not present"; the
        // method always throws, so it never returns normally.
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }

    // The local's value where the modifier node is attached
    public static Object currentValueOf(Object node, Object local) {
        // The casts throw ClassCastException when node is not a
        // CompositionLocalConsumerModifierNode or local is not a CompositionLocal.
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, (CompositionLocal) local);
    }
}
