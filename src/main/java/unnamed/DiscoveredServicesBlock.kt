/*
 * Polls the discovery results once a second and turns them into a flow of lists, flattening the
 * lists of every service type into one.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * The body of the server list's LAN flow: emits the NAS services NsdDiscoveryManager has found,
 * reading them again every second while the collecting scope is active and emitting only when
 * the found list changed.
 */
class DiscoveredServicesBlock : suspend (FlowCollector<ArrayList<Any>>) -> kotlin.Unit {

    override suspend fun invoke(collector: FlowCollector<ArrayList<Any>>) {
        // Null before the first pass, so the first list is always emitted, even an empty one.
        var shown: List<Any>? = null
        while (currentCoroutineContext().isActive) {
            // A fresh list each pass, so a list already emitted is never changed afterwards.
            val found = ArrayList<Any>()
            // With no manager the list stays empty; order follows the map's values, then each
            // type's list.
            NsdDiscoveryManager.instance?.servicesByType?.values?.forEach { list: ArrayList<NsdServiceInfo> -> found.addAll(list) }
            // ArrayList equality compares element by element in order, so the same services found
            // in another order count as a change and are emitted again.
            if (found != shown) {
                shown = found
                collector.emit(found)
            }
            // When the scope is cancelled, delay also ends the loop by throwing.
            delay(1000L)
        }
    }
}
