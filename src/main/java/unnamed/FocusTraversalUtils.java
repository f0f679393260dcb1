/*
 * Focus helpers over a modifier node tree, plus a lenient message formatter. The helpers find the
 * owner's focused node, read a node's window bounds, report whether its layout is attached and
 * placed, and search below a node for a focus target in one of the first three states. The search
 * is depth-first over an explicit stack, through next chains and delegate chains, using kind mask
 * 1024. formatMessage fills %s placeholders and tolerates arguments whose toString throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

public abstract class FocusTraversalUtils {

    public static final FocusTargetNode getFocusedNode(FocusTargetNode focusTargetNode) {
        Owner ownerOf = NodeChainUtils.ownerOf(focusTargetNode);
        AlbumListBinding focusOwner = (AlbumListBinding) ownerOf.getFocusOwner();
        // The focused node is returned only while it is attached; a detached node left behind
        // yields null.
        FocusTargetNode focusTargetNode$ui_release = (FocusTargetNode) focusOwner.focusedNode;
        if (focusTargetNode$ui_release != null && focusTargetNode$ui_release.attached) {
            return focusTargetNode$ui_release;
        }
        return null;
    }

    public static final LayoutInfo getLayoutInfo(FocusTargetNode focusTargetNode) {
        NodeCoordinator nodeCoordinator = focusTargetNode.coordinator;
        // A node without a coordinator has no layout to measure, so the empty LayoutInfo is
        // returned.
        if (nodeCoordinator != null) {
            Owner ownerOf = Owners.owner(nodeCoordinator);
            return ownerOf.boundsInWindow(nodeCoordinator, false);
        }
        return LayoutInfo.EMPTY;
    }

    public static final FocusTargetNode findActiveDescendant(FocusTargetNode focusTargetNode) {
        boolean z = focusTargetNode.head.attached;
        if (z) {
            if (!z) {
                Preconditions.check("visitChildren called on an unattached node");
            }
            // Explicit stack of nodes still to visit. Popping from the end makes the search
            // depth-first without recursion.
            VectorList mutableVector = new VectorList(new ModifierNode2[16]);
            ModifierNode2 modifierNode2 = focusTargetNode.head;
            ModifierNode2 modifierNode22 = modifierNode2.next;
            // When head has no next node, head's children are pushed; otherwise the search starts
            // from head.next.
            if (modifierNode22 == null) {
                NodeChainUtils.addChild(mutableVector, modifierNode2);
            } else {
                mutableVector.add(modifierNode22);
            }
            while (true) {
                int size = mutableVector.size;
                // An empty stack means no attached descendant matched.
                if (size == 0) {
                    return null;
                }
                ModifierNode2 node = (ModifierNode2) mutableVector.removeAt(size - 1);
                // When childMask lacks 1024, this chain is skipped and only its children are
                // pushed.
                if ((node.childMask & 1024) == 0) {
                    NodeChainUtils.addChild(mutableVector, node);
                    continue;
                }
                // The walk along next stops at the first node whose kindMask has 1024. After that
                // node is examined, break returns to the stack without pushing its children, so
                // the search never goes deeper than the nearest matching layer.
                for (; node != null; node = node.next) {
                    if ((node.kindMask & 1024) != 0) {
                        VectorList mutableVector2 = null;
                        ModifierNode2 modifierNode23 = node;
                        while (modifierNode23 != null) {
                            if (modifierNode23 instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) modifierNode23;
                                // Detached focus targets are passed over.
                                if (focusTargetNode2.head.attached) {
                                    int ordinal = focusTargetNode2.getFocusState().ordinal();
                                    // Ordinals 0, 1 and 2 are a match and return at once. Ordinal
                                    // 3 is skipped. Any other ordinal throws.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusTargetNode2;
                                    }
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                            } else if ((modifierNode23.kindMask & 1024) != 0 && (modifierNode23 instanceof DelegatingNode)) {
                                // Delegates with kind 1024 are collected. A single one replaces
                                // the current node in place. With two or more, all of them go onto
                                // a second local stack. For example, with delegates A and B: A
                                // becomes current when i is 1, then when i is 2 both A and B are
                                // pushed and current becomes null.
                                DelegatingNode delegatingNode = (DelegatingNode) modifierNode23;
                                int i = 0;
                                ModifierNode2 modifierNode24 = delegatingNode.delegateChild;
                                while (modifierNode24 != null) {
                                    if ((modifierNode24.kindMask & 1024) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode23 = modifierNode24;
                                        } else {
                                            if (mutableVector2 == null) {
                                                mutableVector2 = new VectorList(new ModifierNode2[16]);
                                            }
                                            if (modifierNode23 != null) {
                                                mutableVector2.add(modifierNode23);
                                                modifierNode23 = null;
                                            }
                                            mutableVector2.add(modifierNode24);
                                        }
                                    }
                                    modifierNode24 = modifierNode24.next;
                                }
                                // With exactly one match, continue examines the current node
                                // again, which is now that delegate, without popping anything.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // The next pending delegate from the local stack is examined next; the
                            // loop ends when popNode yields null.
                            modifierNode23 = NodeChainUtils.popNode(mutableVector2);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    public static final boolean isSelectionActive(FocusTargetNode focusTargetNode) {
        NodeCoordinator nodeCoordinator = focusTargetNode.coordinator;
        if (nodeCoordinator != null) {
            LayoutNode layoutNode = nodeCoordinator.layoutNode;
            // Returns true only when the node has a coordinator whose layout node is both attached
            // and placed.
            if (layoutNode != null && layoutNode.isAttached()) {
                NodeCoordinator nodeCoordinator2 = focusTargetNode.coordinator;
                if (nodeCoordinator2 != null) {
                    LayoutNode layoutNode2 = nodeCoordinator2.layoutNode;
                    if (layoutNode2 != null && layoutNode2.isPlaced()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String formatMessage(String str, Object... objArr) {
        int i2 = 0;
        // objArr is changed in place: each element is replaced by its string form, and a null
        // element becomes "null".
        while (i2 < objArr.length) {
            Object obj = objArr[i2];
            String str2 = "null";
            if (obj != null) {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String str3 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
                    str2 = '<' + str3 + " threw " + e.getClass().getName() + '>';
                }
            }
            objArr[i2] = str2;
            i2++;
        }
        // The capacity estimate allows about 16 characters per argument plus the length of the
        // template.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + str.length());
        int i3 = 0;
        int i4 = 0;
        while (true) {
            if (i4 >= objArr.length) {
                break;
            }
            // Each %s takes the next argument in order. Substitution stops when either the
            // arguments or the placeholders run out, and any %s left over stays literal.
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(objArr[i4]);
            i4++;
            i3 = indexOf + 2;
        }
        sb.append(str, i3, str.length());
        // Leftover arguments are appended in brackets. For example, template "a %s" with 1, 2, 3
        // gives "a 1 [2, 3]".
        if (i4 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i4]);
            int i5 = i4 + 1;
            while (true) {
                if (i5 >= objArr.length) {
                    break;
                }
                sb.append(", ");
                sb.append(objArr[i5]);
                i5++;
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
