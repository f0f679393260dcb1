/*
 * Gathers the suspend steps of the login and monitoring flows into classes that carry their
 * captured values as untyped fields. LoginFlowLambda picks one step by kind and casts the captured
 * values back. StatusMonitor keeps the listeners a status is published to, and onStatus decides
 * per listener how the status is delivered. BackgroundBlock ties a ConnectivityManager callback to
 * the life of its coroutine and fans each network change out through NetworkCallbackHolder. The
 * type aliases and the mapper give the flow's names to types that already exist.
 */
package unnamed

import android.content.Context
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.data.Status
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/**
 * The suspend lambdas of LoginFlowLambda.kt as one class; kind picks the step:
 * 4 the login flow (SessionLoginTask, LoginCoroutine: the receiver is the flow's collector),
 * 5 sign a LoginRequest up with LoginManager (launchLogin), 6 register a network listener,
 * 9 publish a status to a monitor's listeners (NetworkStatusMapper), 10 register a status
 * listener with a monitor (ActionRouter case 5). The receiver of the other kinds is the
 * launching CoroutineScope, which they do not use.
 */
class LoginFlowLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> kotlin.Unit {

    /**
     * This form serves the two-value kinds: third stays null, so a kind 4 step built this way
     * fails its LoginStrategy cast when invoked.
     */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, null)

    /**
     * This form serves kind 4: context, login info and strategy, in the order invoke casts them
     * back.
     */
    constructor(
        context: Context,
        info: NasLoginInfoEntity,
        strategy: Any?,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        kind: Int
    ) : this(kind, context, info, strategy)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // A step built with values of the wrong types fails with a cast exception when invoked,
        // not when constructed; unknown kinds throw IllegalStateException.
        when (kind) {
            // Only kind 4 uses the receiver, as the collector the login flow emits into.
            4 -> (receiver as FlowCollector<Any?>).loginFlowStep4(first as Context, second as NasLoginInfoEntity, third as LoginStrategy)
            5 -> loginFlowStep5(first as LoginManager, second as RegistryListener)
            6 -> loginFlowStep6(first as NetworkListener, second as Context)
            9 -> loginFlowStep9(first as StatusMonitor, second as Status)
            10 -> loginFlowStep10(first as StatusMonitor, second as StatusListener)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

/** A listener LoginManager signs up for the NAS statuses (LoginFlowLambda kind 5). */
typealias RegistryListener = LoginRequest

/** A listener of the shared network monitoring (NetworkCallbackHolder.callbacks()). */
typealias NetworkListener = NetworkMonitor

/**
 * A monitor of statuses: its registered listeners, guarded by [lock], get every status published
 * on it. [instance] is the app-wide one; its single [listener] is the app's own handler
 * (ConnectionLostState installs and removes it).
 */
open class StatusMonitor {
    /**
     * A kotlinx Mutex is not reentrant, so code holding it must not lock it again.
     */
    @JvmField
    val lock: Mutex = Mutex()

    /**
     * The list is made on first access, so a monitor that no one registers with never allocates
     * it.
     */
    @JvmField
    val listeners: kotlin.Lazy<ArrayList<StatusListener>> = lazy { ArrayList<StatusListener>() }

    @JvmField
    var listener: Any? = null

    companion object {
        @JvmField
        val instance = StatusMonitor()
    }
}

/** One status handed to a [StatusListener] (its dispatch form). */
class StatusEvent(@JvmField val status: Status) : EventData

/** Hands [status] to the listener: a LoginRequest gets the NAS statuses, any other the event. */
fun StatusListener.onStatus(status: Status) {
    // Tested first: a LoginRequest gets only NAS statuses and every other status is dropped for
    // it, while any other listener gets every status wrapped in a StatusEvent.
    if (this is LoginRequest) {
        if (status is Status.NasStatus) onStatusChanged(status)
    } else {
        dispatch(StatusEvent(status))
    }
}

/** The login of the flow (LoginFlowLambda kind 4) runs on the session LoginController. */
typealias ContextHolder = LoginController

/** The login as the flow asks for it: LoginController.authenticate with the session's strategy. */
suspend fun LoginController.request(@Suppress("UNUSED_PARAMETER") type: Int, @Suppress("UNUSED_PARAMETER") response: Any?): Any? =
    authenticate(strategy as LoginStrategy)

/** The route kind the flow passes to the login (its priority; authenticate picks the route itself). */
val LoginStrategy.type: Int
    get() = logPriority

/** The login info the flow logs in with: the entity itself (already a NasLoginInfoEntity). */
object LoginEntityMapper {
    @JvmStatic
    fun map(info: NasLoginInfoEntity): NasLoginInfoEntity = info
}

/**
 * The background work of the shared network monitoring (LoginFlowLambda.kt step 6, kind 17):
 * watches the default network of [context]'s ConnectivityManager while the job lives; each
 * change becomes a NetworkEvent (Available / Lost), kept as NetworkCallbackHolder.currentEvent and
 * dispatched to the registered listeners (SuspendLambdaTask kind 7) on the monitoring scope. The
 * callback is unregistered when the job ends.
 */
class BackgroundBlock(
    private val kind: Int,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {

    /**
     * Ends only by throwing: IllegalStateException for a kind other than 17, otherwise the
     * cancellation of its job.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind != 17) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val callback = object : android.net.ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: android.net.Network) {
                publish(com.velveza.libraryasustorlogin.monitor.network.NetworkEvent.Available(network))
            }

            override fun onLost(network: android.net.Network) {
                publish(com.velveza.libraryasustorlogin.monitor.network.NetworkEvent.Lost(network))
            }
        }
        // A default-network callback follows whichever network is the default, so a switch of
        // networks arrives as onAvailable for the new one.
        connectivityManager.registerDefaultNetworkCallback(callback)
        try {
            // awaitCancellation never returns normally, so the finally block runs exactly when the
            // job ends and the callback cannot outlive it.
            kotlinx.coroutines.awaitCancellation()
        } finally {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    /**
     * The event is stored before its delivery is launched, so NetworkCallbackHolder.currentEvent
     * already holds it when the listeners run; delivery runs on the monitoring scope, not on the
     * callback's thread.
     */
    private fun publish(event: com.velveza.libraryasustorlogin.monitor.network.NetworkEvent) {
        NetworkCallbackHolder.currentEvent = event
        CoroutineLauncher2.launch(NetworkCallbackHolder.scope.value, null, null, SuspendLambdaTask(7, event, null), 3)
    }
}
