/*
 * Ends a batch on the timeline screen. It closes the loading dialog if one was given and is
 * showing, clears the adapter's selection, then asks the repository to reload the backed-up list
 * with the application context.
 */
package unnamed

import kotlin.Unit
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity

/**
 * Run on the main thread when a batch on the backed-up timeline's selection ends (BatchTask's
 * callback). Kind 2 ("keep on phone"): the loading dialog closes, the selection is cleared and the
 * list of backed-up files is read again, so the kept files leave it.
 */
class ActivityCallback(
    private val loadingDialog: DialogHolder?,
    private val activity: BackupSuccessTimelineActivity,
    private val kind: Int,
) : SyncTask {
    override fun invoke() {
        // A null dialog, or one already closed, is skipped, so the callback also works when no
        // dialog was shown.
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        activity.mTimelineAdapter.clearSelection()
        FreeUpSpaceRepository.loadBackupSuccessList(activity.applicationContext)
    }
}
