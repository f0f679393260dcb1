/*
 * Holds only the trie root, fixed at construction.
 */
package unnamed;

/** Emoji2's MetadataRepo: root is the root node of the emoji trie. */
public final class EmojiMetadataRepo {
    public final EmojiTrieNode root;

    public EmojiMetadataRepo(EmojiTrieNode root) {
        this.root = root;
    }
}
