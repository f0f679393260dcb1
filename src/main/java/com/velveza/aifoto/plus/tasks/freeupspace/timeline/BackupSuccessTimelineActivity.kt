/*
 * Shows one list of backed-up files, recent or retained as the intent extra says, in a four-column
 * grid. An app toolbar holds select-all, and a selection toolbar has a back arrow. Two
 * TimelineRefreshCoroutine jobs in lifecycleScope drive the list, and onResume asks
 * FreeUpSpaceRepository to reload it. The retain footer button opens a confirmation dialog handled
 * by DialogClickHandler, and the remove button passes the adapter's selection to requestRemoval.
 * The view model's onLoaded hook calls state.onLoaded and is detached in onDestroy.
 */
package com.velveza.aifoto.plus.tasks.freeupspace.timeline

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.BaseActivity
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import java.io.File
import kotlinx.coroutines.launch
import unnamed.ActivityBinding
import unnamed.BackPressCallback
import unnamed.BackupGrouper
import unnamed.BackupSuccessHelper
import unnamed.BackupSuccessViewModelInit
import unnamed.CallbackRouter2
import unnamed.DialogClickHandler
import unnamed.DialogHelper
import unnamed.SpanSizeLookup
import unnamed.TimelineItem
import unnamed.TimelineMediaAdapter
import unnamed.TimelineMediaItem
import unnamed.TimelineRefreshCoroutine
import unnamed.TimelineViewModel

/**
 * The backed-up files of free up space as a timeline (day headers, media grid): the user selects
 * files and removes their phone copies (MediaStore delete request from Android 11 on) or keeps
 * them on the phone. Extra [EXTRA_RETAIN]: show the kept files instead of the recent ones.
 */
class BackupSuccessTimelineActivity : BaseActivity() {

    /**
     * Holds the views looked up once in onCreate; its fields are cast to their widget types where
     * they are used.
     */
    lateinit var mBinding: ActivityBinding

    /** The list's adapter, under both names its callers read. */
    lateinit var mTimelineAdapter: TimelineMediaAdapter
    lateinit var timelineAdapter: TimelineMediaAdapter

    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Found right after the menu is inflated; as a lateinit, it throws if read before onCreate has
     * set it.
     */
    lateinit var mMenuItemSelectAll: MenuItem

    /** Items whose phone copies were removed by the delete requests so far (their records go next). */
    @JvmField
    val selectedItems = ArrayList<Any?>()

    /** "Select all" was tapped while the list was loading: it runs when the list arrives. */
    @JvmField
    var pendingScroll = false

    /**
     * Registered in onCreate, before the activity starts, as the Activity Result API requires.
     */
    private lateinit var deleteLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Comes from ViewModelProvider, so it outlives configuration changes; this is why onDestroy
     * detaches onLoaded.
     */
    val viewModel: TimelineViewModel by lazy {
        ViewModelProvider(this)[TimelineViewModel::class.java]
    }

    /**
     * Both grouper and state are built lazily, on first use, by BackupSuccessViewModelInit kinds 0
     * and 1.
     */
    val grouper: BackupGrouper by lazy { BackupSuccessViewModelInit(this, 0).invoke() as BackupGrouper }

    val state: BackupSuccessHelper by lazy { BackupSuccessViewModelInit(this, 1).invoke() as BackupSuccessHelper }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_backup_success_timeline, null)
        mBinding = ActivityBinding(
            root,
            root.findViewById<Toolbar>(R.id.timeline_app_toolbar),
            root.findViewById<ProgressBar>(R.id.toolbar_progress),
            root.findViewById<Toolbar>(R.id.toolbar),
            root.findViewById<RecyclerView>(R.id.timeline_list),
            root.findViewById<ConstraintLayout>(R.id.footer),
            root.findViewById<Button>(R.id.footer_retain),
            root.findViewById<Button>(R.id.footer_remove)
        )
        setContentView(root)
        // Read before the toolbar title, which depends on it; a missing extra means the recent
        // list.
        viewModel.isRetain = intent.getBooleanExtra(EXTRA_RETAIN, false)

        val appToolbar = mBinding.appToolbar as Toolbar
        appToolbar.setTitle(if (viewModel.isRetain) R.string.free_up_space_retained else R.string.free_up_space_recent)
        appToolbar.setNavigationIcon(R.drawable.ic_menu_back)
        appToolbar.setNavigationOnClickListener { finish() }
        appToolbar.inflateMenu(R.menu.backup_success_timeline_menu)
        mMenuItemSelectAll = appToolbar.menu.findItem(R.id.backup_success_timeline_select_all)
        // Returns true only for select-all, so other menu items stay unhandled.
        appToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.backup_success_timeline_select_all) {
                toggleSelectAll()
                true
            } else {
                false
            }
        }
        // The selection toolbar (title = selected count) leaves the selection with its back arrow.
        val selectionToolbar = mBinding.toolbar as Toolbar
        selectionToolbar.setNavigationIcon(R.drawable.ic_menu_back)
        selectionToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mTimelineAdapter = TimelineMediaAdapter()
        timelineAdapter = mTimelineAdapter
        gridLayoutManager = GridLayoutManager(this, SPAN_COUNT)
        // The width of each position comes from SpanSizeLookup, out of SPAN_COUNT columns.
        gridLayoutManager.spanSizeLookup = SpanSizeLookup(this, 1)
        val list = mBinding.timelineList as RecyclerView
        list.layoutManager = gridLayoutManager
        list.adapter = mTimelineAdapter

        // Back leaves the selection first; the callback is on only while something is selected.
        setOnBackCallback(BackPressCallback(this, 2))
        // Off at the start because nothing is selected when the screen opens.
        toggleOnBackPressCallback(false)

        deleteLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            CallbackRouter2(8, this)
        )
        (mBinding.footerRetain as Button).setOnClickListener {
            DialogHelper.showTwoButtonDialog(
                this,
                getString(R.string.timeline_keep_on_phone),
                getString(R.string.timeline_keep_on_phone_confirm),
                getString(R.string.ok),
                DialogClickHandler(1, this)
            )
        }
        (mBinding.footerRemove as Button).setOnClickListener {
            // Cleared before each removal, so it only collects what this request removes.
            selectedItems.clear()
            requestRemoval(mTimelineAdapter.selectedItems)
        }

        (mBinding.toolbarProgress as ProgressBar).visibility = View.VISIBLE
        // Replaced on each creation; the lambda holds this activity.
        viewModel.onLoaded = { state.onLoaded() }
        // Both jobs are cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch { TimelineRefreshCoroutine(0, this@BackupSuccessTimelineActivity).invokeSuspend() }
        lifecycleScope.launch { TimelineRefreshCoroutine(1, this@BackupSuccessTimelineActivity).invokeSuspend() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, for example after the system delete dialog or from the
        // background.
        FreeUpSpaceRepository.loadBackupSuccessList(applicationContext)
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the hook is cleared before it could keep a
        // destroyed activity.
        viewModel.onLoaded = null
        super.onDestroy()
    }

    /** All selected: clear; otherwise select every item (after the load if it is still running). */
    private fun toggleSelectAll() {
        // While loading, the request is only recorded in pendingScroll, and the method returns.
        if (state.loading) {
            pendingScroll = true
            return
        }
        // Example: with 10 selectable and 10 selected, the selection is cleared and every row
        // rebound; 3 of 10, or 0 of 0, takes the other branch.
        if (mTimelineAdapter.getSelectedCount() > 0 &&
            mTimelineAdapter.getSelectedCount() == mTimelineAdapter.selectableCount
        ) {
            mTimelineAdapter.clearSelection()
            mTimelineAdapter.notifyDataSetChanged()
        } else {
            mTimelineAdapter.removeSelectedItems()
        }
    }

    /**
     * Removes the phone copies of [items] (timeline media items). From Android 11 on the system
     * asks the user (at most [BackupGrouper.maxItems] files per request) and CallbackRouter2 kind 8
     * takes the answer; before, the files are deleted here and their records removed.
     */
    fun requestRemoval(items: List<*>) {
        // Drops entries that are not TimelineItem, nulls included; with none left, nothing is
        // asked or deleted.
        val timelineItems = items.filterIsInstance<TimelineItem>()
        if (timelineItems.isEmpty()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uris = grouper.limitList(BackupGrouper.toUriList(timelineItems))
            // createDeleteRequest exists only from API 30; on this path the records are not
            // removed here but only when the result arrives.
            val request = MediaStore.createDeleteRequest(contentResolver, uris)
            deleteLauncher.launch(IntentSenderRequest.Builder(request.intentSender).build())
            return
        }
        // Only media items carry a task; other timeline items are skipped here.
        val tasks = timelineItems.filterIsInstance<TimelineMediaItem>().map { it.task }
        for (task in tasks) {
            // A task without a path deletes no file, but its record is still removed below.
            val path = task.path ?: continue
            if (path.startsWith("content://")) {
                contentResolver.delete(Uri.parse(path), null, null)
            } else {
                File(path).delete()
            }
        }
        // Removes the records from the list this screen shows, retained or recent.
        FreeUpSpaceRepository.removeBackupTasks(applicationContext, viewModel.isRetain, tasks)
        // Clears the selection once the files and records are gone.
        mTimelineAdapter.clearSelection()
    }

    companion object {
        /** Intent extra: true shows the files kept on the phone. */
        const val EXTRA_RETAIN = "isRetain"

        /**
         * Number of columns in the grid.
         */
        private const val SPAN_COUNT = 4

        @JvmField
        val instanceCount = 0

        @JvmField
        val stableFlag = 0

        @JvmField
        val DEFAULT_MODE = 0
    }
}
