/*
 * Gathers the people grid's callbacks, each class picking its behaviour from a kind number given
 * at construction. Loading and saving run on background dispatchers and hand their results to the
 * view model's LiveData with postValue. The state observers here turn those values into grid rows,
 * error dialogs, toasts and progress. The adapter's mode (0 normal, 1 merge, 2 hide / show) is the
 * shared state: menu items set it, taps read it to decide what they change, and the toolbar is
 * refreshed after each change.
 */
package unnamed

import kotlin.Unit
import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.data.FaceGroupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/*
 * The people (face group) grid's helpers (FaceGroupFragment): loading the groups, its toolbar
 * menu and buttons, the selection in the merge (1) and hide / show (2) modes, and what it
 * observes of FaceGroupViewModel.
 */

/** Loads the face groups (list_group) into the model's groupsState; a pull to refresh asks again. */
class SuspendLoadGroups(
    private val forceRefresh: Boolean,
    private val viewModel: FaceGroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue works from whatever thread runs this; observers get the list on the main
        // thread, and only the latest value if two loads finish before it is delivered.
        viewModel.groupsState.postValue(MediaRepository().listGroups(false))
    }
}

/** Kind 0: the toolbar's back arrow leaves the selection mode. Kind 1: the bottom bar's action. */
class FaceGroupClickListener(private val fragment: FaceGroupFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Any kind other than 0 takes the bottom-bar branch.
            0 -> fragment.handleBackPress()
            else -> {
                // An adapter with no mode yet counts as mode 0, in which the bottom bar does
                // nothing.
                val mode = fragment.adapter?.mode?.value as Int? ?: 0
                if (mode == 1) {
                    // Merge: the selected groups become one; the name can be given later.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        FaceGroupMergeJob(fragment, "").execute()
                    }
                } else if (mode == 2) {
                    fragment.saveDisplayStatus()
                }
            }
        }
    }
}

/**
 * Hide / show is saved (display_status with the ids of the groups left hidden); the result goes
 * to the model's actionState like the other group actions.
 */
fun FaceGroupFragment.saveDisplayStatus() {
    // Only an explicit false counts as hidden, and groups without an id are left out. Example: ids
    // 3 (false), 5 (true) and 7 (false) give "3,7"; when nothing is hidden, an empty string is
    // sent.
    val hidden = faceGroups.filter { it.status == false }.mapNotNull { it.gid }.joinToString(",")
    val model = getViewModel()
    // Set directly on the main thread so the progress shows before the request starts; the IO
    // coroutine below can only post.
    model.showLoading()
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        val result = MediaRepository().displayStatus(hidden, "face")
        // Loading is posted off before the result, so observers see the busy state end first.
        model.loadingState.postValue(false)
        model.actionState.postValue(result)
    }
}

/** Kind 2: the people toolbar's menu: merge (mode 1) or hide / show (mode 2). */
class ToolbarMenuProvider(private val kind: Int, private val fragment: FaceGroupFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.face_group_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Without an adapter the item is not consumed, and the menu's default handling goes on.
        val adapter = fragment.adapter ?: return false
        val mode = when (menuItem.itemId) {
            R.id.face_menu_merge -> 1
            R.id.face_menu_hide_show -> 2
            else -> return false
        }
        // Picks left over from an earlier merge are dropped before the new mode starts.
        fragment.getViewModel().selectedGroups.clear()
        adapter.mode.value = mode
        // Every row is redrawn, since each row's check mark and veil depend on the mode.
        adapter.notifyDataSetChanged()
        fragment.updateToolbarForMode(mode)
        return true
    }
}

/**
 * Kind 0: a tap on a group while the grid selects: in merge mode it joins or leaves the merge
 * (the title counts them), in hide / show mode it flips between shown and hidden.
 */
class SelectionCallback(
    private val kind: Int,
    private val adapter: FaceGroupHandler,
    private val fragment: FaceGroupFragment,
) : AlbumSelectCallback {
    override fun onItemClick(position: Int, item: Any?) {
        // A tap on anything but a group is ignored.
        val group = item as? FaceGroupData ?: return
        val mode = adapter.mode.value as Int? ?: 0
        if (mode == 2) {
            // Null or true becomes false and false becomes true, so a group with no status is
            // hidden by its first tap.
            group.status = group.status == false
        } else {
            // Every mode other than 2 toggles the merge pick, mode 0 included.
            group.selected = !group.selected
            val selected = fragment.getViewModel().selectedGroups
            // Removal matches by equals against the groups added earlier.
            if (group.selected) selected.add(group) else selected.remove(group)
            adapter.selectedCount.value = selected.size
        }
        adapter.notifyItemChanged(position)
        fragment.updateToolbarForMode(mode)
    }
}

/** Waits for [live]'s values on [owner]'s lifecycle until the coroutine is cancelled. */
private suspend fun <T> observeUntilCancelled(live: LiveData<T>, fragment: FaceGroupFragment, onValue: (T) -> Unit) {
    // The continuation is never resumed, so the call returns only by cancellation, throwing
    // CancellationException, and the observer is removed at that point. LiveData.observe must run
    // on the main thread, so the calling coroutine must be on the main dispatcher. The observer
    // also goes away when the view's lifecycle is destroyed.
    suspendCancellableCoroutine<Unit> { continuation ->
        val observer = Observer<T> { onValue(it) }
        live.observe(fragment.viewLifecycleOwner, observer)
        continuation.invokeOnCancellation { live.removeObserver(observer) }
    }
}

/**
 * Kind 0: the model's busy state shows the progress. Kind 1: one-off messages of the model's
 * background work are shown as a toast.
 */
class FaceGroupCollectTask(
    private val fragment: FaceGroupFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.getViewModel()
        when (kind) {
            // Only true shows the progress; null or false hides it.
            0 -> observeUntilCancelled(model.loadingState, fragment) { busy ->
                fragment.viewBinding?.groupProgress?.visibility = if (busy == true) View.VISIBLE else View.GONE
            }
            // An Int is shown as a string resource id and a CharSequence as text; any other event
            // is ignored, as is any event that arrives while the fragment has no activity.
            1 -> observeUntilCancelled(model.events, fragment) { event ->
                val activity = fragment.activity ?: return@observeUntilCancelled
                when (event) {
                    is Int -> Toast.makeText(activity, event, Toast.LENGTH_SHORT).show()
                    is CharSequence -> Toast.makeText(activity, event, Toast.LENGTH_SHORT).show()
                }
            }
            // Kinds 2-4: the three jobs SuspendTaskLambda3 kind 18 starts side by side on the view's
            // lifecycle scope (the model's states are observed as LiveData above); each stays
            // active until the view goes away.
            else -> kotlinx.coroutines.awaitCancellation()
        }
    }
}

/**
 * What the people grid does with the model's states. Kind 0 (groupsState): the loaded groups fill
 * the grid, a failure is shown. Kind 1 (actionState): a merge, rename, cover or hide / show that
 * went through ends the selection and reloads; a failure is shown. Kind 2 (messageState): a toast.
 */
class FaceGroupStateObserver(private val fragment: FaceGroupFragment, private val kind: Int) : ResultCallback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // The progress and the refresh spinner stop whatever the result is, so a failed
                // load does not leave them spinning.
                fragment.viewBinding?.let {
                    it.groupProgress.visibility = View.GONE
                    it.refreshLayout.isRefreshing = false
                }
                when (obj) {
                    is ConnectionResultSuccess -> {
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            // The adapter gets a copy of the list; a value that is not a list
                            // empties the grid.
                            adapter.items = ArrayList(obj.value as? List<FaceGroupData> ?: emptyList())
                            adapter.notifyDataSetChanged()
                        }
                    }
                    is ApiResult -> fragment.showErrorDialog(obj.errorCode, obj.message)
                }
            }
            1 -> {
                // An ApiResult is an error; any other non-null value counts as success, including
                // the cover result the model sets.
                if (obj is ApiResult) {
                    fragment.showErrorDialog(obj.errorCode, obj.message)
                } else if (obj != null) {
                    fragment.clearSelection(true)
                }
            }
            else -> {
                val activity = fragment.activity
                // Only CharSequence values are toasted; any other value is ignored.
                if (activity != null && obj is CharSequence) {
                    Toast.makeText(activity, obj, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // ResultCallback2 returns a value, so the observer returns Unit.
        return Unit
    }
}

/** The group page (FaceDetailActivity) was left: a change there (OK) reloads the groups. */
class FaceGroupResultCallback(private val fragment: FaceGroupFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Leaving the group page with any other result, such as back, keeps the grid as it was
        // loaded.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.loadFaceGroups(false)
        }
    }
}
