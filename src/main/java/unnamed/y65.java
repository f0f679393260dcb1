package unnamed;

/** R8's name for emoji2's MetadataRepo: Z the root node of the emoji trie. */
public final class y65 {
    public final d23 Z;

    public y65(d23 root) {
        this.Z = root;
    }
}
