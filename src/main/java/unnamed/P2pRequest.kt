/*
 * Polls login state, fills timeline spans and looks up a device by racing parallel requests.
 * connectAll builds one HTTP service and launches a fetch for each usable id. The fetches share a
 * rendezvous channel and an atomic counter. It takes the first response and cancels the other
 * children of the caller's scope. P2pRequest exposes that race as a suspend function of a scope.
 */
package unnamed

import com.velveza.aifoto.plus.database.entity.SpanEntity
import com.velveza.connection.kt.VelvezaConnectionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import retrofit2.Response

/**
 * Each check result is dispatched on the main thread, the first included; the loop ends after
 * dispatching an ApiResult, otherwise it rechecks every 2000 ms while the scope stays active.
 */
private suspend fun BackupViewModel.pollLogin(scope: CoroutineScope) {
    if (!scope.isActive) return
    var result = stateFlow.value.check()
    while (true) {
        withContext(Dispatchers.Main) { ResultUtils.dispatch(this@pollLogin, result) }
        if (result is ApiResult) return
        delay(2000.milliseconds)
        if (!scope.isActive) return
        result = stateFlow.value.check()
    }
}

/**
 * With a stored entity, its parsed spans enter the adapter before the page request; without one,
 * addSpanAndShow gets the same key, spacing and position.
 */
private suspend fun TimelineFragment.showSpan(entity: SpanEntity?, key: String, position: Int, spacing: Int) {
    if (entity != null) {
        adapter.addSpans(position, entity.parseSpans(), key)
        requestPage(spacing, position, key)
    } else {
        addSpanAndShow(key, spacing, position)
    }
}

/**
 * Looks the NAS up by its serial, QR serial and cloud id at the cloud-id service and answers the
 * first reply (see connectAll).
 */
class P2pRequest(
    private val serial: String?,
    private val qrSerial: String?,
    private val cloudId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = connectAll(scope, serial, qrSerial, cloudId)
}

/** The cloud-id service's look-up address: the setting velveza.ezconnect.url, else the code's. */
val ezConnectUrl: String
    get() = System.getProperty("velveza.ezconnect.url", "https://api.relay.example/v2/ez_connect/")

private suspend fun connectAll(scope: CoroutineScope, source: String?, isSource: String?, inSource: String?): Any? {
    // Capacity 0 makes this a rendezvous channel, so each send suspends until received; only one
    // receive happens, so the other senders stay suspended until cancelled.
    val holder = Channel<Response<*>>(0)
    val interceptor = RequestInterceptor(RequestRunner())
    val builder = ServiceFactory.newBuilder()
    builder.interceptor = interceptor
    val service = ServiceFactory.create(
        ezConnectUrl, EzConnectApi::class.java, HttpClient(builder)
    )
    // Example: serial set, QR serial empty and cloud id set gives a count of 1, and the cloud id
    // is skipped; all three empty throws 9207 before anything is launched.
    var count = 0
    if (!(source.isNullOrEmpty())) count++
    if (!(isSource.isNullOrEmpty())) count++
    // the third address is only tried when neither of the other two is set
    if (!(inSource.isNullOrEmpty()) && source.isNullOrEmpty() && isSource.isNullOrEmpty()) count++
    if (count == 0) throw VelvezaConnectionException(9207, null)
    // One counter instance, starting at the number of launched tasks, is shared by every task.
    val remaining = AtomicInteger(count)
    if (!(source.isNullOrEmpty()))
        scope.launch(block = FanOutFetchTask(service, source, holder, remaining))
    if (!(isSource.isNullOrEmpty()))
        scope.launch(block = FanOutFetchTask(service, isSource, holder, remaining))
    if (!(inSource.isNullOrEmpty()) && source.isNullOrEmpty() && isSource.isNullOrEmpty())
        scope.launch(block = FanOutFetchTask(service, inSource, holder, remaining))
    val body = holder.receive()
    // the first answer wins; cancel the fetches that are still running
    scope.coroutineContext[Job]?.children?.forEach { it.cancel(null) }
    // The winning response runs through the default runner with a retry policy and a check, and
    // that result is returned.
    return RequestRunner.DEFAULT.runScoped(body, RetryPolicy(), EzConnectCheck())
}
