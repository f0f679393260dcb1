/*
 * Helpers for the relay lookup: an OkHttp client builder whose interceptor logs through
 * RequestRunner, fan-out tasks that race several lookups into one channel, and parsers that turn a
 * refused answer into an ApiResult. The FanOutFetchTask siblings share one channel and one
 * AtomicInteger, which must start at their count so that the last failure closes the channel. The
 * file also holds the backup card's session check and a member form of the timeline's span
 * display.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Response

// The names P2pRequest.connectAll (the relay lookup of a NAS by serial / QR serial / cloud id)
// uses.

/** The client of [builder] (OkHttpClient's builder constructor, as Builder.build). */
fun HttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** The builder's interceptor: setting one adds it to the builder's application interceptors. */
var OkHttpClient.Builder.interceptor: Interceptor?
    get() = interceptors().lastOrNull()
    set(value) {
        // A null assignment is ignored, and each non-null one adds another interceptor rather than
        // replacing the last; the getter then returns the most recently added one.
        if (value != null) addInterceptor(value)
    }

/**
 * Reads the lookup's answer: [runScoped] gives ConnectionResultSuccess of what the success parser
 * makes of the JSON envelope, or the error parser's result for a refused lookup (ResponseHandler);
 * as the lookup client's logger it writes each request line to logcat.
 */
class RequestRunner {
    fun log(message: String) {
        Log.d("P2pRequest", message)
    }

    suspend fun runScoped(response: Response<*>, errorParser: Any, parser: Any): Any? =
        ResponseHandler.DEFAULT.handleWithErrors(response, errorParser, parser)

    companion object {
        @JvmField
        val DEFAULT = RequestRunner()
    }
}

/** Logs each lookup request and the status it got through [runner]. */
class RequestInterceptor(private val runner: RequestRunner) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        runner.log("--> " + request.method + " " + request.url)
        val response = chain.proceed(request)
        // No closing line is written when proceed throws, since the exception leaves before this
        // point.
        runner.log("<-- " + response.code + " " + request.url)
        return response
    }
}

/**
 * One lookup of the fan-out: asks the cloud-id service for [id]; a successful answer with a body
 * goes to [channel] (the first one taken wins). A failed or thrown lookup counts [remaining] down;
 * the last one closes the channel with "ALL calls failed", which the waiting receive throws.
 */
class FanOutFetchTask(
    private val service: EzConnectApi,
    private val id: String,
    private val channel: Channel<Response<*>>,
    private val remaining: AtomicInteger,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = service.lookup(id)
            if (response.isSuccessful && response.body() != null) {
                channel.send(response)
                // Returning here skips the count, so remaining tracks only failures: with three
                // lookups, one success and two failures leave it at 1 and the channel open.
                return
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("P2pRequest", "lookup failed", e)
        }
        // decrementAndGet is atomic, so only the task whose failure brings the count to 0 closes
        // the channel.
        if (remaining.decrementAndGet() == 0) {
            channel.close(Exception("ALL calls failed"))
        }
    }
}

/**
 * The error parsers of the lookups (several in one class, kind chosen by the constructor). Kind 0 (the
 * no-argument form, P2pRequest): a refused EZ-Connect lookup becomes ApiResult(error_code, error_msg),
 * 9207 when the service gave no code.
 */
class RetryPolicy(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (JSONObject) -> Any? {
    constructor() : this(2, null, 0)

    override suspend fun invoke(root: JSONObject): Any? = when (kind) {
        // optInt and optString fall back to their defaults when a key is absent, so a body without
        // error_code still yields an ApiResult with 9207.
        0 -> ApiResult(root.optInt("error_code", 9207), root.optString("error_msg", "EZ-Connect lookup failed"))
        // Kind 2 (MediaHelper.fetchMediaSource): the upload and scan sources as the NAS lists them.
        2 -> root
        else -> throw IllegalStateException("RetryPolicy kind $kind")
    }
}

// ---- P2pRequest.kt's other lambda bodies: the backup card's session poll and the timeline's span
// display.

/** A check of the logged-in session: ConnectionResultSuccess while it is valid, else ApiResult. */
fun interface SessionCheck {
    suspend fun check(): Any?
}

/** The session check of the app's current login (act=check-status with its sid). */
private val currentSessionCheck = SessionCheck {
    // Without login info, the check answers at once with ApiResult 9003 and never calls
    // verifyLogin.
    val info = AppConfig.loginInfo ?: return@SessionCheck ApiResult(9003, "Can not find server.")
    // A LoginFailed event keeps only its errorCode; every other event, whatever its type, counts
    // as success and is wrapped whole.
    when (val event = LoginHelper().verifyLogin(info)) {
        is com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent.LoginFailed -> ApiResult(event.errorCode, null)
        else -> ConnectionResultSuccess(event)
    }
}

private val sessionChecks = kotlinx.coroutines.flow.MutableStateFlow(currentSessionCheck)

/** The check the backup card polls its session with. */
val BackupViewModel.stateFlow: kotlinx.coroutines.flow.StateFlow<SessionCheck>
    get() = sessionChecks

/** TimelineFragment's static addSpanAndShow in the member form the span display calls. */
fun TimelineFragment.addSpanAndShow(key: String, spacing: Int, position: Int) {
    TimelineFragment.addSpanAndShow(this, key, spacing, position)
}
