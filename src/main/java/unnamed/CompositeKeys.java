/*
 * Writes the remembered value into the current slot first, then schedules setter with hash for the
 * node being composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stores a node's composite key hash in the slot table and applies it to the node (the body of
 * Updater.set for SetCompositeKeyHash, run after the caller's changed check).
 */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        // composer.apply records the setter call as a change for the current node, so the node
        // receives the hash when changes are applied, not at this call.
        composer.apply(Integer.valueOf(hash), setter);
    }
}
