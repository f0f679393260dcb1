package unnamed;

import android.util.SparseArray;

/**
 * Emoji2's MetadataRepo.Node (a node of the emoji trie): a its children by code
 * point, b the emoji that ends at this node (null if none).
 */
public final class d23 {
    public SparseArray a;
    public jh5 b;
}
