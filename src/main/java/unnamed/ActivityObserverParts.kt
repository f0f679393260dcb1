/*
 * Declares Kotlin names that other code uses for existing members of FolderDetailActivity and
 * FolderDetailAdapter, plus an alias for an observer type. Each extension property reads or writes
 * straight through to the underlying member and keeps no state of its own.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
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

/** The adapter's rows: FolderDetailAdapter draws FolderDetailActivity.items. */
var FolderDetailAdapter.data: SparseArray<BaseItem>?
    get() = activity?.items
    set(value) {
        // Setting needs the adapter's activity to be present, while reading returns null when it
        // is absent.
        activity.items = value
    }
