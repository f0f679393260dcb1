/*
 * Records a compound key hash as the composer's remembered value, then applies it to the node
 * being composed through the setter.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Remembers a node's compound key hash and applies it to the node. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        // Stored first so the next recomposition sees the hash; apply then has setter run on the
        // current node with hash.
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, setter);
    }
}
