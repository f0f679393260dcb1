package unnamed;

/** Emoji2's MetadataRepo: Z the root node of the emoji trie. */
public final class y65 {
    public final d23 Z;

    public y65(d23 root) {
        this.Z = root;
    }
}
