/*
 * Steps through the even slots of a trie node buffer and returns each key. kind plays no part in
 * the stepping.
 */
package unnamed;

/**
 * Gives the keys of one trie node (the library's TrieNodeKeysIterator; kind 1 is the keys of a
 * builder's key set, see MapView): keys and values alternate in the buffer, so it steps by two.
 */
public final class NodeKeyIterator extends NodeIterator {
    public final int kind;

    public NodeKeyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        // The index moves first and the read uses index - 2. From index 0, buffer[0] is returned
        // and the next call starts at 2, so values at odd slots are never returned.
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 2];
    }
}
