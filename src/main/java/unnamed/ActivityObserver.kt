/*
 * Reacts to one observed value in one of three ways, chosen by kind, and casts target and value to
 * the types that branch expects. Kind 0 puts a dialog fragment's own view into its dialog once an
 * owner arrives. Kind 1 applies a face-group rename result to the face detail screen, or shows an
 * error dialog. Any other kind applies a folder query result to the folder detail screen. The
 * branches share no state.
 */
package unnamed

import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.FaceDetailActivity
import com.velveza.aifoto.plus.folder.FolderDetailActivity
import com.velveza.aifoto.plus.utilities.beans.BaseItem
import unnamed.AnyObserver as ChangeObserver

/**
 * kind and target must match: 0 needs a DialogFragment, 1 a FaceDetailActivity and anything else a
 * FolderDetailActivity, or the casts below throw ClassCastException.
 */
class ActivityObserver(
    val kind: Int,
    val target: Any
) : ChangeObserver {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val owner = value as LifecycleOwner?
                val fragment = target as DialogFragment
                // A null value, or a fragment not shown as a dialog, leaves everything untouched.
                if (owner != null && fragment.showsDialog) {
                    val view: View = fragment.requireView()
                    // A view can have only one parent, so a view already placed in a container
                    // could not become the dialog's content.
                    if (view.parent != null) {
                        throw IllegalStateException("DialogFragment can not be attached to a container view")
                    }
                    val dialog = fragment.dialog
                    if (dialog != null) {
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager",
                                "DialogFragment " + this + " setting the content view on " + dialog)
                        }
                        dialog.setContentView(view)
                    }
                }
            }
            1 -> {
                val result = value as LoadResult
                val activity = target as FaceDetailActivity
                if (result is ConnectionResultSuccess) {
                    activity.hasChanged = true
                    val data = activity.faceGroup
                    val name = result.data as String
                    // A null faceGroup stays null; otherwise the copy differs only in its group
                    // name.
                    activity.faceGroup = data?.copy(groupName = name)
                    val titleView: TextView = activity.getBinding().titleText
                    // An empty name, e.g. one that was cleared, shows the add-name hint instead of
                    // a blank title.
                    val s: String = if (name.length > 0) name else activity.getString(R.string.album_title_hint_add_name)
                    titleView.text = s
                    activity.getBinding().titleText.setTextColor(activity.getColor(R.color.albumMainPageTitleColor))
                } else {
                    if (result !is ApiResult) {
                        throw NoWhenBranchMatchedException()
                    }
                    val code = result.code
                    // Codes 5022 and 5302 get the generic error text; any other code, e.g. 5052,
                    // takes its text from QrScannerUi.errorText.
                    val s: String = if (code != 5022) {
                        if (code != 5302) {
                            QrScannerUi.errorText(code)
                        } else {
                            activity.getString(R.string.error_an_error_has_occurred)
                        }
                    } else {
                        activity.getString(R.string.error_an_error_has_occurred)
                    }
                    val string = activity.getString(R.string.ok)
                    val string1: String = if (code != 5022 && code != 5052 && code != 5302 && code != 5402) {
                        activity.getString(R.string.try_later)
                    } else {
                        activity.getString(R.string.try_later)
                    }
                    // The code-derived text s is shown only if the try-later text is empty.
                    val s1 = if (string1.length != 0) string1 else s
                    DialogHelper.show(activity, activity.getString(R.string.confirmation), s1, string, DialogClickListener(3))
                }
            }
            else -> {
                val result = value as QueryResult
                val activity = target as FolderDetailActivity
                activity.loading = false
                activity.swipeRefreshLayout.isRefreshing = false
                // 8 is View.GONE; the same value hides the fast scroller below, and 0 is
                // View.VISIBLE.
                activity.progressBar.visibility = 8
                if (activity.selectMenuItem != null) {
                    val selected: SparseArray<*>? = activity.viewModel.mediaItems
                    // The select menu item is visible only when the folder shown has media to
                    // select.
                    val z = selected != null && selected.size() > 0
                    activity.selectMenuItem.setVisible(z)
                }
                if (result.isSuccess()) {
                    val array = result.data as SparseArray<BaseItem>
                    activity.items = array
                    val adapter = activity.adapter
                    adapter.data = array
                    adapter.notifyDataSetChanged()
                    // The empty layout shows only when the new array has no items.
                    activity.emptyLayout.visibility = if (activity.items.size() <= 0) 0 else 8
                    activity.recyclerView.scrollToPosition(0)
                    activity.fastScroller.visibility = 8
                } else if (result.isError()) {
                    // A result that is neither a success nor an error changes nothing beyond the
                    // loading state and menu item set above.
                    LazyHolder.showError(result.errorCode, activity, result.errorMessage)
                }
            }
        }
    }
}
