/*
 * Builds a flow for the given kind and collects it with collectLatest into a ServerListLoader2
 * made from the same activity.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

// Builds the flow for the given kind and collects it with ServerListLoader2.
public suspend fun ServerListLoader3(serverListActivity: ServerListActivity, kind: Int) {
    // The cast throws ClassCastException if the value is not a ServerListViewModel.
    val wrapped = serverListActivity.viewModelLazy.value as ServerListViewModel
    val flow = when (kind) {
        0 -> flow(SuspendBlock(3, wrapped, null) as suspend FlowCollector<ArrayList<Any>>.() -> kotlin.Unit)
        else -> flow(DiscoveredServicesBlock())
    }
    // collectLatest cancels an unfinished collector call when a newer value arrives, and every
    // nonzero kind is passed on as 1.
    flow.collectLatest(ServerListLoader2(serverListActivity, null, if (kind == 0) 0 else 1))
}
