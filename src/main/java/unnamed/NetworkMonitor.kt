/*
 * Holds what a network listener needs from one event to the next. That is the saved login to
 * check, plus a remote API and a coroutine scope that are lazy and built only on first access. It
 * also keeps the handle of the check that is running now.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A listener registered with the shared network monitor (NetworkCallbackHolder.callbacks()). For
 * each network event a NetworkStatusMapper is launched on [scope] (the previous one, kept in [job],
 * is cancelled first): it checks through [remoteApi] whether the NAS of the saved login
 * [loginInfo] is still reachable and publishes the resulting network status.
 */
open class NetworkMonitor(
    @JvmField var loginInfo: NasLoginInfoEntity?,
    @JvmField val remoteApi: kotlin.Lazy<NasRemoteApi>,
    @JvmField val scope: kotlin.Lazy<CoroutineScope>,
) : StatusMonitor() {
    /**
     * Starts as null. It holds a value only once a check has been assigned here.
     */
    @JvmField
    var job: Job? = null
}

/** The same listener, as the unregistering coroutine (SuspendLambdaTask kind 8) names it. */
typealias NetworkEventListener = NetworkMonitor
