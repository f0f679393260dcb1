/*
 * Reports a node's enabled and focusable flags and draws into the given receiver.
 */
package unnamed;

/**
 * A modifier node that says whether it is enabled and focusable and draws its content into a draw
 * receiver (the toggleable node).
 */
public interface NodeStateProvider {
    boolean isFocusable();

    boolean isEnabled();

    void draw(DrawReceiver drawScope);
}
