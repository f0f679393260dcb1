/*
 * Swaps one of the adapter's two lists, leaving the other as it was, and then redraws the whole
 * list.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Puts a loaded server list into ServerListActivity's adapter (run on the main dispatcher by
 * ServerListLoader2): mode 0 the saved NAS logins, any other mode the NAS services found on the
 * LAN; the list is then redrawn.
 */
class ServerListUpdate(
    private val activity: ServerListActivity,
    private val list: ArrayList<Any>,
    private val mode: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = activity.getAdapter()
        // Only mode 0 targets saved logins; 1, 2 or any other value goes to the discovered
        // services.
        if (mode == 0) {
            adapter.savedLogins = list
        } else {
            adapter.discoveredServices = list
        }
        adapter.notifyDataSetChanged()
    }
}
