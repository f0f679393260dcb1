package unnamed

import java.util.concurrent.atomic.AtomicInteger
import unnamed.FanOutSink as CompletionHandler

/**
 * Runs one of three lookups for [host], chosen by [routeIndex]. A successful
 * response with a body is passed to [callback]; otherwise, or when an exception
 * is thrown, [countdown] is decremented and failure is reported once it reaches zero.
 */
suspend fun fanOutFetchTask(
    routeIndex: Int,
    api: FanOutApi,
    host: String,
    callback: CompletionHandler,
    countdown: AtomicInteger
) {
    // The counter is shared by every parallel route, so it must start at the number of routes for
    // failure to be reported exactly once.
    try {
        val response = when (routeIndex) {
            0 -> api.fetchPrimary(host)
            1 -> api.fetchSecondary(host)
            else -> api.fetchTertiary(host)
        }
        // A success without a body counts as a failure and still decrements the counter.
        if (response.header.isSuccessful && response.body != null) {
            callback.onResponse(response)
        } else {
            // Only the last remaining call reports the overall failure.
            if (countdown.decrementAndGet() == 0) {
                callback.onFailure(Exception("ALL calls failed"), false)
            }
        }
    } catch (ex: Exception) {
        // A thrown call counts as a failed one.
        if (countdown.decrementAndGet() == 0) {
            callback.onFailure(Exception("ALL calls failed"), false)
        }
    }
}
