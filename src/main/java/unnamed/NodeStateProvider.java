package unnamed;

/**
 * A modifier node that says whether it is enabled and focusable and draws its content into a draw
 * receiver (the toggleable node). Reached by no code in the tree.
 */
public interface NodeStateProvider {
    boolean isFocusable();

    boolean isEnabled();

    void draw(DrawReceiver drawScope);
}
