/*
 * Replaces the adapter's item list with the loaded one and then redraws every row through
 * refreshItems.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a loaded server list to ServerManagerActivity's adapter and redraws it (the main-thread part
 * of ServerListLoader, as LoadServersTask does after reading the login database).
 */
class ServerListLoadTask(
    private val activity: ServerManagerActivity,
    private val list: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = activity.getAdapter()
        // The list object itself becomes the adapter's items, so later changes to it show at the
        // next redraw.
        adapter.items = list
        adapter.refreshItems()
    }
}
