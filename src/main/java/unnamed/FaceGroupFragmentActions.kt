/*
 * Extensions of the people grid that the merge job calls back into: they read the rows and tell
 * the user about an empty selection, a failed request or a finished merge.
 */
package unnamed

import android.widget.Toast
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.data.FaceGroupData

/**
 * What the people merge job (FaceGroupMergeJob in BackupCardUpdateJob.kt) reads from and tells
 * the face group grid.
 */

/** The groups the grid shows (the adapter's rows); the merge sends the selected ones. */
@Suppress("UNCHECKED_CAST")
val FaceGroupFragment.faceGroups: List<FaceGroupData>
    get() = (adapter?.items as List<FaceGroupData>?) ?: emptyList()

/** Nothing is selected: the merge is not sent. */
fun FaceGroupFragment.showNoSelection() {
    // A fragment that is no longer attached to an activity shows no toast.
    val activity = this.activity ?: return
    Toast.makeText(activity, R.string.face_group_select_at_least_one, Toast.LENGTH_SHORT).show()
}

/** A merge or name request failed: the code and the server's message in the error dialog. */
fun FaceGroupFragment.showRequestError(result: ApiResult) {
    // The error code and message go to the dialog exactly as the result holds them.
    showErrorDialog(result.errorCode, result.message)
}

/** The groups were merged (and named): close the merge dialog, leave selection mode, reload. */
@Suppress("UNUSED_PARAMETER")
fun FaceGroupFragment.onFaceGroupsMerged(groupName: String) {
    hideMergeDialog()
    clearSelection(true)
}
