/*
 * Tracks DNS-SD services on Wi-Fi networks for each type in mServiceTypes, driven by lifecycle
 * events: ON_CREATE fetches the system managers and registers a Wi-Fi network callback, ON_START
 * starts a discovery for each type not in activeTypes, ON_STOP asks for those discoveries to stop,
 * and ON_DESTROY tears everything down. The services in pendingServices are resolved one at a
 * time, each through resolveNext with the shared resolveListener. While discovering is true,
 * stopDiscovery only records types in pendingStopTypes, and resolveNext stops them once the queue
 * is empty. mApplication and mServiceTypes must be set before ON_CREATE and ON_START.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velveza.aifoto.plus.Global
import com.velveza.libraryasustorautoscan.data.AutoScanInfo
import com.google.gson.Gson

class NsdDiscoveryManager : LifecycleEventObserver {

    lateinit var mServiceTypes: List<String>
    private var wifiManager: WifiManager? = null
    private var connectivityManager: ConnectivityManager? = null
    @JvmField
    var nsdManager: NsdManager? = null
    private var multicastLock: WifiManager.MulticastLock? = null


    companion object {
        /** The app-wide manager; set by whoever creates it with the application. */
        @JvmField
        var instance: NsdDiscoveryManager? = null

        // Drops the resolved head of the queue and resolves the next one; once the queue is empty,
        // stops the discoveries whose stop was deferred while resolving
        @JvmStatic
        fun resolveNext(manager: NsdDiscoveryManager) {
            // The head is the service whose resolve has just finished, so removing it first makes
            // first() the next one still waiting; for example, with a queue of [A, B], A is
            // dropped and B is resolved, and on the next call B is dropped and the deferred stops
            // run.
            if (manager.pendingServices.isNotEmpty()) {
                manager.pendingServices.removeAt(0)
            }
            if (manager.pendingServices.isNotEmpty()) {
                val next = manager.pendingServices.first()
                manager.nsdManager?.resolveService(next, manager.resolveListener)
            } else {
                manager.discovering = false
                manager.pendingStopTypes.forEach { type ->
                    manager.pendingServices.clear()
                    // The stop uses the listener that startDiscovery saved for this type, because
                    // NsdManager needs the same listener instance that started a discovery.
                    manager.nsdManager?.stopServiceDiscovery(manager.listenersByType[type])
                }

            }
        }
    }

    lateinit var mApplication: Global


    @JvmField
    val pendingServices = ArrayList<NsdServiceInfo>()

    @JvmField
    val servicesByType = HashMap<String, ArrayList<NsdServiceInfo>>()

    fun get(type: String): ArrayList<NsdServiceInfo> {
        // Unknown types get a new empty list that is not stored, so adding to it registers
        // nothing.
        return servicesByType[type] ?: ArrayList<NsdServiceInfo>()
    }

    @JvmField
    val listenersByType =
        HashMap<String, NsdManager.DiscoveryListener>()

    fun addService(info: NsdServiceInfo) {
        // Keeps one entry per serviceName within a type, so [A(old)] plus A(new) becomes [A(new)];
        // if the type has no list yet, both calls are skipped through ?. and nothing is stored.
        val type=info.serviceType

        val services = servicesByType[type]
        val existing = services?.find { it.serviceName == info.serviceName }
        if (existing != null) {
            servicesByType[type]?.remove(existing)
        }
        servicesByType[type]?.add(info)
        // map may return null, and then no JSON is built.
        val mapped: AutoScanInfo? = AutoScanMapper.map(info)
        if (mapped != null) {
            Gson().toJson(mapped)
        }

    }

    /** Lets multicast (DNS-SD) packets in; held once, while a Wi-Fi network is up. */
    fun acquireMulticastLock() {
        if (multicastLock == null) {
            // With reference counting off, a single release frees the lock however many times
            // acquire ran; the isHeld check also skips a repeated acquire.
            multicastLock = wifiManager?.createMulticastLock("nsd_discovery")?.apply { setReferenceCounted(false) }
        }
        if (multicastLock?.isHeld == false) {
            multicastLock?.acquire()
        }
    }

    fun releaseMulticastLock() {
        // The isHeld check turns a call with no lock, or with an unheld lock, into a no-op.
        if (multicastLock?.isHeld == true) {
            multicastLock?.release()
        }
    }

    @JvmField
    val activeTypes = HashSet<String>()

    @JvmField
    val pendingStopTypes = HashSet<String>()

    /**
     * Registered on ON_CREATE for Wi-Fi networks and unregistered on ON_DESTROY.
     */
    private val networkCallback = NetworkCallbackHandler(0, this)

    private fun startDiscovery() {
        mServiceTypes.forEach { type ->
            if (!activeTypes.contains(type)) {
                val listener = ServiceDiscoveryListener(
                    this@NsdDiscoveryManager
                )
                listenersByType[type] = listener
                nsdManager?.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
            }
        }
    }

    private fun stopDiscovery() {
        mServiceTypes.forEach { type ->
            if (activeTypes.contains(type)) {
                // The stop is always recorded; it is issued here only when no resolve chain is
                // running, and otherwise resolveNext issues it once the queue drains.
                pendingStopTypes.add(type)
                pendingServices.clear()
                if (!discovering) {
                    nsdManager?.stopServiceDiscovery(listenersByType[type])
                }
            }
        }
    }

    /**
     * In the shown code, only resolveNext writes this, setting it to false once pendingServices is
     * empty.
     */
    @JvmField
    var discovering = false

    @JvmField
    val resolveListener = ResolveListener(this@NsdDiscoveryManager)

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val appContext = mApplication.applicationContext
                wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                connectivityManager =
                    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                nsdManager = appContext.getSystemService(Context.NSD_SERVICE) as NsdManager
                val networkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
                connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
            }

            Lifecycle.Event.ON_START -> {
                startDiscovery()
            }

            Lifecycle.Event.ON_STOP -> {
                stopDiscovery()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering can throw, for example if registration never happened; the error
                // is only printed, so the rest of the teardown still runs.
                try {
                    connectivityManager?.unregisterNetworkCallback(networkCallback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (multicastLock != null && multicastLock?.isHeld == true) {
                    multicastLock?.release()
                }
                // After these fields are cleared, the next acquireMulticastLock creates a new
                // lock, and the ?. calls on the managers do nothing until ON_CREATE runs again.
                multicastLock = null
                wifiManager = null
                connectivityManager = null
                nsdManager = null
            }

            else -> {}
        }
    }
}
