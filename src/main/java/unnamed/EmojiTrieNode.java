/*
 * A trie node for emoji lookup: the walk follows children by code point, and a non-null emoji
 * marks a complete sequence ending at this node.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Emoji2's MetadataRepo.Node (a node of the emoji trie): its children by code point and the
 * emoji that ends at this node (null if none).
 */
public final class EmojiTrieNode {
    public SparseArray children;
    public EmojiMetadata emoji;
}
