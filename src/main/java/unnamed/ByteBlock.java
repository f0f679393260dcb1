/*
 * Base for byte sequences that knows only its length; the defaults of depth 0 and balanced
 * describe one flat block, for tree-shaped subclasses to override.
 */
package unnamed;

/** An immutable sequence of bytes (protobuf's ByteString), known by its size. */
public abstract class ByteBlock {
    public abstract int size();

    /** The depth of the block's concatenation tree (0 for a flat block). */
    public int getTreeDepth() {
        return 0;
    }

    /** Whether the block is balanced enough to be kept as it is when concatenated (a flat block is). */
    public boolean isBalanced() {
        return true;
    }
}
