/*
 * Maps a network event to a NetworkStatus and launches a LoginFlowLambda that carries it on the
 * monitor's scope. A lost network always maps to Lost. An available network maps to Connect when
 * no login info is stored. With login info, the NAS is identified again through the remote API:
 * success gives Restore and an ApiResult gives Change.
 */
package unnamed

import com.velveza.libraryasustorlogin.monitor.data.Status
import com.velveza.libraryasustorlogin.monitor.network.NetworkEvent

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/**
 * Launched for each registered network monitor when a network event arrives (the dispatch of the
 * network listeners); the completion is supplied by the coroutine machinery.
 */
class NetworkStatusMapper(
    val event: NetworkEvent,
    val host: NetworkMonitor,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        map()
    }

    suspend fun map() {
        // The mapping always starts with a 200 ms pause, so it reads the monitor's login info only
        // after that delay.
        delay(200L)
        val status: Status.NetworkStatus
        if (event is NetworkEvent.Available) {
            val network = event.network
            val loginInfo = host.loginInfo
            if (loginInfo == null) {
                status = Status.NetworkStatus.Connect(network)
            } else {
                val api: NasRemoteApi = host.remoteApi.value
                // The NAS is identified only when saved login info exists, and this call suspends
                // until the remote API answers.
                val result: LoadResult = api.identifyNas(loginInfo, 2)
                status = if (result is ConnectionResultSuccess) {
                    Status.NetworkStatus.Restore(network)
                } else if (result is ApiResult) {
                    Status.NetworkStatus.Change(network)
                } else {
                    // Any result that is neither a success nor an ApiResult throws, and no status
                    // is launched.
                    throw NoWhenBranchMatchedException()
                }
            }
        } else if (event is NetworkEvent.Lost) {
            status = Status.NetworkStatus.Lost(event.network)
        } else {
            throw NoWhenBranchMatchedException()
        }
        // The status is passed on by launching a new coroutine rather than by returning it, so
        // callers of map get nothing back.
        CoroutineLauncher2.launch(host.scope.value, null, null, LoginFlowLambda(host, status, null, 9), 3)
    }
}
