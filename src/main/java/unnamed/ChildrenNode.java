/*
 * A modifier node with a public, mutable children field that callers set and read directly; the
 * field starts out null.
 */
package unnamed;

/** A delegating modifier node (Compose's DelegatingNode): the first of the nodes it delegates to. */
public class ChildrenNode extends UiModifierNode {
    public UiModifierNode children;
}
