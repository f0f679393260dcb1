package unnamed

import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.folder.FolderDetailActivity
import com.velveza.aifoto.plus.utilities.beans.BaseItem

/**
 * ActivityObserver is a LiveData observer of any value (FaceDetailActivity observes the group
 * state with it); unnamed.ChangeObserver is another (final) lambda class, so ActivityObserver.kt
 * imports this alias under that name.
 */
typealias AnyObserver = Observer<Any?>

/** FolderDetailActivity's isLoading flag under the name ActivityObserver (kind 2) writes. */
var FolderDetailActivity.loading: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/** FolderDetailActivity's pull-to-refresh layout (refreshLayout). */
val FolderDetailActivity.swipeRefreshLayout
    get() = refreshLayout

/** FolderDetailActivity's fast scroller (scroller). */
val FolderDetailActivity.fastScroller: View
    get() = scroller

/**
 * The items selected in the folder screen that owns this toolbar (FolderDetailActivity keeps them
 * in selectedItems), as position -> item; null when the toolbar is not on that screen or nothing
 * is being selected.
 */
val Toolbar.selectedItems: SparseArray<*>?
    get() {
        val activity = context as? FolderDetailActivity ?: return null
        val list = activity.selectedItems ?: return null
        val array = SparseArray<Any?>(list.size)
        for (i in list.indices) {
            array.put(i, list[i])
        }
        return array
    }

/** The adapter's rows: FolderDetailAdapter draws FolderDetailActivity.items. */
var FolderDetailAdapter.data: SparseArray<BaseItem>?
    get() = activity?.items
    set(value) {
        activity.items = value
    }

/** RecyclerView.Adapter.notifyDataSetChanged under the short name the app calls. */
fun RecyclerView.Adapter<*>.f() = notifyDataSetChanged()

/** RecyclerView.scrollToPosition under the short name the app calls. */
fun RecyclerView.i0(position: Int) = scrollToPosition(position)
