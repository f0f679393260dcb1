/*
 * Supplies frame times to suspended callers in one of two modes fixed by the constructor. Mode 0
 * suspends until a Choreographer frame callback resumes the caller, joining a UiFrameDispatcher's
 * batch when both share one Choreographer. Mode 1 waits until an AwaitLatch is open and then
 * delegates to the wrapped FrameClock. Each suspension registers a cancellation handler.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit
import kotlin.coroutines.resume

/**
 * フレームクロックの実装。
 *
 * mode 0: [Choreographer.postFrameCallback] でフレーム時刻を受け取る。
 * mode 1: ラッチが開くまで待ってから、包んだクロックに処理を任せる。
 */
internal class FrameClockAdapter : FrameClock {
    @JvmField val mode: Int
    @JvmField val source: Any // mode 0: Choreographer, mode 1: 包んだクロック
    @JvmField val gate: Any // mode 0: ディスパッチャー, mode 1: ラッチ

    constructor(
        choreographer: Choreographer,
        dispatcher: UiFrameDispatcher,
    ) {
        mode = 0
        source = choreographer
        gate = dispatcher
    }

    constructor(clock: FrameClock) {
        mode = 1
        source = clock
        gate = AwaitLatch(3, false)
    }

    override suspend fun <R> runWithFrame(onFrame: (Long) -> R): R {
        when (this.mode) {
            0 -> {
                val dispatcher = gate as UiFrameDispatcher
                return suspendCancellableCoroutine { co ->
                    val callback = FrameResumeCallback(co, this@FrameClockAdapter, onFrame)
                    // ディスパッチャーが同じ Choreographer を使うときは、そのフレーム処理にまとめる
                    if (dispatcher.choreographer == source as Choreographer) {
                        // Under the dispatcher lock, the callback joins the pending list and a
                        // dispatch frame is posted only if none is scheduled yet, so several
                        // callers share one posted frame.
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled =
                                    true
                                dispatcher.choreographer.postFrameCallback(
                                    dispatcher.dispatchCallback
                                )
                            }
                        }
                        co.invokeOnCancellation(FrameCancelHandler(2, dispatcher, callback))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        // Here the callback went straight to this adapter's own Choreographer, so
                        // the cancel handler is built with this adapter instead of the dispatcher.
                        co.invokeOnCancellation(FrameCancelHandler(3, this@FrameClockAdapter, callback))
                    }
                }
            }

            else -> {
                val latch = gate as AwaitLatch
                // A quick locked check skips suspension entirely when the latch is already open.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    // ラッチが開くまで待機する
                    suspendCancellableCoroutine<Unit> { co ->
                        val openedMeanwhile = synchronized(latch.lock) {
                            if (!latch.isOpen) latch.awaiters.add(co)
                            latch.isOpen
                        }
                        // True when the latch opened between the first check and the locked
                        // re-check; the coroutine was then not queued and resumes at once instead
                        // of waiting forever.
                        if (openedMeanwhile) {
                            co.resume(Unit)
                        } else {
                            co.invokeOnCancellation(AwaiterRemovalHandler(1, latch, co))
                        }
                    }
                }
                // Reached only once the latch is open; onFrame itself is run by the wrapped clock.
                return (source as FrameClock).runWithFrame(onFrame)
            }
        }
    }
}
