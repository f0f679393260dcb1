/*
 * Chains NsdManager resolves: each callback, success or failure, asks the manager to resolve the
 * next queued service.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

/**
 * Resolves the discovered services one at a time: a resolved service is recorded, and either way
 * the next queued one is resolved.
 */
class ResolveListener(private val manager: NsdDiscoveryManager) : NsdManager.ResolveListener {
    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        manager.addService(serviceInfo)
        // The service is added before the next resolve is started.
        NsdDiscoveryManager.resolveNext(manager)
    }

    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // A service that fails to resolve is dropped and not retried; moving on keeps the queue
        // from stopping at it.
        NsdDiscoveryManager.resolveNext(manager)
    }
}
