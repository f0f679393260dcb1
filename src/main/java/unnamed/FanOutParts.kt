/*
 * FanOutFetchTask wraps one host's lookup as a coroutine block that starts fanOutFetchTask at step
 * 0 and shares the remaining AtomicInteger with the sibling lookups. Each route function sends the
 * same EzConnectApi.lookup for its host. A success leaves through onResponse and a failure through
 * onFailure, and both act on the one channel the receiver waits on.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/*
 * The cloud-id lookup fan-out (P2pRequest; fanOutFetchTask in FanOutFetchTask.kt): each lookup
 * answers through a rendezvous channel, the first answer wins, and the last failure closes the
 * channel with the failure.
 */

/** The service the lookups go to: the cloud-id service (EzConnectApi.lookup). */
typealias FanOutApi = EzConnectApi

/**
 * The three routes of a lookup. The service has one lookup (GET <id>); the route only says which
 * of the NAS's ids [host] is (serial, QR serial or cloud id), so all three ask the same way.
 */
suspend fun EzConnectApi.fetchPrimary(host: String): retrofit2.Response<okhttp3.ResponseBody> = lookup(host)

suspend fun EzConnectApi.fetchSecondary(host: String): retrofit2.Response<okhttp3.ResponseBody> = lookup(host)

suspend fun EzConnectApi.fetchTertiary(host: String): retrofit2.Response<okhttp3.ResponseBody> = lookup(host)

/** The HTTP response under a lookup's answer, and the answer's body. */
val retrofit2.Response<*>.header: okhttp3.Response
    get() = raw()

/**
 * Retrofit's body() is null for a non-2xx response, whose payload is in errorBody instead.
 */
val retrofit2.Response<*>.body: Any?
    get() = body()

/** Where the lookups' answers go: the channel P2pRequest receives the first one from. */
typealias FanOutSink = SendChannel<retrofit2.Response<*>>

/** A successful answer is sent to the waiting receiver. */
suspend fun <E> SendChannel<E>.onResponse(response: E) {
    // On a rendezvous channel, send suspends until the receiver takes the value, and it throws
    // once the channel is closed.
    send(response)
}

/** The last failed lookup closes the channel with [cause], so the waiting receiver fails with it. */
@Suppress("UNUSED_PARAMETER")
fun <E> SendChannel<E>.onFailure(cause: Throwable, cancel: Boolean) {
    // The cancel flag is ignored; a close on a channel that is already closed returns false and
    // changes nothing.
    close(cause)
}

/**
 * One lookup of P2pRequest's fan-out as a coroutine block: [host] is looked up and the answer (or
 * the failure, once every lookup failed) goes to [channel].
 */
@Suppress("FunctionName")
fun FanOutFetchTask(api: FanOutApi, host: String, channel: FanOutSink, remaining: AtomicInteger): suspend CoroutineScope.() -> kotlin.Unit =
    { fanOutFetchTask(0, api, host, channel, remaining) }
