package unnamed;

/** Emoji2's MetadataRepo: Z the root node of the emoji trie. */
public final class y65 {
    public final EmojiTrieNode Z;

    public y65(EmojiTrieNode root) {
        this.Z = root;
    }
}
