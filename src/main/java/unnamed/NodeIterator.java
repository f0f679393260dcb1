package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Iterates the buffer of one trie node of a persistent hash map (the library's
 * TrieNodeBaseIterator): a path of these, one per trie level, walks the whole map.
 */
public abstract class NodeIterator extends TrieNodeBaseIterator {
}
