/*
 * Packs many different suspend actions into one function object and picks the action by kind,
 * casting target to the type that branch needs. For kinds 0, 1 and 2, label supplies the status or
 * position. Some branches notify observers or call a single delegate. Others switch to the main
 * dispatcher, stop a camera surface manager under its lock, run a batch of wrapped sources, or
 * release a synchronizer after a delay. Kinds 3, 9, 10, 11 and 15 return the result of their last
 * call; every other branch returns Unit.
 */
package unnamed

import kotlin.Unit

import android.util.Log

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.InteractionHolder as Holder
import unnamed.InteractionFlows as SlotBuffer
import unnamed.CameraCloseTarget as CameraSession
import unnamed.PipeLog as Logger
import unnamed.BatchSource as Source

/**
 * A target that does not match the type cast by its kind's branch fails with ClassCastException
 * when the task is invoked. Label is mutable, so for kinds 0 to 2 its value at invoke time is what
 * gets used.
 */
class SuspendTask(var label: Int, private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Label starts at 0 in this form, so kinds 0 to 2 use status or position 0 unless label is set
     * before invoke.
     */
    constructor(kind: Int, target: Any) : this(0, target, kind)

    /**
     * The form the coroutine launchers build (kind, captured value, completion); the completion
     * is supplied by the coroutine machinery, so it is not kept.
     */
    constructor(kind: Int, target: Any, completion: kotlin.coroutines.Continuation<*>?) : this(0, target, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind)
        {
            0 -> {
                val entity = target as ShareTaskEntity
                val newStatus = label

                // Each observer gets its own TaskEvent built from the same status and entity.
                for (observer in ShareTaskManager.observers()) {
                    observer.onTaskEvent(TaskEvent(newStatus, entity))
                }
                Unit
            }

            1 -> {
                val entity = target as UploadTaskEntity
                val newStatus = label

                for (observer in UploadTaskManager.observers()) {
                    observer.onTaskEvent(TaskEvent(newStatus, entity))
                }
                Unit
            }

            2 -> {
                val receiver = target as StatusReceiver
                val position = label
                receiver.update(position)
                Unit
            }

            3 -> {
                // Never returns normally
                val collector = target as UpdateCollector
                UpdateCollector.collectUpdates(collector)
            }

            4 -> {
                val owner = target as ScopeOwner
                // coroutineScope suspends until the block and all its children finish, so this
                // branch completes only after that.
                coroutineScope(ScopedTask(13, owner, null))
                Unit
            }

            5 -> {
                val controller = target as UiController
                // Suspends until UiUpdateTask finishes on the main dispatcher.
                withContext(Dispatchers.Main, UiUpdateTask(controller, null))
                Unit
            }

            6 -> {
                val info = target as NasLoginInfoEntity
                ActionRunner.execute(info)
                Unit
            }

            7 -> {
                val host = target as ActionHost
                val handler: PointerInputEventHandler = host.pointerInputEventHandler
                // host.invoke() runs with the handler as its implicit receiver.
                with(handler) { host.invoke() }
                Unit
            }

            8 -> {
                val tracker = target as Tracker
                tracker.track()
                Unit
            }

            9 -> {
                // Collecting the shared buffer never returns normally
                val holder = target as Holder
                val cf = ConnectionFlow()
                val buffer = holder.store.buffer
                val task = ConnectionTask(2, cf, holder)
                SlotBuffer.collect(buffer, task)
            }

            10 -> {
                val block = target as SuspendBlock
                block.run()
            }

            11 -> {
                val computation = target as kotlinx.coroutines.Deferred<*>
                // await suspends until the Deferred completes and rethrows its failure or
                // cancellation.
                computation.await()
            }

            12 -> {
                val refresher = target as Refresher
                refresher.refresh()
                Unit
            }

            13 -> {
                val checker = target as StatusChecker
                try {
                    // A success runs ResultTask with 0 on the main dispatcher, and a failure runs
                    // FailureTask with the failure value. Any exception, including one thrown by
                    // those main-thread tasks, leads to ResultTask with 1.
                    when (val result = ApiCall(15).call()) {
                        is CallSuccess -> withContext(Dispatchers.Main, ResultTask(checker, null, 0))
                        is CallFailure -> withContext(Dispatchers.Main, FailureTask(checker, result, null, 16))
                    }
                }
                catch (e: Exception) {
                    withContext(Dispatchers.Main, ResultTask(checker, null, 1))
                }
                Unit
            }

            14 -> {
                val camera = target as CameraSession
                if (Logger.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Closing $camera")
                }
                val cameraRepository = camera.resources
                // The executor is closed only when tryClose returns true.
                if (cameraRepository.closeFlag.tryClose()) {
                    cameraRepository.executor().close()
                }

                val cameraState = camera.surfaceManager.value as SurfaceManager

                // Start stopping only once; a second call waits on the same signal
                val job1 = synchronized(cameraState.lock) {
                    var stopping = cameraState.stopDeferred
                    if (stopping != null) {
                        if (Logger.isLoggable(5, "CXCP")) {
                            Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                        }
                    }
                    else {
                        // The new signal is stored in stopDeferred before checkStopped runs, so
                        // that call already sees it.
                        cameraState.setupJob?.cancel(null)
                        cameraState.surfaceSource.stop()
                        cameraState.activeSurfaces = null
                        stopping = CompletableSignal()
                        cameraState.stopDeferred = stopping
                        cameraState.checkStopped()
                    }
                    stopping
                }
                // The await happens outside the synchronized block because Kotlin does not allow a
                // suspension point inside a critical section.
                job1.await()
                Unit
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as List<Source>
                // Sources keep their list order after wrapping; an empty list gives an empty
                // batch.
                val blocks = list.map { element -> Logger.wrap(element.value()) }

                val request = BatchRequest(ArrayList(blocks), false, ContextProvider.get())
                BatchRunner.run(request)
            }

            else -> {
                // The release runs one second after invoke, and only if nothing holds a reference
                // by then. For example, with refCount 1 the branch returns without touching
                // pendingJob or released.
                delay(1000L)
                val synchronizer = target as Synchronizer

                synchronized(synchronizer.lock) {
                    if (synchronizer.released || synchronizer.refCount != 0) {
                        // This returns from invoke itself, because the lambda passed to
                        // synchronized is inlined.
                        return Unit
                    }
                    synchronizer.pendingJob = null
                    synchronizer.released = true
                }
                (synchronizer.onRelease as ReleaseAction).run()
                Unit
            }
        }
    }
}
