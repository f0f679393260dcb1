/*
 * Holds only an int kind, fixed at construction and passed up by each subclass to mark its command
 * type.
 */
package unnamed;

/**
 * Compose's vector PathNode base (androidx.compose.ui.graphics.vector.PathNode, whose
 * constructor is not open to Java): a path command of a kind (RelativeArcToSegment is kind 3).
 */
public abstract class VectorPathNode {
    public final int kind;

    public VectorPathNode(int kind) {
        this.kind = kind;
    }
}
