/*
 * Immutable holder of two dp paddings and a flag, stored exactly as given; negative or NaN
 * paddings are not checked.
 */
package unnamed;

/**
 * A padding layout node (Compose's PaddingNode): start and top padding in dp, and whether the
 * content is placed relative to the layout direction (MultiActionCallback kind 1).
 */
public final class PaddedLayoutNode {
    public final float startPadding;
    public final float topPadding;
    public final boolean sizeToContent;

    public PaddedLayoutNode(float startPadding, float topPadding, boolean sizeToContent) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.sizeToContent = sizeToContent;
    }
}
