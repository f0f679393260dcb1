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
