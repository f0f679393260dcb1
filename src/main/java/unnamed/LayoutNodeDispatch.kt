/*
 * Exposes Compose's internal layout-node state as extension members and static helpers for the
 * on-positioned walk; the file-level suppression is what lets this code reach members that Compose
 * marks internal. The dispatch flag can be read as a count or as a boolean and can be written
 * back. pop treats the modifier stack as last in, first out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

/*
 * Compose's layout-node state as TaskHolder.propagateNodeChanges (the on-positioned dispatch of a
 * node hierarchy, OnPositionedDispatcher's walk) reads it, on compose-ui 1.8.
 */

/** Compose's layout state of a node (TaskHolder.kt imports it as LayoutState; unnamed.LayoutState is another class). */
internal typealias ComposeLayoutState = LayoutNode.LayoutState

/** The on-positioned dispatches a node still owes (1 while needsOnPositionedDispatch is set). */
internal val LayoutNode.dispatchCount: Int
    get() = if (needsOnPositionedDispatch) 1 else 0

/** Whether the node still has to dispatch its on-positioned callbacks. */
internal var LayoutNode.needsDispatch: Boolean
    get() = needsOnPositionedDispatch
    set(value) {
        // Writes Compose's own flag, so clearing it here cancels the node's pending dispatch.
        needsOnPositionedDispatch = value
    }

/**
 * True while the node still awaits a measure pass.
 */
internal fun LayoutNode.isMeasurePending(): Boolean = measurePending

/**
 * True while the node still awaits a layout pass.
 */
internal fun LayoutNode.isLayoutPending(): Boolean = layoutPending

/**
 * The body reads the node's member property isAttached, not this extension function, so it does
 * not call itself.
 */
internal fun LayoutNode.isAttached(): Boolean = isAttached

/** The node's children, in order. */
internal fun LayoutNode.children(): MutableVector<LayoutNode> = _children

/** A position-aware node learns its coordinates after a layout pass (onGloballyPositioned). */
fun GlobalPositionAwareModifierNode.onPositioned(coordinates: LayoutCoordinates) = onGloballyPositioned(coordinates)

/** Compose's node-chain helpers (DelegatableNode.kt) in the static form the walk calls them. */
object NodeChainUtils {
    /** The coordinator of the nearest node of [kind] (a NodeKind mask) at or above [node]. */
    @JvmStatic
    internal fun requireCoordinator(node: DelegatableNode, kind: Int): NodeCoordinator =
        node.requireCoordinator(NodeKind<Any>(kind))

    /** The last node of the stack, removed; null for no stack or an empty one. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
