/*
 * Holds the people grid's selection and its LiveData states, and it outlives the fragment's view.
 * Requests run in viewModelScope on the IO dispatcher and end by posting loadingState false and
 * then the result. Cover fetching for visible rows reads the groups from groupsState, stores each
 * cover on its group object and signals each arrival through events. showLoading and
 * onCoverUpdateResult set values directly, so they must be called on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velveza.aifoto.plus.album.data.FaceGroupData
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the people (face group) grid: the groups picked for a merge, the selected group
 * ids, and the states the fragment observes. Merge and rename go to the face CGI through
 * [MediaRepository] (merge_group, name_group); their results (ConnectionResultSuccess or
 * ApiResult) are posted to [actionState].
 */
class FaceGroupViewModel : ViewModel() {
    private val repository = MediaRepository()

    /** Groups chosen for the next merge; filled by the merge dialog, emptied after the merge. */
    @JvmField
    val selectedGroups = ArrayList<FaceGroupData>()

    /** Group ids selected in the grid. */
    @JvmField
    val selectedIds = LinkedHashSet<Int>()

    /** Result of loading the groups. */
    @JvmField
    val groupsState = MutableLiveData<Any?>()

    /** Result of the last merge, rename or cover change. */
    @JvmField
    val actionState = MutableLiveData<Any?>()

    /** Messages for the user. */
    @JvmField
    val messageState = MutableLiveData<Any?>()

    /** True while a merge or rename request runs. */
    @JvmField
    val loadingState = MutableLiveData<Boolean>(false)

    /** One-off events posted from background work. */
    @JvmField
    val events = PostableLiveData<Any?>()

    /**
     * Returns the list itself, not a copy, so callers fill and clear the model's own selection.
     */
    fun getSelectedGroups(): ArrayList<FaceGroupData> = selectedGroups

    fun showLoading() {
        // setValue must run on the main thread; the background paths use postValue.
        loadingState.value = true
    }

    /**
     * Merges the selected groups into one (merge_group with their ids, comma separated); the
     * server answers with the id of the group that remains, which then gets [name] when it is not
     * blank.
     */
    fun mergeGroups(name: String) {
        // Groups without an id are left out; for example, ids 4 and 9 give "4,9".
        val groups = selectedGroups.mapNotNull { it.gid }.joinToString(",")
        // The picks are cleared before the request, so they are gone even when the merge fails.
        selectedGroups.clear()
        viewModelScope.launch(Dispatchers.IO) {
            var result = repository.mergeGroup(groups)
            if (result is ConnectionResultSuccess && name.isNotBlank()) {
                // A value that is not a number skips the naming, and the merge result is posted;
                // if the naming fails, its error replaces the merge's success.
                val mainId = (result.value as? Number)?.toInt()
                if (mainId != null) {
                    result = repository.nameGroup(mainId, name)
                }
            }
            loadingState.postValue(false)
            actionState.postValue(result)
        }
    }

    /** Gives [group] the new [name] (name_group). */
    fun renameGroup(group: FaceGroupData, name: String) {
        // A group without an id is sent as 0.
        val groupId = group.gid ?: 0
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.nameGroup(groupId, name)
            loadingState.postValue(false)
            actionState.postValue(result)
        }
    }

    /** Called on the main thread with the result of a cover change. */
    fun onCoverUpdateResult(result: LoadResult) {
        // Set directly, not posted, so this must be called on the main thread.
        loadingState.value = false
        actionState.value = result
    }

    /**
     * The people grid shows rows [first]..[last] (PostLayoutRunnable kind 25, after a layout): the
     * covers of those groups that have none yet are fetched (get_cover), and each group whose cover
     * came is posted to [events], so that its row is drawn again.
     */
    fun onVisibleRangeChanged(first: Int, last: Int) {
        val groups = loadedGroups() ?: return
        // The range is clamped to the list: first -1 and last 30 with 10 groups visit 0..9, while
        // an empty list or a first past last visits nothing.
        for (i in maxOf(first, 0)..minOf(last, groups.size - 1)) {
            val group = groups[i] as? FaceGroupData ?: continue
            val gid = group.gid
            // Groups that already have a cover or have no id are skipped.
            if (group.cover != null || gid == null) continue
            // viewModelScope runs on the main dispatcher and cancels the fetch when the model is
            // cleared.
            viewModelScope.launch {
                FaceGroupCoverLoader(gid, group, object : ResultCallback2 {
                    override fun invoke(obj: Any?): Any? {
                        // postValue keeps only the latest value until the main thread delivers it,
                        // so covers that arrive close together can give one event.
                        events.post(obj)
                        return null
                    }
                }).load()
            }
        }
    }

    /** The groups the grid shows (the last loaded list; empty before the first load). */
    fun getItems(): ArrayList<Any?> = ArrayList(loadedGroups() ?: emptyList<Any?>())

    /** The groups of the last load ([groupsState] holds the load's result, a ConnectionResultSuccess of them). */
    private fun loadedGroups(): List<*>? =
        groupsState.value.let { if (it is ConnectionResultSuccess) it.value else it } as? List<*>

    /**
     * The grid shows rows [first]..[last] of [items] (DispatchRunnable4 kinds 15/16): the covers of
     * those groups that have none yet are fetched, each is posted to [events] and its row is redrawn
     * by [onUpdated] with its position.
     */
    fun updateVisibleRange(items: List<*>, first: Int, last: Int, onUpdated: (Int) -> Unit) {
        // The same clamp, applied to the given list: 5 items with first 2 and last 8 visit 2..4.
        for (i in maxOf(first, 0)..minOf(last, items.size - 1)) {
            val group = items[i] as? FaceGroupData ?: continue
            val gid = group.gid
            if (group.cover != null || gid == null) continue
            viewModelScope.launch {
                FaceGroupCoverLoader(gid, group, object : ResultCallback2 {
                    override fun invoke(obj: Any?): Any? {
                        events.post(obj)
                        // Each pass of the loop has its own i, so every callback redraws the row
                        // it fetched for.
                        onUpdated(i)
                        return null
                    }
                }).load()
            }
        }
    }

    /** LiveData that background code can post to by [post]. */
    class PostableLiveData<T> : MutableLiveData<T>() {
        /**
         * Can be called from any thread; delivery happens on the main thread.
         */
        fun post(value: T) {
            postValue(value)
        }
    }
}
