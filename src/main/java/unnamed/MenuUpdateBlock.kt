/*
 * A suspend block whose one effect is setting the delete item's visibility from the flag fixed at
 * construction.
 */
package unnamed

import android.view.Menu
import com.velveza.aifoto.plus.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the backup record's "remove all" item only when there is a finished backup in the
 * history (CoroutineStateMachine kind 4, run on the main thread).
 */
class MenuUpdateBlock(
    private val menu: Menu,
    private val existHistory: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no delete item in the menu, findItem gives null and the assignment is skipped.
        menu.findItem(R.id.delete)?.isVisible = existHistory
    }
}
