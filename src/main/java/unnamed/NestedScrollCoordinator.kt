/*
 * Tracks a parent and a child scroll node and routes fling velocity between them. When the parent
 * is attached and NodeTraversal finds a ScrollNode above it, that node handles the fling;
 * otherwise the child does. When no handler is found, the result is zero velocity.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator {

    var parentScroller: ScrollNode? = null
    var childScroller: ScrollNode? = null
    var scope: CoroutineScope? = null

    /**
     * If scopeProvider returns null, error throws an IllegalStateException carrying this message.
     */
    val nestedScope: CoroutineScope
        get() = (scopeProvider as NoArgFunction).invoke() as CoroutineScope? ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )

    var scopeProvider: FunctionBase = LambdaTask(14, this)

    suspend fun preFling(preFlingVelocity: Long, available1: Long): FlingVelocity {
        val leftOver = parentScroller?.takeIf { it.isAttached }?.let { NodeTraversal.findParent(it) as ScrollNode? }
        val velocity = if (leftOver == null) {
            childScroller?.handlePostFling(preFlingVelocity, available1)
        } else {
            parentScroller?.takeIf { it.isAttached }?.let { NodeTraversal.findParent(it) as ScrollNode? }
                ?.handlePostFling(preFlingVelocity, available1)
        }
        return velocity ?: FlingVelocity(0L)
    }

    suspend fun postFling(residualVelocity: Long): FlingVelocity {
        // Without an attached parent and a ScrollNode found above it, this returns zero velocity
        // at once.
        val leftOver = parentScroller?.takeIf { it.isAttached }?.let { NodeTraversal.findParent(it) as ScrollNode? }
            ?: return FlingVelocity(0L)
        return leftOver.handlePreFling(residualVelocity)
    }
}
