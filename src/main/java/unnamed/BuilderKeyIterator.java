/*
 * Adds nothing to the library's PersistentHashMapBuilderBaseIterator. The map and the caller's
 * path of node iterators go straight to that base class, which does all the walking and removal.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Iterates the keys of a {@link TrieMapBuilder} over a path of node iterators, one per trie level
 * (the library's PersistentHashMapBuilderKeysIterator); remove writes into the builder.
 */
public final class BuilderKeyIterator extends PersistentHashMapBuilderBaseIterator {
    public BuilderKeyIterator(TrieMapBuilder map, NodeIterator[] path) {
        super(map, (TrieNodeBaseIterator[]) path);
    }
}
