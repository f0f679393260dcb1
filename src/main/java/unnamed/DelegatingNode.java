/*
 * Declares the attach, detach and self-invalidation hooks that a node implementation must provide.
 */
package unnamed;

/**
 * A modifier node's lifecycle as RippleNode implements it: attached to and detached from a layout
 * node, and whether a change of its inputs invalidates it by itself.
 */
public interface DelegatingNode {
    void onAttach();

    void onDetach();

    boolean shouldAutoInvalidate();
}
