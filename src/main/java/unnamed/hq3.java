package unnamed;

/**
 * Compose's vector PathNode base (androidx.compose.ui.graphics.vector.PathNode, whose
 * constructor is not open to Java): a path command of a kind (RelativeArcToSegment is kind 3).
 */
public abstract class hq3 {
    public final int kind;

    public hq3(int kind) {
        this.kind = kind;
    }
}
