/*
 * Forwards a ConnectivityManager callback's network-up and network-down events to the discovery
 * manager's multicast-lock methods; kind is stored but read by neither callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * Wi-Fi state for NAS discovery (kind 0): multicast packets are let in while a Wi-Fi network is
 * up, which DNS-SD needs, and the lock is given back when it goes.
 */
class NetworkCallbackHandler(val kind: Int, private val manager: NsdDiscoveryManager) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        manager.acquireMulticastLock()
    }

    override fun onLost(network: Network) {
        manager.releaseMulticastLock()
    }
}
