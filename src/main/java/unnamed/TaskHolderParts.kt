/*
 * Helpers that TaskHolder's kinds use. They read a SolverVariable's hidden weights by reflection
 * and hold a detached SurfaceTexture until release. They bridge WorkManager's task executor and
 * supply the success and failure JSON readers of the app-access check. They also define the
 * surface-request cancellation exception and build the launcher's full-size container.
 */
package unnamed

import android.graphics.SurfaceTexture
import androidx.constraintlayout.core.SolverVariable

/** The solver variable TaskHolder kind 18 prints (constraintlayout's goal-row variable accessor). */
typealias WeightedVariable = SolverVariable

/** The variable's goal strengths, one per strength level (SolverVariable.goalStrengthVector, package-private there). */
val SolverVariable.weights: FloatArray
    get() = SolverVariable::class.java.getDeclaredField("goalStrengthVector")
        .apply { isAccessible = true }.get(this) as FloatArray

/**
 * A texture-view preview surface whose SurfaceTexture may have been detached from the view and is
 * released by the surface-request result (TaskHolder's SurfaceRequest result listener).
 */
class SurfaceHolderState(@JvmField val owner: SurfaceTextureOwner)

/** Keeps a detached SurfaceTexture until the surface request releases it. */
class SurfaceTextureOwner {
    @JvmField
    var pendingRelease: SurfaceTexture? = null
}

/**
 * Runs [runnable] on WorkManager's task thread (TaskHolder kind 26 is WorkLauncherImpl: its
 * enqueueWork hands a StopWorkRunnable to the task executor).
 */
fun androidx.work.impl.utils.taskexecutor.TaskExecutor.execute(runnable: Runnable) = executeOnTaskThread(runnable)

/**
 * The success reader of the NAS's app-access check (TaskHolder.checkAppAccessible, act=chk-app-accessible):
 * a successful answer ({success:true}) means the app may be used by the session, so the value is
 * the answer's success flag.
 */
class AccessCheck(
    private val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (org.json.JSONObject) -> Any? {
    // If "success" is missing or not a boolean, the answer counts as false, so the app is treated
    // as not accessible.
    override suspend fun invoke(root: org.json.JSONObject): Any? = root.optBoolean("success", false)
}

/** The failure reader of the app-access check: the answer's error code and message as an ApiResult. */
class ErrorFallback(
    private val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (org.json.JSONObject) -> Any? {
    override suspend fun invoke(root: org.json.JSONObject): Any? {
        // An answer without error_code is reported as code 9999.
        val errorCode = root.optInt("error_code", 9999)
        // The fallback message is computed for every answer, even when error_msg is present.
        // Example: {"error_code":5} gives ApiResult(5, QrScannerUi.getErrorMessage(5)).
        return ApiResult(errorCode, root.optString("error_msg", QrScannerUi.getErrorMessage(errorCode)))
    }
}

/**
 * A success reader applied to the answer (TaskHolder.kt imports it as ResponseTransform; that name
 * is ApiResponseParser in package unnamed).
 */
class AccessTransform(
    private val reader: suspend (org.json.JSONObject) -> Any?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (org.json.JSONObject) -> Any? {
    /**
     * Hands the answer unchanged to the wrapped reader and returns its value. The completion is
     * not kept.
     */
    override suspend fun invoke(root: org.json.JSONObject): Any? = reader(root)
}

/**
 * The cancellation of a surface request (CameraX's SurfaceRequest.RequestCancelledException, private
 * there): TaskHolder kind 23 cancels the surface future for it.
 */
class SurfaceRequestCancelled(message: String?, cause: Throwable?) : RuntimeException(message, cause)

/**
 * The container TaskHolder kind 22 adds to the launcher screen's root (addRootView), made on first
 * use: an empty full-size FrameLayout over the content.
 */
class ContainerInitializer(
    private val kind: Int,
    private val holder: TaskHolder
) : () -> Any? {
    override fun invoke(): Any? {
        // The holder's payload must be a LauncherActivity, or the cast throws.
        val activity = holder.payload as com.velveza.aifoto.plus.launcher.LauncherActivity
        // Every invoke builds a new FrameLayout, so a caller that wants one shared container must
        // keep the first result.
        val container = android.widget.FrameLayout(activity)
        // MATCH_PARENT on both axes makes the container cover its whole parent once it is added.
        container.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The container is returned unattached. Adding it to the root is the caller's job.
        return container
    }
}
