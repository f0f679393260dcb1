/*
 * One callback that takes the new size packed into a single long.
 */
package unnamed;

/**
 * A node told about its layout's size (LayoutAwareModifierNode.onRemeasured): the packed size in
 * pixels.
 */
public interface PointerInputNode {
    void onSizeChanged(long size);
}
