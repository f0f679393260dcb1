/*
 * Gives callers one entry point for composite key hashes. It passes its arguments unchanged to
 * CompositeKeys.update, which records remembered in the slot table and applies hash to the node
 * through setter.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stores and applies a node's composite key hash (see CompositeKeys).
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void applyCompositeKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
        CompositeKeys.update(remembered, composer, hash, setter);
    }
}
