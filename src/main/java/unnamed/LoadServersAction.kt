/*
 * Runs as a coroutine block for ServerListActivity. Kind 0 reads the saved logins once and hands
 * them to the adapter; any other kind polls the discovery manager every second until the scope is
 * cancelled. Adapter fields are touched only inside withContext(Dispatchers.Main), and each update
 * ends with notifyDataSetChanged.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The two loads of ServerListActivity.loadServers. Kind 0: the saved NAS logins (newest first,
 * from the login database) become the adapter's saved section. Kind 1: the NAS services found on
 * the LAN by NsdDiscoveryManager become the "local server" section; the found services are read
 * again every second while the screen's scope is active, and the list is redrawn when they change.
 */
class LoadServersAction(
    private val activity: ServerListActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val saved = ArrayList<Any>(LoginDatabaseKt.getInstance(activity.applicationContext).nasInfoDao().getAll())
            withContext(Dispatchers.Main) {
                val adapter = activity.getAdapter()
                adapter.savedLogins = saved
                adapter.notifyDataSetChanged()
            }
            return
        }
        // shown starts as null, so the first pass always redraws, even when no services were
        // found.
        var shown: List<NsdServiceInfo>? = null
        while (scope.isActive) {
            val found = ArrayList<NsdServiceInfo>()
            // A missing manager or map leaves found empty, so the section is drawn empty.
            NsdDiscoveryManager.instance?.servicesByType?.values?.forEach { found.addAll(it) }
            // List equality compares elements in order, so the same services arriving in a
            // different map order still count as a change and cause a redraw.
            if (found != shown) {
                shown = found
                withContext(Dispatchers.Main) {
                    val adapter = activity.getAdapter()
                    adapter.discoveredServices = ArrayList<Any>(found)
                    adapter.notifyDataSetChanged()
                }
            }
            delay(1000L)
        }
    }
}
