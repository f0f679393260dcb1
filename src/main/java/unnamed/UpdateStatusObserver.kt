/*
 * Reacts to the values the firmware update screen observes, choosing by kind. Values of any
 * unexpected type are ignored, and every path returns Unit.
 */
package unnamed

import android.content.Intent
import android.widget.ProgressBar
import com.velveza.aifoto.plus.MainActivity
import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus
import com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity

/**
 * The firmware update screen's observers (NasFirmwareUpdateActivity), by kind: 0 the update state
 * (its total progress drives the progress bar), 1 the login after the update (the NAS took the login
 * again: the app restarts from its main screen; a failure is shown), 2 the reboot status (a lost
 * login is shown).
 */
class UpdateStatusObserver(private val activity: NasFirmwareUpdateActivity, private val kind: Int) : ResultCallback2 {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Ignores anything except a state whose data is an update status, including null.
                val adm = (value as ResourceState?)?.data as? AdmUpdateStatus ?: return kotlin.Unit
                // When the binding or its auxiliary view is null, the progress update is dropped.
                val bar = activity.binding?.auxView as ProgressBar? ?: return kotlin.Unit
                bar.progress = adm.totalProgress
            }
            1 -> when (value) {
                is ConnectionResultSuccess -> {
                    val intent = Intent(activity, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes every screen of the task. The main
                    // screen therefore starts alone, and back cannot return to the update screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    // Finishes this screen as well, so it does not linger after the new task
                    // starts.
                    activity.finish()
                }
                is ApiResult -> LazyHolder.showError(value.errorCode, activity, value.message)
            }
            else -> if (value is ApiResult) {
                // Kind 2, and any kind other than 0 or 1, lands here. Only an error result is
                // shown; every other value is ignored.
                LazyHolder.showError(value.errorCode, activity, value.message)
            }
        }
        return kotlin.Unit
    }
}
