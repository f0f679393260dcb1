package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity
import kotlinx.coroutines.CoroutineScope

class FreeUpSpaceCoroutine(private val activity: FreeUpSpaceActivity) {

    /**
     * repeatOnLifecycle cancels the block when the activity drops below STARTED and restarts it on
     * return, so collection only runs while the activity is visible.
     */
    suspend fun observeLifecycleStarted(scope: CoroutineScope) {
        // collect the view state each time the activity reaches STARTED
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each restart uses a fresh helper bound to the same activity.
            FreeUpSpaceCoroutine(activity).observeViewState(this)
        }
    }

    suspend fun observeViewState(scope: CoroutineScope) {
        // collecting never completes normally
        activity.viewModel.cardState.value
            .collect(SuspendDispatchHandler(9, activity))
    }

    suspend fun requestBackupState(scope: CoroutineScope) {
        activity.viewModel.requestBackupState()
    }

    suspend fun observeLifecycleResumed(scope: CoroutineScope) {
        // request the state each time the activity reaches RESUMED
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The block is re-run on every resume, so the state is requested again each time the
            // activity returns to the foreground.
            FreeUpSpaceCoroutine(activity).requestBackupState(this)
        }
    }
}
