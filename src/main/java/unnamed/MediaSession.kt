/*
 * Runs a fragment that is added over the activity's content view and driven by one state flow.
 * show sets the flow's value before it commits the fragment. The view-building override inflates
 * the layout, builds the merge-sheet binding and then collects the flow for the view's lifetime.
 * The top-level listeners below hold the session and read its binding, so they must run only after
 * that binding exists. Selection lives on each FaceGroupData's selected flag, and the merge button
 * is enabled from a count of those flags.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.data.FaceGroupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The people merge sheet: every face group as a selectable list (the starting group selected), a
 * name for the merged group and the merge / cancel buttons (ViewClickDispatcher kinds 2 and 3).
 * It covers the activity's content; [show] opens it for a starting group. Its content is
 * [mergeData] (name, starting group, all groups; null closes the sheet), collected by
 * SuspendDispatchHandler kind 12 while the view exists.
 */
class MediaSession : BaseFragment() {

    /**
     * Set only in the view-building override, so reading it earlier, for example from
     * applyLandscape, throws.
     */
    lateinit var viewBinding: MediaItemBinding

    /**
     * StateFlow drops a value equal to the current one, so re-emitting the same ViewState does not
     * redraw the sheet.
     */
    @JvmField
    val mergeData = MutableStateFlow<ViewState?>(null)

    /** The people screen's model (the activity's), which runs the merge and the rename. */
    val faceGroupViewModel: FaceGroupViewModel by lazy {
        // Scoped to the activity, so the sheet shares the people screen's instance; the first read
        // throws if the fragment is detached.
        ViewModelProvider(requireActivity())[FaceGroupViewModel::class.java]
    }

    override fun F(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_face_group_merge, container, false)
        viewBinding = MediaItemBinding(
            root,
            root.findViewById<RecyclerView>(R.id.face_merge_list),
            root.findViewById<TextInputEditText>(R.id.face_merge_name),
            root.findViewById<Button>(R.id.face_merge_confirm),
            root.findViewById<Button>(R.id.face_merge_cancel)
        )
        // Collection belongs to the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            mergeData.collect(SuspendDispatchHandler(this, this@MediaSession))
        }
        return root
    }

    fun hostContext(): Context? = context

    /** Face columns: more side by side in landscape. */
    fun applyLandscape(isLandscape: Boolean) {
        (viewBinding.faceList as RecyclerView).layoutManager =
            GridLayoutManager(requireContext(), if (isLandscape) LANDSCAPE_COLUMNS else PORTRAIT_COLUMNS)
    }

    /** Closes the sheet. */
    fun dismissSelf() {
        // The isAdded check keeps a repeat call, or a call after removal, from committing a second
        // remove. commitAllowingStateLoss lets the remove happen even after the activity's state
        // has been saved.
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val PORTRAIT_COLUMNS = 3
        /**
         * With 20 groups, portrait shows 7 rows of 3 and landscape shows 4 rows of 6.
         */
        private const val LANDSCAPE_COLUMNS = 6

        /** Opens the sheet over [activity]'s content for merging [start] with others of [groups]. */
        @JvmStatic
        fun show(activity: FragmentActivity, start: FaceGroupData, groups: List<FaceGroupData>): MediaSession {
            val session = MediaSession()
            // A null groupName becomes an empty name; the value is in place before the view starts
            // collecting.
            session.mergeData.value = ViewState(start.groupName ?: "", start, groups)
            // The sheet is added on top of the content instead of replacing it, and it is not put
            // on the back stack.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, session)
                .commitAllowingStateLoss()
            return session
        }
    }
}

/** The sheet's face list adapter: the people screen's face group adapter. */
typealias FaceGroupAdapter = FaceGroupHandler

/** The adapter in the sheet (its rows as the sheet shows them). */
var FaceGroupHandler.selectionMode: Boolean
    get() = sheetMode
    set(value) {
        sheetMode = value
    }

/** Every group unselected, the checks shown, all rows bound again. */
fun FaceGroupHandler.refreshSelection() {
    clearSelection()
}

/** The merge button is on with two or more groups selected. */
private fun MediaSession.updateMergeButton(groups: List<FaceGroupData>) {
    (viewBinding.mergeButton as Button).isEnabled = groups.count { it.selected } >= 2
}

/**
 * Kind 1: a tap on a group of the merge sheet toggles it, and the merge button follows the count.
 */
class FaceItemListener(
    private val kind: Int,
    private val session: MediaSession,
    private val groups: List<FaceGroupData>,
) : AlbumSelectCallback {
    override fun onItemClick(position: Int, item: Any?) {
        when (kind) {
            else -> {
                // The clicked item is used when it is a FaceGroupData; otherwise the group at
                // position is used, and an out-of-range position ends the call with no change.
                val group = item as? FaceGroupData ?: groups.getOrNull(position) ?: return
                // The flag flips in the same list the button count reads. For example, with A
                // selected and B not, tapping B selects two groups and enables merge.
                group.selected = !group.selected
                (session.viewBinding.faceList as RecyclerView).adapter?.notifyItemChanged(position)
                session.updateMergeButton(groups)
            }
        }
    }
}

/** Kind 27: the merge sheet's keyboard goes away. */
class IndexedCallback(private val kind: Int, private val session: MediaSession) : () -> Unit {
    override fun invoke() {
        // Every kind hides the keyboard, and nothing happens once the fragment has no activity.
        when (kind) {
            else -> session.activity?.let { HostUtils.hideKeyboard(it) }
        }
    }
}

/** Kind 1: dragging the merge sheet's face list runs [onDrag] (the keyboard goes away). */
class FaceListScrollListener(
    private val session: MediaSession,
    private val groups: List<FaceGroupData>,
    private val onDrag: () -> Unit,
    private val kind: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a user drag fires, not settling or programmatic scrolls.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            onDrag()
        }
    }
}

/** Kind 0: the name field of the merge sheet takes the focus once the list is set. */
class FaceListRunnable(private val session: MediaSession, private val kind: Int) : Runnable {
    override fun run() {
        // Reads the lateinit binding, so it must run after the view is built.
        when (kind) {
            else -> (session.viewBinding.nameInput as TextInputEditText).requestFocus()
        }
    }
}

/** After the first layout the merge sheet's list shows the first selected group (once). */
class FaceListLayoutListener(
    private val session: MediaSession,
    private val groups: List<FaceGroupData>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val list = session.viewBinding.faceList as RecyclerView
        // The listener removes itself first, so later layouts never scroll the list again.
        list.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // With groups 4 and 9 selected the list scrolls to 4; with none selected, indexOfFirst
        // gives -1 and the list stays where it is.
        val first = groups.indexOfFirst { it.selected }
        if (first >= 0) {
            list.scrollToPosition(first)
        }
    }
}
