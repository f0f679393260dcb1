/*
 * Lets a modifier node both offer values for modifier-local keys and read them from above. By
 * default a node provides an empty map, so it answers no key until getKey is overridden. Lookups
 * climb from this node's parent through the enclosing layout nodes and return the value of the
 * nearest matching provider.
 */
package unnamed;

public interface ModifierLocalProvider extends LocalReadScope, ModifierNode {
    default ModifierLocalMap getKey() {
        return EmptyLocalMap.INSTANCE;
    }

    // Searches the ancestors for a provider of the key and falls back to the key's default value.
    @Override
    default Object findModifierLocal(final ModifierLocalKey key) {
        final Node self = (Node) this;
        // An unattached node is reported through both checks before the search begins.
        if (!self.node.isAttached) {
            Preconditions.reportStateError("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.isAttached) {
            Preconditions.reportCheckError("visitAncestors called on an unattached node");
        }
        Node ancestor = self.node.parent;
        LayoutTreeNode parent = NodeUtils.requireLayoutNode(this);
        while (parent != null) {
            // When the head's aggregate kind set lacks the 0x20 bit, the layout node's chain is
            // skipped without visiting any of its nodes.
            if ((((Node) parent.nodes.head).aggregateChildKindSet & 0x20) != 0x0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    // Only ancestors carrying the 0x20 bit are examined, nearest first, so a
                    // closer provider shadows a farther one with the same key.
                    if ((ancestor.kindSet & 0x20) != 0x0) {
                        Node child2 = ancestor;
                        VectorList vectorList = null;
                        while (child2 != null) {
                            if (child2 instanceof ModifierLocalProvider) {
                                final ModifierLocalProvider modifierLocalProvider = (ModifierLocalProvider) child2;
                                if (modifierLocalProvider.getKey().contains(key)) {
                                    return modifierLocalProvider.getKey().get(key);
                                }
                            }
                            else if ((child2.kindSet & 0x20) != 0x0 && child2 instanceof DelegatingNode) {
                                Node delegate = ((DelegatingNode) child2).delegate;
                                int n = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0x0) {
                                        if (++n == 1) {
                                            child2 = delegate;
                                        }
                                        else {
                                            if (vectorList == null) {
                                                vectorList = new VectorList(new Node[16]);
                                            }
                                            if (child2 != null) {
                                                vectorList.add(child2);
                                                child2 = null;
                                            }
                                            vectorList.add(delegate);
                                        }
                                    }
                                }
                                if (n == 1) {
                                    continue;
                                }
                            }
                            // Once the current branch is done, the walk continues with the next
                            // node saved on the stack.
                            child2 = NodeUtils.pop(vectorList);
                        }
                    }
                }
            }
            parent = parent.parentLayoutNode();
            if (parent != null) {
                final NodeChain chain = parent.nodes;
                if (chain != null) {
                    // On reaching a parent layout node, the scan restarts at the tail of its
                    // chain.
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // If no provider exists up to the root, every lookup creates a fresh default value.
        return key.defaultFactory.create();
    }
}
