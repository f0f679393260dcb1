package unnamed

import com.velveza.libraryasustorlogin.monitor.data.Status
import com.velveza.libraryasustorlogin.monitor.network.NetworkEvent

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.delay

class NetworkStatusMapper(val event: NetworkEvent, val host: NetworkMonitor) {
    suspend fun map() {
        // Waits 200 ms before mapping the event, which gives a network change time to settle
        // before the NAS is queried.
        delay(200L)
        val status: Status.NetworkStatus
        if (event is NetworkAvailable) {
            val network = (event as NetworkAvailable).network
            val loginInfo = host.loginInfo
            // With no saved login there is nothing to verify, so the event is reported as a plain
            // connect.
            if (loginInfo == null) {
                status = Status.NetworkStatus.Connect(network)
            } else {
                val api: NasRemoteApi = host.remoteApi.value
                val result: LoadResult = api.identifyNas(loginInfo, 2)
                // If the saved NAS is still identified, the network is reported as restored; an
                // API error reports a changed network.
                status = if (result is ConnectionResultSuccess) {
                    Status.NetworkStatus.Restore(network)
                } else if (result is ApiResult) {
                    Status.NetworkStatus.Change(network)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        } else if (event is NetworkLost) {
            status = Status.NetworkStatus.Lost((event as NetworkLost).network)
        } else {
            throw NoWhenBranchMatchedException()
        }
        // The status is published on the host's scope.
        CoroutineLauncher2.launch(host.scope.value, null, null, LoginFlowLambda(host, status, null, 9), 3)
    }
}
