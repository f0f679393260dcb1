/*
 * Suspend lambda over a coroutine scope that ignores both the scope and variant and only calls
 * runAction on its delegate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class ActionCoroutine(
    val actionDelegate: ProgressController,
    // Both variants do the same work
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        actionDelegate.runAction()
    }
}
