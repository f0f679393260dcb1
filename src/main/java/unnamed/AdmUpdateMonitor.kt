/*
 * Supplies the pieces the firmware update poll uses: a source that fetches the status once and
 * turns every failure into an ApiResult, and extension names for the view model's LiveData, job
 * and lazies. It also gives a continuation-passing entry to the fetch and a hook that restarts
 * monitoring once an update ends. The fetch keeps no state between calls; all of the poll's state
 * lives in the view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.monitor.utilities.FirmwareService
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/*
 * SuspendLambdaTask kind 5 polls the NAS firmware (ADM) update status for the NAS status screens'
 * view model, LoginStateHolder: it posts each status (an AdmUpdateStatus with "success", as
 * ResourceState = StatusMessage) to the view model's state, the same LiveData LoginStateHolder's
 * onStatusChanged reads the AdmUpdateStatus back from, and ends with the view model's poll job.
 * The view model's two non-LiveData lazies are the status source (the firmwarestatus.cgi
 * get_updating_status call) and the login manager that monitors the NAS.
 */

/** The view model the update status poll works for. */
typealias AdmUpdateMonitor = LoginStateHolder

/**
 * Where the update status comes from: the NAS's firmwarestatus.cgi get_updating_status (the work of
 * NasUpdateService.getUpdatingStatus, which is outside the build), read into an AdmUpdateStatus by
 * the reply parser's kind 13 (phase, progress, requester). A failed call is an ApiResult with the
 * codes the app uses for it (9014 cancelled, 9000 no connection, 9013 any other exception).
 */
class UpdateStatusSource {
    /**
     * Returns a value for every Exception: either whatever the response handler produced or an
     * ApiResult, so callers inspect the value and never need a try.
     */
    suspend fun fetch(entity: NasLoginInfoEntity): Any? {
        return try {
            // A missing address falls back to a placeholder host, so the call fails as a
            // connection error instead of building a client with no URL.
            val ipUrl = entity.ipUrl.takeIf { !it.isNullOrEmpty() } ?: "http://0.0.0.0"
            // The service is built anew on each fetch from the entity's current address, so a
            // changed address takes effect on the next poll.
            val service = ServiceLocator.createService(10, FirmwareService::class.java, ipUrl)
            val response = service.getUpdatingStatus(sid = entity.sid)
            ResponseHandler.handle(response, ApiResponseParser(2, null, 13))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: java.util.concurrent.CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: java.net.SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: java.net.UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: java.net.ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:$e")
        }
    }
}

/** The view model's update status source (its lazy DefaultSupplier(24)). */
val LoginStateHolder.statusSource: kotlin.Lazy<*>
    get() = loginLazy

/** The LiveData the statuses are shown through (the view model's state). */
fun LoginStateHolder.statusUpdates(): MutableLiveData<Any?> {
    // The state must really be a MutableLiveData, or this cast throws.
    @Suppress("UNCHECKED_CAST")
    return getStateFlow() as MutableLiveData<Any?>
}

/** The running poll (the view model's pollJob). */
var LoginStateHolder.pollingJob: Job?
    get() = pollJob
    set(value) {
        pollJob = value
    }

/**
 * The login manager that monitors the NAS, as the update poll names it (SuspendLambdaTask.kt imports
 * it as LoginInfoStore; that name is used for other things elsewhere).
 */
typealias MonitoringLoginManager = LoginManager

/** The login manager that monitors the NAS (the view model's lazy BindingFactory(5)). */
val LoginStateHolder.loginStore: kotlin.Lazy<*>
    get() = repositoryLazy

/** Posts [value] to the LiveData from any thread. */
fun MutableLiveData<Any?>.post(value: Any?) = postValue(value)

/** The NAS's firmware update status for [entity], in the continuation-passing form. */
fun UpdateStatusSource.fetchStatus(entity: NasLoginInfoEntity, continuation: Continuation<Any?>): Any? {
    // Starts the fetch on the caller's continuation without dispatching. If it finishes without
    // suspending, the status is returned at once; otherwise the suspended marker comes back and
    // the continuation is resumed later with the status.
    val body: suspend () -> Any? = { fetch(entity) }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The update finished (phase 6): the login manager monitors [entity]'s NAS again (a fresh
 * session check, the retry count reset).
 */
fun LoginManager.onUpdateFinished(entity: NasLoginInfoEntity?) {
    // A null entity leaves monitoring as it is.
    if (entity != null) {
        startMonitoring(entity)
    }
}
