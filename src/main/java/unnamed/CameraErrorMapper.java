/*
 * Maps camera error codes to CameraErrorCode values and reports which raw codes count as
 * recoverable. It also walks a semantics tree with an explicit stack and reports each visible,
 * non-empty scrollable node to a callback with its nesting depth. The walk only recurses into
 * scrollable nodes.
 */
package unnamed;

import java.util.List;

public abstract class CameraErrorMapper {
    /**
     * Several inputs share a result: 0, 5, 7, 8, 11, 12 and 13 all give 6, and 1 and 6 both give
     * 2. Any input outside 0 to 13 throws.
     */
    public static CameraErrorCode mapCameraError(int i) {
        if (i == 0) {
            return new CameraErrorCode(6);
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3 && i != 10) {
                    if (i == 4) {
                        return new CameraErrorCode(3);
                    }
                    if (i == 6) {
                        return new CameraErrorCode(2);
                    }
                    if (i != 5 && i != 7 && i != 8) {
                        if (i == 9) {
                            return new CameraErrorCode(4);
                        }
                        if (i != 11 && i != 12 && i != 13) {
                            throw new IllegalArgumentException("Unexpected CameraError: " + CameraErrorNames.nameOf(i));
                        }
                    }
                    return new CameraErrorCode(6);
                }
                // Only 3 and 10 reach this line: 3 becomes 5 and 10 becomes 7.
                return new CameraErrorCode(i == 3 ? 5 : 7);
            }
            return new CameraErrorCode(1);
        }
        return new CameraErrorCode(2);
    }

    /**
     * True only for raw inputs 1, 2, 4 and 6; it tests the argument itself, not the mapped code.
     */
    public static boolean isRecoverable(int i) {
        return i == 6 || i == 1 || i == 2 || i == 4;
    }

    /**
     * Each reported scrollable node gets depth i + 1, and its subtree is searched with that depth.
     * A scrollable node inside another scrollable one is therefore reported one level deeper.
     * Nodes are popped from the end, so the last child added is visited first.
     */
    public static final void collectSemanticsNodes(SemanticsNode root, int i, EventForwarder group) {
        VectorList items = new VectorList(new SemanticsNode[16]);
        List children = root.getChildren(false, false);
        while (true) {
            items.addAll(items.size, children);
            while (true) {
                int i2 = items.size;
                if (i2 == 0) {
                    return;
                }
                int i3 = i2 - 1;
                SemanticsNode node = (SemanticsNode) items.removeAt(i3);
                // An invisible or hidden node is dropped together with its whole subtree, because
                // its children are never pushed.
                if (!SemanticsUtils.isInvisible(node)) {
                    SemanticsPropertyMap props = node.config.properties;
                    if (!props.contains(PaintDefaults.hidden)) {
                        NodeCoordinator coordinator = node.getCoordinator();
                        if (coordinator == null) {
                            throw Exceptions.illegalState("Expected semantics node to have a coordinator.");
                        }
                        Bounds bounds = BoundsHelper.toBounds(LayoutUtils.boundsOf(coordinator));
                        // A node whose bounds have zero or negative width or height is also
                        // dropped along with its subtree.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            PaintSetter paintSetter = SemanticsKeys.scrollBy;
                            Object scrollFunction = props.get(paintSetter);
                            if (scrollFunction == null) {
                                scrollFunction = null;
                            }
                            SuspendFunction scrollFunction2 = (SuspendFunction) scrollFunction;
                            Object scaleFunction = props.get(PaintDefaults.scale);
                            ScaleRange scaleRange = (ScaleRange) (scaleFunction != null ? scaleFunction : null);
                            // To count as scrollable, a node needs scrollBy and a scale range
                            // whose extent is positive. If either is missing, or the extent is
                            // zero or less, the code falls through and pushes the node's children.
                            if (scrollFunction2 != null && scaleRange != null) {
                                Object obj = scaleRange.extent.get();
                                if (((Number) obj).floatValue() > 0.0f) {
                                    // Scrollable node: record it and search its own subtree one level deeper
                                    group.invoke(new SemanticsNodeEntry(node, i + 1, bounds, coordinator));
                                    collectSemanticsNodes(node, i + 1, group);
                                    continue;
                                }
                            }
                            // A visible node that is not scrollable reports nothing itself; the
                            // break lets the outer loop push its children onto the stack.
                            children = node.getChildren(false, false);
                            break;
                        }
                    }
                }
            }
        }
    }
}
