/*
 * Implements kind 17 as a raw Function2 so that callbackFlow can run it. invoke starts the body
 * coroutine on the given ProducerScope without dispatching, and the body registers a camera
 * availability callback that sends events into the scope's channel. awaitClose keeps the coroutine
 * suspended until the channel closes or the collector is cancelled, and only then unregisters the
 * callback. Any other kind fails with IllegalStateException as soon as the body runs.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callback-flow body of CameraAvailabilityMonitor (kind 17, built with the monitor in its
 * constructor and handed to kotlinx callbackFlow): registers a CameraManager availability
 * callback and sends the monitor's camera becoming available / unavailable as AvailableEvent /
 * UnavailableEvent, and a change of camera access priorities as ResetEvent (what
 * SuspendDispatchHandler kind 5 turns into the status / reset signal). The callback is
 * unregistered when the flow's collector goes away.
 */
class SuspendLambdaDispatch(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<ProducerScope<Any?>, Continuation<kotlin.Unit>, Any?> {

    /** Kind 1: the scope a SessionRunner transaction's block gets, over the runner ([target]). */
    constructor(kind: Int, target: Any?) : this(kind, target, null)

    private val body: suspend ProducerScope<Any?>.() -> kotlin.Unit = {
        when (kind) {
            17 -> {
                val monitor = target as CameraAvailabilityMonitor
                val callback = object : CameraManager.AvailabilityCallback() {
                    override fun onCameraAvailable(cameraId: String) {
                        // The callback is not a coroutine, so trySend is used instead of send; its
                        // result is not checked, and events for other cameras are filtered out by
                        // id.
                        if (cameraId == monitor.cameraId) trySend(AvailableEvent(cameraId))
                    }

                    override fun onCameraUnavailable(cameraId: String) {
                        if (cameraId == monitor.cameraId) trySend(UnavailableEvent(cameraId))
                    }

                    // This callback carries no camera id, so every change of priorities is sent,
                    // whichever camera it concerns.
                    override fun onCameraAccessPrioritiesChanged() {
                        trySend(ResetEvent)
                    }
                }
                // Passing a Handler on the main looper makes CameraManager deliver these callbacks
                // on the main thread.
                monitor.cameraManager.registerAvailabilityCallback(callback, Handler(Looper.getMainLooper()))
                awaitClose { monitor.cameraManager.unregisterAvailabilityCallback(callback) }
            }
            else -> throw IllegalStateException("SuspendLambdaDispatch kind $kind")
        }
    }

    /**
     * The body runs on the caller's thread up to its first suspension: the call returns
     * COROUTINE_SUSPENDED at awaitClose, or throws at once for a kind other than 17.
     */
    override fun invoke(scope: ProducerScope<Any?>, completion: Continuation<kotlin.Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
