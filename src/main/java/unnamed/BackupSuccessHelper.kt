/*
 * Guards a one-time step. The first onLoaded clears loading and runs BackupSuccessViewModelInit
 * kind 2 on the activity; every later call does nothing.
 */
package unnamed

import kotlin.Unit
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity

/**
 * The load state of the backed-up files timeline: [loading] until the first grouped list arrives;
 * then the toolbar progress goes away. A "select all" tapped while loading waits for the list
 * (the activity's pendingScroll).
 */
class BackupSuccessHelper(private val activity: BackupSuccessTimelineActivity) {

    @JvmField
    var loading: Boolean = true

    /** A list is about to be shown. */
    fun onLoaded() {
        if (loading) {
            loading = false
            BackupSuccessViewModelInit(activity, 2).invoke()
        }
    }
}
