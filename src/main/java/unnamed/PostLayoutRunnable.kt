// org.webrtc's EglBase10Impl/EglBase14Impl (package-private) and Compose's AndroidComposeView (internal) are
// named by the library lambdas below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.Unit
import unnamed.AlbumRepository as AlbumViewModel
import unnamed.ScopeValueHolder as ScopeHolder
import unnamed.DisposableResources as SourceWrapper

import android.animation.ValueAnimator
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.album.AlbumListActivity
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity
import com.google.android.material.carousel.CarouselLayoutManager
import org.webrtc.EglBase
import org.webrtc.EglBase10Impl
import org.webrtc.EglBase14Impl
import org.webrtc.EglRenderer
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.MetadataRepo

/**
 * Runs one of many unrelated jobs chosen by kind, with payload cast to the type that branch
 * expects; a payload of the wrong type throws ClassCastException. Any kind above 28 falls to the
 * else branch and is treated as a CaptureHolder.
 */
class PostLayoutRunnable(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = payload as AlbumListActivity
                AlbumViewModel.getInstance()
                AlbumViewModel.onCoverVisibilityChanged(AlbumCache.albums, activity.gridLayoutManager, activity.albumAdapter)
            }
            // Does the same work as kind 0, but reaches the activity through callback.target,
            // which must be an AlbumListActivity.
            1 -> {
                val callback = payload as AlbumLoadCallback
                AlbumViewModel.getInstance()
                val albums = AlbumCache.albums
                val activity = callback.target as AlbumListActivity
                AlbumViewModel.onCoverVisibilityChanged(albums, activity.gridLayoutManager, activity.albumAdapter)
            }
            2 -> {
                val view = payload as AndroidComposeView
                // The flag is cleared before the null check and the action check, so it ends up
                // false even when this branch throws.
                view.hoverExitReceived = false
                val lastEvent = view.previousMotionEvent!!
                // 10 is ACTION_HOVER_EXIT. Any other stored action throws, and a null event throws
                // before this check.
                if (lastEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                // The stored hover-exit event is dispatched again only after it passes the check
                // above.
                view.sendMotionEvent(lastEvent)
            }
            3 -> runOutOfFrame(payload as LambdaTask)
            4 -> {
                val owner = payload as LayoutOwner
                // Each trace section is ended in finally. If measureAndLayout throws,
                // checkForSemanticsChanges never runs and semanticsCheckPending stays true.
                Trace.beginSection("measureAndLayout")
                try {
                    owner.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                owner.semanticsCheckPending = false
            }
            5 -> {
                val owner = payload as ContentCaptureOwner
                // When capture is disabled, nothing runs and changePending keeps its value.
                val enabled = owner.isEnabled()
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        owner.measureAndLayout()
                        val idMap = owner.idMap
                        val keys = idMap.keys
                        val metadata = idMap.metadata
                        // The loop visits groups 0 through lastGroup inclusive. For example, a
                        // metadata array of size 3 gives lastGroup 1, so groups 0 and 1 are
                        // visited; with a size below 2 the scan is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // This gives 8 slots for every group before lastGroup and 7
                                    // for lastGroup itself. With lastGroup 1: group 0 gives
                                    // (0-1).inv() = 0, and 0 ushr 31 = 0, so 8 slots; group 1
                                    // gives 0.inv() = -1, and -1 ushr 31 = 1, so 7 slots.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            // Each group covers 8 keys, so the index is group*8 +
                                            // slot; for example, group 2, slot 3 reads keys[19].
                                            val id = keys[(group shl 3) + slot]
                                            // An id still in idMap but gone from the current nodes
                                            // gets a VIEW_DISAPPEAR event, and changeChannel is
                                            // signalled. trySend does not suspend, and its result
                                            // is ignored here.
                                            if (!owner.currentNodes().containsKey(id)) {
                                                owner.pendingEvents.add(
                                                    ContentCaptureEvent(id, owner.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                owner.changeChannel.trySend(Unit)
                                            }
                                        }
                                        // Shifting by 8 moves the next slot's metadata byte into
                                        // the low byte tested above.
                                        word = word shr 8
                                    }
                                    // Only the short last group has fewer than 8 slots, so this
                                    // exits right after that group has been scanned.
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                // This exit covers the case where the group test skipped
                                // lastGroup, so the break above never ran.
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events are sent only after every disappear event has been
                            // queued.
                            owner.sendAppearEvents(owner.rootSemanticsNode(), owner.root)
                        } finally {
                            Trace.endSection()
                        }
                        // Snapshots are refreshed, events flushed and changePending cleared only
                        // when every step above succeeds. An exception leaves the flag set, though
                        // the outer trace section still ends.
                        owner.updateSnapshots(owner.currentNodes())
                        owner.flushEvents()
                        owner.changePending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            6 -> dispatchAnimationFrame(payload as MotionDriver)
            7 -> ScopeUtils.cancel((payload as ScopeHolder).value, null)
            8 -> (payload as BackupTaskDetailActivity).refreshDetail()
            9 -> ScopeUtils.cancel((payload as CameraCallbackRegistry).scope, null)
            10 -> CoroutineLauncher2.launchBlocking(SuspendTask(8, payload as ConnectionHandler, null))
            11 -> runWithRaisedPriority(payload as Runnable)
            12 -> (payload as CarouselLayoutManager).g1()
            13 -> (payload as ToggleIconController).setIconActivated(true)
            14 -> {
                val holder = payload as RunnableHolder
                // The holder is cleared only after run returns, so if run throws, pending still
                // holds the same runnable.
                val runnable = holder.pending
                if (runnable != null) {
                    runnable.run()
                    holder.pending = null
                }
            }
            15 -> Releaser.release(payload as Releaser)
            16 -> (payload as Resource).close()
            17 -> {
                val controller = payload as Controller
                // The flag is set before update runs, so update sees the finish request.
                controller.finishRequested = true
                controller.update()
            }
            18 -> {
                val state = payload as PopupState
                val popupShowing = state.textView.isPopupShowing
                // updateIcon runs while state.popupShowing still holds its earlier value, and the
                // new value is stored afterwards.
                state.updateIcon(popupShowing)
                state.popupShowing = popupShowing
            }
            19 -> {
                val controller = payload as DeferredController
                // As in kind 17, the flag is set before update is called.
                controller.finishRequested = true
                controller.update()
            }
            20 -> {
                // A null map disposes nothing; every value in it must be a Disposable, or the cast
                // throws.
                val resources = (payload as SourceWrapper).resources as ResourceMap?
                if (resources != null) {
                    for (item in resources.values) {
                        (item as Disposable).dispose()
                    }
                }
            }
            // Kinds 21, 22 and 24 all release an EglConnection the same way.
            21 -> (payload as EglBase.EglConnection).release()
            22 -> (payload as EglBase.EglConnection).release()
            // This renders a frame through EglRenderer on the thread running this runnable.
            23 -> (payload as EglRenderer).renderFrameOnRenderThread()
            24 -> (payload as EglBase.EglConnection).release()
            25 -> {
                val fragment = payload as FaceGroupFragment
                val binding = fragment.viewBinding
                val layoutManager = (binding.recyclerView as RecyclerView).layoutManager
                // The layout manager must be a GridLayoutManager or the cast throws. When nothing
                // is visible, the find calls return RecyclerView.NO_POSITION (-1), and that value
                // is passed on unchanged.
                val gridLayoutManager: LinearLayoutManager = layoutManager as GridLayoutManager
                val first = gridLayoutManager.findFirstVisibleItemPosition()
                val last = gridLayoutManager.findLastVisibleItemPosition()
                fragment.getViewModel().onVisibleRangeChanged(first, last)
            }

            26 -> loadFont()
            27 -> {
                val fragment = payload as BaseFragment
                val lifecycleOwner = fragment.fragmentViewLifecycleOwner
                val savedState = fragment.savedViewRegistryState
                lifecycleOwner.savedStateController.restoreState(savedState)
                // Clearing the saved state means a later run passes null to restoreState instead
                // of the same saved state again.
                fragment.savedViewRegistryState = null
            }
            28 -> {
                val iterator = (payload as androidx.fragment.app.FragmentManager).backStackChangeListeners.iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromNext(iterator)
                }
            }
            else -> {
                val holder = payload as CaptureHolder
                // All work happens under holder.lock. pendingResult is cleared before deliver, so
                // a stored result is delivered at most once, and deliver runs while the lock is
                // held.
                synchronized(holder.lock) {
                    holder.pendingTask = null
                    val result = holder.pendingResult
                    if (result != null) {
                        holder.pendingResult = null
                        holder.deliver(result)
                    }
                }
            }
        }
    }

    /**
     * Fetches font info and builds the emoji metadata. Any Throwable from fetching, building or
     * the result check goes to onFailed, and cleanUp runs on both the success and the failure
     * path.
     */
    private fun loadFont() {
        val loader = payload as FontRequestLoader
        synchronized(loader.lock) {
            // With no callback registered, this returns before any font is fetched.
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontInfo = loader.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any nonzero result code becomes a RuntimeException, which the catch below turns into
            // an onFailed call.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = FontsContractCompat.buildTypeface(loader.context, null, arrayOf(fontInfo))
                val buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.uri)
                // A missing buffer or typeface throws here; the outer finally still ends the
                // buildTypeface trace section.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                // The callback is read again under the lock, so a callback that has become null by
                // now is simply not called.
                loader.callback?.onLoaded(metadata)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    private fun runOutOfFrame(element: LambdaTask) {
        Trace.beginSection("AndroidOwner:outOfFrameExecutor")
        try {
            // The trace section ends in finally even when invoke throws.
            element.invoke()
        } finally {
            Trace.endSection()
        }
    }

    private fun runWithRaisedPriority(payload: Runnable) {
        // Process.setThreadPriority changes the calling thread's priority, and nothing here
        // restores it after run returns.
        Process.setThreadPriority(-3)
        payload.run()
    }

    private fun dispatchAnimationFrame(payload: MotionDriver) {
        val now = SystemClock.uptimeMillis()
        val adapters = payload.callbacks
        // The pool's stored times are compared against this second clock reading, while now is
        // used for frame deltas.
        val scheduleNextExecutionTime = SystemClock.uptimeMillis()
        var i = 0
        // The size is read again on every pass. Targets that finish set their slot to null instead
        // of being removed, so indices stay valid during this loop.
        while (i < adapters.size) {
            val adapter = adapters[i] as MotionTarget?
            i++
            if (adapter == null) continue
            val adapterCallback = payload.pool
            // A target whose pool time is at or after the current clock is skipped this frame; an
            // earlier one is removed from the pool and animated. For example, at clock 1000 an
            // entry of 1050 is skipped and an entry of 990 is animated.
            val executionTime = adapterCallback.get(adapter) as Long?
            if (executionTime != null) {
                if (executionTime >= scheduleNextExecutionTime) continue
                adapterCallback.remove(adapter)
            }
            val lastFrameTime = adapter.lastFrameTime
            // On a target's first frame, this only records the time and applies its current value;
            // there is no spring step.
            if (lastFrameTime == 0L) {
                adapter.lastFrameTime = now
                adapter.applyValue(adapter.value)
            } else {
                adapter.lastFrameTime = now
                val timeScale: Float = MotionTarget.driver().speed
                // The elapsed time is divided by speed: 16 ms at speed 0.5 gives 32, and at speed
                // 2 gives 8. A speed of 0 gives Int.MAX_VALUE milliseconds.
                val adjDt = if (timeScale == 0f) 2147483647L else ((now - lastFrameTime) / timeScale).toLong()
                val finished: Boolean
                // With hasTarget set, any pending target becomes the spring's final position. The
                // value then jumps straight there with zero velocity, and the target finishes this
                // frame.
                if (adapter.hasTarget) {
                    val target = adapter.target
                    if (target != Float.MAX_VALUE) {
                        adapter.spring.finalPosition = target.toDouble()
                        adapter.target = Float.MAX_VALUE
                    }
                    adapter.value = adapter.spring.finalPosition.toFloat()
                    adapter.velocity = 0f
                    adapter.hasTarget = false
                    finished = true
                } else {
                    if (adapter.target != Float.MAX_VALUE) {
                        // A pending target splits the step into two halves. The first half runs
                        // toward the old final position and the second toward the new one. For
                        // example, adjDt 33 gives two steps of 16, and integer division drops 1
                        // ms.
                        val halfDt = adjDt / 2L
                        val result = adapter.spring.updateValues(adapter.value, adapter.velocity.toDouble(), halfDt)
                        val s = adapter.spring
                        s.finalPosition = adapter.target.toDouble()
                        adapter.target = Float.MAX_VALUE
                        val result2 = s.updateValues(result.value, result.velocity.toDouble(), halfDt)
                        adapter.value = result2.value
                        adapter.velocity = result2.velocity
                    } else {
                        val result = adapter.spring.updateValues(adapter.value, adapter.velocity.toDouble(), adjDt)
                        adapter.value = result.value
                        adapter.velocity = result.velocity
                    }
                    adapter.value = Math.max(adapter.value, adapter.min)
                    adapter.value = Math.min(adapter.value, adapter.max)
                    val position: Float = adapter.value
                    val velocity: Float = adapter.velocity
                    val spring = adapter.spring
                    // When both the speed and the distance to the final position are under the
                    // spring's thresholds, the target snaps to the final position and stops.
                    if (Math.abs(velocity) < spring.velocityThreshold &&
                        Math.abs(position - spring.finalPosition.toFloat()) < spring.valueThreshold
                    ) {
                        adapter.value = adapter.spring.finalPosition.toFloat()
                        adapter.velocity = 0f
                        finished = true
                    } else {
                        finished = false
                    }
                }
                // Clamping again here also covers the hasTarget jump, which skipped the clamp
                // above.
                adapter.value = Math.min(adapter.value, adapter.max)
                adapter.value = Math.max(adapter.value, adapter.min)
                adapter.applyValue(adapter.value)
                if (finished) {
                    val endListeners = adapter.endListeners
                    // A finished target is deactivated and removed from the driver's pool. Its
                    // slot in the callbacks list is set to null and paused is set, so the cleanup
                    // after the loop compacts the list.
                    adapter.active = false
                    val driver = MotionTarget.driver()
                    driver.pool.remove(adapter)
                    val driverCallbacks = driver.callbacks
                    val index = driverCallbacks.indexOf(adapter)
                    if (index >= 0) {
                        driverCallbacks[index] = null
                        driver.paused = true
                    }
                    // Resetting lastFrameTime to 0 makes the target's next run take the
                    // first-frame path above.
                    adapter.lastFrameTime = 0L
                    adapter.startValueSet = false
                    for (j in 0 until endListeners.size) {
                        if (endListeners[j] != null) {
                            val listener = endListeners[j] as ProgressEndListener
                            val indicator = listener.indicator
                            // A level of 10000 is the top of the Drawable level range. When the
                            // indicator is not VISIBLE (0), callbacks.n0 is removed. When it is
                            // VISIBLE, hideRunnable runs at once if elapsed has reached g0, or
                            // else is posted for the remainder; for example, g0 500 and elapsed
                            // 200 post it after 300 ms.
                            if (indicator.progressDrawable != null && indicator.progressDrawable?.level == 10000) {
                                val hideRunnable = indicator.o0
                                if (indicator.visibility != 0) {
                                    indicator.removeCallbacks(indicator.n0)
                                } else {
                                    indicator.removeCallbacks(hideRunnable)
                                    val elapsed = SystemClock.uptimeMillis() - indicator.h0
                                    val minDuration = indicator.g0
                                    if (elapsed >= minDuration) {
                                        hideRunnable.run()
                                    } else {
                                        indicator.postDelayed(hideRunnable, minDuration - elapsed)
                                    }
                                }
                            }
                        }
                    }
                    // Null entries are removed from the end backwards, so removals don't shift
                    // indices still to be checked.
                    for (j in endListeners.size - 1 downTo 0) {
                        if (endListeners[j] == null) endListeners.removeAt(j)
                    }
                }
            }
        }
        if (payload.paused) {
            // Finished targets left null slots; they are removed back to front.
            for (j in adapters.size - 1 downTo 0) {
                if (adapters[j] == null) adapters.removeAt(j)
            }
            // Once no callbacks remain on API 33 or later, the duration-scale listener is
            // unregistered and its reference dropped.
            if (adapters.size == 0 && Build.VERSION.SDK_INT >= 33) {
                val holder = payload.timeline
                ValueAnimator.unregisterDurationScaleChangeListener(holder.listener as ValueAnimator.DurationScaleChangeListener)
                holder.listener = null
            }
            payload.paused = false
        }
        // The next frame is requested only while callbacks remain, so the frame loop stops by
        // itself once every target has finished.
        if (adapters.size > 0) {
            (payload.owner.choreographer as Choreographer).postFrameCallback(FrameCallbackTask(0, payload.postCallback))
        }
    }
}
