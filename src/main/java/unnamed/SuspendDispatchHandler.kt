/*
 * Routes every value a flow emits to one screen-specific handler, picked by the integer kind given
 * at construction. The shared target is cast to whatever object that handler needs. The secondary
 * constructors fix kind 12 for a face-group merge fragment and kind 7 for a channel sender. emit
 * forwards to dispatch, which delegates kind 4 to runSequentially and kind 14 to sendToChannel.
 * Handlers update view bindings, list adapters, observable state holders or channels, and dispatch
 * returns Unit once the chosen handler finishes. If a target or value does not match its kind, the
 * cast throws ClassCastException and collection stops.
 */
package unnamed

import kotlin.Unit

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.beans.Album
import com.velveza.aifoto.plus.album.data.FaceGroupData
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity
import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity
import com.velveza.aifoto.plus.tasks.freeupspace.data.BackupSuccessCardState
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceBackupState
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity
import com.velveza.aifoto.plus.tasks.state.FreeUpSpaceState
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity
import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity
import com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ClosedSendChannelException
import unnamed.AlbumListFragment as ChangeListener
import unnamed.AnyPagingData as RequestParams
import unnamed.PagingAdapter as RequestHandler
import unnamed.UnitCompletion as CompletionHandler
import unnamed.RefreshableStore as DataStoreHost
import unnamed.MessageChannelHolder as AuthSession
import unnamed.VolumeErrorAction as ActivityCallback
import unnamed.UpdatePipeline as SourceWrapper
import unnamed.UpdateState as ScreenState
import unnamed.UpdatePresenter as StatePresenter
import unnamed.MediaSession as FaceGroupMergeFragment
import unnamed.ViewClickDispatcher as IndexedClickListener

/**
 * Collects values for several screens; [kind] selects the handler and [target] is the object it acts on.
 */
class SuspendDispatchHandler(val kind: Int, val target: Any?) : FlowCollector3 {

    /**
     * Fixes kind 12, so each collected value is handled as face-group merge data with the fragment
     * as target.
     */
    constructor(scope: LaunchScope, fragment: FaceGroupMergeFragment) : this(12, fragment)

    /**
     * Fixes kind 7, so dispatch hands each collected value straight to the sender.
     */
    constructor(channel: ChannelSender) : this(7, channel)

    /**
     * Used by kind 4: the task goes to the state first and only then to the presenter, so the
     * presenter runs after the state has been updated with the same task.
     */
    suspend fun runSequentially(task: UpdateTask) {
        val screenState = (target as SourceWrapper).state as ScreenState
        screenState.dispatch(task)
        val presenter = (target as SourceWrapper).presenter as StatePresenter
        presenter.present(task)
    }

    /**
     * Used by kind 14: send suspends until the channel accepts the message. Only
     * ClosedSendChannelException is caught, so sending after close does not end collection; any
     * other exception still propagates to the collector.
     */
    suspend fun sendToChannel(message: PagingMessage) {
        try {
            (target as AuthSession).channel.send(message)
        } catch (_: ClosedSendChannelException) {
            // A closed channel is ignored.
        }
    }

    /**
     * The collector's entry point (FlowCollector.emit): each collected value goes to dispatch.
     */
    override suspend fun emit(value: Any?) {
        // The Unit that dispatch returns is discarded here.
        dispatch(value)
    }

    /**
     * Each branch reads the value and the target through casts that assume the types for its kind,
     * and any kind without a branch falls to else.
     */
    suspend fun dispatch(value: Any?): Any? {
        when (kind) {
            1 -> {
                // Kind 1: the value is the timeline's selected-item count, and the toolbar title
                // is its decimal text, e.g. 3 gives "3".
                val selectedCount = (value as Number).toInt()
                val activity = target as BackupSuccessTimelineActivity
                val binding = activity.mBinding
                (binding.toolbar as Toolbar).setTitle("$selectedCount")
                val hasSelection = selectedCount > 0
                val footerBinding = activity.mBinding
                // An animation is attached only when the footer's current visibility disagrees
                // with the selection. For example, a GONE footer with a count of 2 gets the appear
                // animation and becomes VISIBLE, while a VISIBLE footer with a count of 2 is left
                // alone.
                if (((footerBinding.footer as ConstraintLayout).visibility == View.VISIBLE) != hasSelection) {
                    val animationBinding = activity.mBinding
                    val footer: View = animationBinding.footer as ConstraintLayout
                    // The animation is chosen from the visibility before it changes: a visible
                    // footer gets the disappear animation, a hidden one the appear animation.
                    footer.animation = if (footer.visibility == View.VISIBLE) {
                        AnimationUtils.loadAnimation(
                            activity, R.anim.footer_disappear
                        )
                    } else {
                        AnimationUtils.loadAnimation(activity, R.anim.footer_appear)
                    }
                    val visibilityBinding = activity.mBinding
                    (visibilityBinding.footer as ConstraintLayout).visibility =
                        if (hasSelection) View.VISIBLE else View.GONE
                }
                // The toolbar is visible only while at least one item is selected.
                val toolbarBinding = activity.mBinding
                (toolbarBinding.toolbar as Toolbar).visibility = if (hasSelection) View.VISIBLE else View.GONE
                val adapter = activity.mTimelineAdapter
                // Compares the adapter's own selected count with its selectable count, not the
                // emitted value; with 0 selectable and 0 selected they are equal, so the
                // select-all icon is shown.
                if (adapter.getSelectedCount() == adapter.selectableCount) {
                    val menuItem = activity.mMenuItemSelectAll
                    menuItem.icon = activity.getDrawable(R.drawable.ic_menu_select_all)
                } else {
                    val menuItem = activity.mMenuItemSelectAll
                    menuItem.icon = activity.getDrawable(R.drawable.ic_menu_select_none)
                }
                val timelineAdapter = activity.mTimelineAdapter
                // The back-press callback is enabled only while the adapter reports a selection,
                // again read from the adapter rather than from selectedCount.
                activity.toggleOnBackPressCallback(timelineAdapter.getSelectedCount() > 0)
            }

            10 -> {
                // Kind 10: the first two arguments of the copy are the total of retained and
                // successful files plus the prepare progress. For example, 4 retained and 6
                // successful files give 10; the result is dispatched to the same holder it was
                // read from.
                val state = value as FreeUpSpaceBackupState
                val viewModel = target as FreeUpSpaceViewModel
                val stateHolder = viewModel.uiState.value as FreeUpSpaceViewState
                val currentState =
                    ((viewModel.uiState.value as FreeUpSpaceViewState) as ObservableState).value as FreeUpSpaceState
                val successCount = state.successFiles.size
                val newState = currentState.copy(
                    state.successRetainFiles.size + successCount,
                    state.prepareProgress
                )
                (stateHolder as ObservableState).dispatch(newState)
            }

            12 -> {
                // Kind 12: a null value dismisses the fragment; otherwise the value holds a name,
                // one face group and the full group list.
                val mergeData = value as ViewState?
                val fragment = target as FaceGroupMergeFragment
                if (mergeData == null) {
                    fragment.dismissSelf()
                } else {
                    val name = mergeData.first as String
                    val data = mergeData.second as FaceGroupData
                    val faceGroups = mergeData.third as List<FaceGroupData>
                    val context: Context? = fragment.hostContext()
                    // ORIENTATION_LANDSCAPE is 2 in Android's Configuration; a null context or
                    // resources compares unequal, so it counts as not landscape.
                    val isLandscape = context?.resources?.configuration?.orientation == 2
                    fragment.applyLandscape(isLandscape)
                    val binding = fragment.viewBinding
                    val view = binding.faceList as RecyclerView
                    // A fresh adapter is built on each emission and given its own ArrayList copy
                    // of the groups before it is attached to the list.
                    val adapter = FaceGroupAdapter()
                    adapter.selectionMode = true
                    adapter.items = ArrayList(faceGroups)
                    adapter.notifyDataSetChanged()
                    adapter.refreshSelection()
                    // The passed group is marked selected before the count loop below, so it is
                    // counted there if it is one of faceGroups.
                    data.selected = true
                    adapter.itemListener = FaceItemListener(1, fragment, faceGroups)
                    view.adapter = adapter
                    val scrollBinding = fragment.viewBinding
                    val listView = scrollBinding.faceList as RecyclerView
                    // The scroll listener receives the same group list and an indexed callback
                    // bound to the fragment.
                    val callback = IndexedCallback(27, fragment)
                    listView.addOnScrollListener(FaceListScrollListener(fragment, faceGroups, callback, 1))
                    val postBinding = fragment.viewBinding
                    (postBinding.faceList as RecyclerView).post(FaceListRunnable(fragment, 0))
                    val layoutBinding = fragment.viewBinding
                    (layoutBinding.faceList as RecyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                        FaceListLayoutListener(fragment, faceGroups)
                    )
                    val nameBinding = fragment.viewBinding
                    (nameBinding.nameInput as TextInputEditText).setText(name)
                    val buttonBinding = fragment.viewBinding
                    val mergeButton = buttonBinding.mergeButton as Button
                    // Counts selected groups; merging needs at least two, e.g. 1 selected leaves
                    // the button disabled and 2 enables it.
                    var selectedCount = 0
                    for (item in faceGroups) {
                        if (item.selected) {
                            // If the count wraps past Int.MAX_VALUE and turns negative, an
                            // ArithmeticException is thrown instead of using the wrong count.
                            if (++selectedCount < 0) {
                                throw ArithmeticException("Count overflow has happened.")
                            }
                        }
                    }
                    mergeButton.isEnabled = selectedCount >= 2
                    val mergeBinding = fragment.viewBinding
                    (mergeBinding.mergeButton as Button).setOnClickListener(IndexedClickListener(fragment, faceGroups, 2))
                    val cancelBinding = fragment.viewBinding
                    (cancelBinding.cancelButton as Button).setOnClickListener(IndexedClickListener(fragment, data, 3))
                }
            }

            16 -> {
                // Kind 16: the value is passed unchanged to the handler currently held by the
                // target.
                val params = value as RequestParams
                ((target as ViewModelHost).requestHandler.value as RequestHandler).handle(params)
            }

            18 -> {
                val connectionState = value as ConnectionState
                val channel = target as ConnectionChannel
                // Both storing the current wrapper and publishing happen under the channel's lock,
                // so other code holding the same lock sees them together.
                synchronized(channel.lock) {
                    // Only a connected state is rewrapped: its source goes into a new
                    // ConnectionWrapper that becomes current. Any other state is published as it
                    // is, and current is not changed.
                    if (connectionState is ConnectedState) {
                        val wrapper = ConnectionWrapper(connectionState.value as ConnectionSource)
                        channel.current = wrapper
                        channel.publish(ConnectedState(wrapper))
                    } else {
                        channel.publish(connectionState)
                    }
                }
            }

            // Kind 4 delegates to runSequentially, which applies state before presenter.
            4 -> runSequentially(value as UpdateTask)
            3 -> {
                // Kind 3: the list holds the interactions that are still open. Each start type is
                // appended, and each end or cancel type removes the interaction it names as
                // origin. Types not listed leave the list unchanged.
                val interaction = value as UserInteraction
                val interactions = target as SnapshotStateList<Any?>
                when (interaction) {
                    is SessionRequest -> interactions.add(interaction)
                    is SessionUpdate -> interactions.remove(interaction.origin)
                    is ActiveInteraction -> interactions.add(interaction)
                    is EndedInteraction -> interactions.remove(interaction.origin)
                    is PressStart -> interactions.add(interaction)
                    is PressRelease -> interactions.remove(interaction.origin)
                    is PressCancel -> interactions.remove(interaction.origin)
                }
            }

            5 -> {
                // Kind 5: available and unavailable events are forwarded to the monitor's event
                // holder. A reset sends Unit on the reset signal instead, and any other event is
                // ignored.
                val event = value as CameraEvent
                val monitor = target as CameraAvailabilityMonitor
                val events = monitor.events
                if (event is AvailableEvent) {
                    events.dispatch(event)
                } else if (event is UnavailableEvent) {
                    events.dispatch(event)
                } else if (event is ResetEvent) {
                    monitor.resetSignal.dispatch(Unit)
                }
            }

            11 -> {
                // Kind 11: each flag is true when its list is non-empty, and each count is that
                // list's size. For example, 0 recent and 3 retained files give false, true, 0, 3.
                val state = value as FreeUpSpaceBackupState
                val hasRecent = !state.successFiles.isEmpty()
                val hasRetain = !state.successRetainFiles.isEmpty()
                val stateHolder = (target as FreeUpSpaceFilesViewModel).cardState.value as FreeUpSpaceViewState
                val recentCount = state.successFiles.size
                val retainCount = state.successRetainFiles.size
                val cardState = BackupSuccessCardState(hasRecent, hasRetain, recentCount, retainCount)
                (stateHolder as ObservableState).dispatch(cardState)
            }

            9 -> {
                // Kind 9: the loading dialog is dismissed only if one exists and is currently
                // showing.
                val state = value as BackupSuccessCardState
                val activity = target as FreeUpSpaceActivity
                val dialog: Dialog? = activity.loadingDialog
                if (dialog != null && dialog.isShowing) {
                    val shownDialog = activity.loadingDialog
                    shownDialog?.dismiss()
                }
                // The card container is shown if either card is visible; the empty view below
                // takes the opposite visibility.
                val visible = state.isRecentVisible || state.isRetainVisible
                val binding = activity.mBinding
                (binding.cardContainer as ConstraintLayout).visibility = if (visible) View.VISIBLE else View.GONE
                val retainHintBinding = activity.mBinding
                (retainHintBinding.retainHint as TextView).visibility =
                    if (state.isRetainVisible) View.VISIBLE else View.GONE
                val recentBinding = activity.mBinding
                (recentBinding.recentCard as ConstraintLayout).visibility =
                    if (state.isRecentVisible) View.VISIBLE else View.GONE
                val retainBinding = activity.mBinding
                (retainBinding.retainCard as ConstraintLayout).visibility =
                    if (state.isRetainVisible) View.VISIBLE else View.GONE
                val dividerBinding = activity.mBinding
                (dividerBinding.cardDivider as View).visibility =
                    if (!state.isRecentVisible || !state.isRetainVisible) 8 else 0
                val recentCountBinding = activity.mBinding
                (recentCountBinding.recentCountText as TextView).text = state.recentCount.toString()
                val retainCountBinding = activity.mBinding
                (retainCountBinding.retainCountText as TextView).text = state.retainCount.toString()
                val emptyBinding = activity.mBinding
                (emptyBinding.emptyView as LinearLayout).visibility = if (visible) View.GONE else View.VISIBLE
            }

            7 -> {
                (target as ChannelSender).send(value)
            }

            17 -> {
                // Kind 17: a null list leaves the adapter with null items; otherwise it gets a
                // copy made by ListExtensions.copyOf. Views are refreshed after the adapter is
                // notified.
                val tasks = value as List<*>?
                val activity = target as UploadTaskDetailActivity
                val adapter = activity.mTaskDetailAdapter
                adapter.items = tasks?.let { ListExtensions.copyOf(it) }
                adapter.notifyDataSetChanged()
                activity.refreshViews()
            }

            2 -> {
                // Kind 2: nothing happens while the activity has no adapter yet.
                val tasks = value as List<*>?
                val activity = target as BackupTaskDetailActivity
                val adapter = activity.taskDetailAdapter
                if (adapter != null) {
                    // Runs once the new list is committed, whichever branch below is taken.
                    val onCommitted = PostLayoutRunnable(8, activity)
                    val differ = adapter.items as ListDiffer
                    val callback = differ.updateCallback
                    // The counter is incremented for every submission, including ones that commit
                    // at once. It is passed with the list pair to the background diff, which ties
                    // that diff to this submission.
                    val generation = ++differ.generation
                    // For two different non-null lists, neither branch below applies, and the diff
                    // runs on the config's executor instead.
                    val previous = differ.list
                    // The same list commits at once; a null or first list skips the background diff.
                    if (tasks === previous) {
                        onCommitted.run()
                    } else if (tasks == null) {
                        // A null list removes every old item in one range, e.g. a previous size of
                        // 5 gives onRemoved(0, 5), and the readable list becomes empty.
                        val size = previous.size
                        differ.list = null
                        differ.readOnlyList = Collections.EMPTY_LIST
                        callback.onRemoved(0, size)
                        differ.onListChanged(onCommitted)
                    } else if (previous == null) {
                        // A first list is inserted whole, e.g. 7 tasks give onInserted(0, 7), and
                        // is exposed only through an unmodifiable view.
                        differ.list = tasks
                        differ.readOnlyList = Collections.unmodifiableList(tasks)
                        callback.onInserted(0, tasks.size)
                        differ.onListChanged(onCommitted)
                    } else {
                        (differ.config.executor as Executor).execute(
                            DiffRunnable(differ, previous, tasks, generation, onCommitted)
                        )
                    }
                }
            }

            6 -> {
                // Kind 6: the certificate list replaces the adapter items in full, and the adapter
                // is redrawn.
                val certificates = value as List<*>
                val activity = target as CertificateDetailActivity
                val mode = CertificateDetailActivity.DEFAULT_MODE
                val certificateAdapter = activity.adapter.value as CertificateAdapter
                certificateAdapter.items = certificates
                certificateAdapter.notifyDataSetChanged()
            }

            // Kind 15: the value must be Unit and is used to complete the handler.
            15 -> {
                (target as CompletionHandler).complete(value as Unit)
            }

            14 -> {
                // Kind 14 goes through sendToChannel, so a closed channel is ignored.
                sendToChannel(value as PagingMessage)
            }

            0 -> {
                // Kind 0: only the invalid and success result types are handled; any other result
                // changes nothing.
                val result = value as LoadResult
                val listener = target as ChangeListener
                when (result) {
                    is LoadResultInvalid -> {
                        // On failure the loading bar is hidden and the error is shown with the
                        // host activity, which may be null.
                        val binding = listener.viewBinding
                        (binding.loadingBar as ProgressBar).visibility = View.GONE
                        val activity: FragmentActivity? = listener.hostActivity()
                        LazyHolder.showError(result.error, activity, result.reason)
                    }

                    is ConnectionResultSuccess -> {
                        val binding = listener.viewBinding
                        (binding.loadingBar as ProgressBar).visibility = View.GONE
                        EventHub.instance().markLoaded(listener)
                        EventHub.instance().markVisible(listener)
                        EventHub.instance().markReady(listener)
                        // The success value carries three collections, and each one fills its own
                        // list section below.
                        val groups = result.value as ViewState
                        // Each section copies its collection into a new ArrayList before handing
                        // it to an adapter.
                        val albums = ArrayList(groups.first as Collection<*>)
                        val albumAdapter = listener.albumAdapter
                        if (albumAdapter != null) {
                            albumAdapter.items = albums
                            albumAdapter.notifyDataSetChanged()
                        }
                        val albumBinding = listener.viewBinding
                        (albumBinding.firstList as RecyclerView).post(ListScrollRunnable(albums, listener, 0))
                        val sharedAlbums = ArrayList(groups.second as Collection<*>)
                        // With shared albums present, the second title is shown. Otherwise it is
                        // hidden, and the adapter gets one Album named by the create_album string
                        // with type "typeAddAlbum".
                        if (!sharedAlbums.isEmpty()) {
                            val sharedBinding = listener.viewBinding
                            (sharedBinding.secondTitle as TextView).visibility = View.VISIBLE
                            val sharedAdapter = listener.sharedAdapter
                            if (sharedAdapter != null) {
                                sharedAdapter.items = sharedAlbums
                                sharedAdapter.notifyDataSetChanged()
                            }
                        } else {
                            val sharedBinding = listener.viewBinding
                            (sharedBinding.secondTitle as TextView).visibility = View.GONE
                            val placeholders = ArrayList<Any?>()
                            val album = Album()
                            album.name = listener.stringOf(R.string.create_album)
                            album.setType("typeAddAlbum")
                            placeholders.add(album)
                            val sharedAdapter = listener.sharedAdapter
                            if (sharedAdapter != null) {
                                sharedAdapter.items = placeholders
                                sharedAdapter.notifyDataSetChanged()
                            }
                        }
                        val sharedListBinding = listener.viewBinding
                        (sharedListBinding.secondList as RecyclerView).post(ListScrollRunnable(sharedAlbums, listener, 2))
                        // The third title and the extraView group are shown only when the third
                        // collection has items; its adapter is filled either way.
                        val thirdItems = ArrayList(groups.third as Collection<*>)
                        if (!thirdItems.isEmpty()) {
                            val titleBinding = listener.viewBinding
                            (titleBinding.thirdTitle as TextView).visibility = View.VISIBLE
                            val groupBinding = listener.viewBinding
                            (groupBinding.extraView as Group).visibility = View.VISIBLE
                        } else {
                            val titleBinding = listener.viewBinding
                            (titleBinding.thirdTitle as TextView).visibility = View.GONE
                            val groupBinding = listener.viewBinding
                            (groupBinding.extraView as Group).visibility = View.GONE
                        }
                        val thirdAdapter = listener.thirdAdapter
                        if (thirdAdapter != null) {
                            thirdAdapter.items = thirdItems
                            thirdAdapter.notifyDataSetChanged()
                        }
                        val thirdListBinding = listener.viewBinding
                        (thirdListBinding.thirdList as RecyclerView).post(ListScrollRunnable(thirdItems, listener, 1))
                    }
                }
            }

            8 -> {
                // Kind 8: the value is ignored, and a refresh with true is requested only when the
                // current state is not Success.
                val host = target as DataStoreHost
                if (host.state.current() !is Success) {
                    host.refresh(true)
                }
            }

            13 -> {
                // Kind 13: a success carries a progress number, and any negative value ends the
                // removal. For example, -1 cancels polling, shows 100 and navigates with the
                // stored login info, while 42 just sets the bar to 42.
                val result = value as LoadResult
                val activity = target as NasRemoveVolumeActivity
                if (result is ConnectionResultSuccess) {
                    val progress = result.value as Number
                    if (progress.toInt() < 0) {
                        val pollingJob = activity.removeViewModel().pollingJob
                        pollingJob?.cancel(null)
                        val binding = activity.binding
                        (binding.extraView as ProgressBar).progress = 100
                        activity.navigator().navigate(activity, AppConfig.loginInfo)
                    } else {
                        val binding = activity.binding
                        (binding.extraView as ProgressBar).progress = progress.toInt()
                    }
                } else {
                    // Results other than success must be invalid, or NoWhenBranchMatchedException
                    // is thrown; invalid results open an error dialog with a callback bound to the
                    // activity.
                    if (result !is LoadResultInvalid) {
                        throw NoWhenBranchMatchedException()
                    }
                    ErrorDialogs.showErrorDialog(activity, result.error, result.reason, ActivityCallback(8, activity))
                }
            }

            else -> {
                // Every kind without a branch, e.g. 19 or a negative kind, treats the value as a
                // number and passes it to the indicator as a float, e.g. 1 becomes 1.0f.
                val floatValue = (value as Number).toFloat()
                (target as ProgressTarget).indicator.update(floatValue)
            }
        }
        // Unit is returned whichever branch ran, so callers get no result from the handler.
        return Unit
    }
}
