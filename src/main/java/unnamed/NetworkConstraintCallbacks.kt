/*
 * Carries network state to constraint collectors along two paths. From API 30 a single
 * SharedNetworkCallback passes each change to every registered StateCallback, testing each
 * NetworkRequest against the new capabilities; below that level each collector has its own
 * NetworkStateCallback. Both paths end in StateCallback.onState. The state shared between
 * collectors lives in SharedNetworkCallback's companion, guarded by its lock, and CallbackRelease
 * removes entries and unregisters callbacks.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

/*
 * The network-request constraint of the app's WorkManager code (SuspendLambdaTask kind 16,
 * WorkManager's NetworkRequestConstraintController): each collector registers a StateCallback and
 * gets ConstraintsMet / ConstraintsNotMet(7) (7 = STOP_REASON_CONSTRAINT_CONNECTIVITY) whenever
 * the network changes; the registration is undone by a CallbackRelease when the collector closes.
 */

/** Log tag of the network constraint controller. */
object NetworkConstraintLog {
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("NetworkRequestConstraintController")
}

/**
 * One collector's state callback: a new state cancels the collector's pending timeout [job]
 * and is sent to its [producer] channel.
 */
class StateCallback(private val kind: Int, private val job: Job, private val producer: Any?) {
    fun onState(state: ConstraintsState) {
        // The timeout job is cancelled first, so once any state arrives the timeout no longer
        // fires.
        job.cancel(null)
        // trySend never suspends: on a full or closed channel the state is dropped instead of
        // blocking the callback thread.
        @Suppress("UNCHECKED_CAST")
        (producer as SendChannel<Any?>).trySend(state)
    }
}

/**
 * The one default-network callback shared by all requests on API 30 and up: registered when the
 * first request joins [requests], it tells every request whether the new capabilities satisfy it.
 * [capabilities] caches the last capabilities seen ([capabilitiesKnown] once set), so a request
 * that joins later gets the current state at once.
 */
class SharedNetworkCallback private constructor() : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        // The cache update and the snapshot happen together under the lock. onState runs outside
        // it, so a CallbackRelease running at the same time can still take the lock.
        val entries = synchronized(lock) {
            capabilities = networkCapabilities
            capabilitiesKnown = true
            requests.entries.toList()
        }
        for ((callback, request) in entries) {
            // For example, a request that needs internet access gets ConstraintsMet when the new
            // capabilities include it, and ConstraintsNotMet(7) otherwise.
            callback.onState(
                if (request.canBeSatisfiedBy(networkCapabilities)) ConstraintsState.ConstraintsMet
                else ConstraintsState.ConstraintsNotMet(7)
            )
        }
    }

    override fun onLost(network: Network) {
        WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback")
        val callbacks = synchronized(lock) {
            capabilities = null
            // Known with null capabilities records that there is no network, which is distinct
            // from the initial never-seen state.
            capabilitiesKnown = true
            requests.keys.toList()
        }
        for (callback in callbacks) {
            callback.onState(ConstraintsState.ConstraintsNotMet(7))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SharedNetworkCallback()

        @JvmField
        val lock = Any()

        /**
         * Keyed by StateCallback, which does not override equals, so each collector's callback is
         * a separate key. The LinkedHashMap notifies requests in the order they joined.
         */
        @JvmField
        val requests = LinkedHashMap<StateCallback, NetworkRequest>()

        /**
         * Written only under lock in this file.
         */
        @JvmField
        var capabilities: NetworkCapabilities? = null

        @JvmField
        var capabilitiesKnown = false
    }
}

/**
 * The per-request network callback used below API 30: it is registered for the request itself,
 * so any capabilities it sees satisfy the request; losing the network does not.
 */
class NetworkStateCallback(private val callback: StateCallback) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        // The callback was registered for this request itself, so no canBeSatisfiedBy check is
        // needed.
        callback.onState(ConstraintsState.ConstraintsMet)
    }

    override fun onLost(network: Network) {
        WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback")
        callback.onState(ConstraintsState.ConstraintsNotMet(7))
    }
}

/**
 * Undoes one registration when the collector's channel closes. Kind 3 (API 30+): removes the
 * StateCallback [target] from the shared callback's requests and unregisters the shared callback
 * when none is left. Kind 0: unregisters the per-request [networkCallback] if [target] (a
 * FlagHolder) says it was registered.
 */
class CallbackRelease(
    private val target: Any?,
    private val connectivityManager: ConnectivityManager,
    private val networkCallback: ConnectivityManager.NetworkCallback,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        // Any kind other than 3 takes the FlagHolder branch, and a target of another type makes
        // that cast throw.
        if (kind == 3) {
            synchronized(SharedNetworkCallback.lock) {
                SharedNetworkCallback.requests.remove(target as StateCallback)
                // The shared callback is unregistered only when the last collector leaves. With
                // two collectors, the first release leaves one entry and the callback stays
                // registered; the second empties the map and unregisters it.
                if (SharedNetworkCallback.requests.isEmpty()) {
                    WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                    // Without a registered callback the cached capabilities go stale.
                    SharedNetworkCallback.capabilities = null
                    SharedNetworkCallback.capabilitiesKnown = false
                }
            }
        } else if ((target as FlagHolder).flag) {
            WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback")
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}

/**
 * The network-request constraint controller of the app's WorkManager code: it holds the
 * ConnectivityManager its tracking coroutine (SuspendLambdaTask kind 16) registers callbacks with.
 */
class NetworkRequestController(@JvmField val connectivityManager: ConnectivityManager)
