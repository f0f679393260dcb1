/*
 * Runs a ServerListLoadTask, built from the activity, the list and mode, on Dispatchers.Main, and
 * the caller suspends until that block returns.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerListLoader(
    private val activity: ServerManagerActivity,
    private val mode: Int
) {
    suspend operator fun invoke(list: ArrayList<Any>) {
        withContext(Dispatchers.Main, ServerListLoadTask(activity, list, null, mode))
    }
}
