// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the virtual
// camera a graph opens, its states and the result of waiting for it to open (camera-pipe's
// VirtualCamera, CameraState and OpenVirtualCameraResult), with only what this app's code uses
// (CoroutineStateMachine kind 10, SuspendFileTask kind 1).
package unnamed

import kotlinx.coroutines.flow.Flow

/** A camera's state as its virtual camera reports it. */
sealed class VirtualCameraState

/** Not opened yet. */
object UnopenedCameraState : VirtualCameraState() {
    override fun toString(): String = "CameraStateUnopened"
}

/** Open: the device can be used. */
class OpenedCameraState(@JvmField val device: Any?) : VirtualCameraState() {
    override fun toString(): String = "CameraStateOpen($device)"
}

/** Closing, with the error that closes it (null when closed on purpose). */
class ClosingCameraState(@JvmField val cameraError: Any?) : VirtualCameraState() {
    override fun toString(): String = "CameraStateClosing($cameraError)"
}

/** Closed, with the error that closed it (null when closed on purpose). */
class ClosedCameraState(@JvmField val cameraError: Any?) : VirtualCameraState() {
    override fun toString(): String = "CameraStateClosed($cameraError)"
}

/** The virtual camera a request opens: its state changes, and release to disconnect from it. */
interface CameraOpener {
    val state: Flow<VirtualCameraState>

    fun release()
}

/**
 * What waiting for a camera to open gives: the opened camera, or the error that stopped it. The
 * last argument marks the arguments left to their defaults: bit 1 leaves the camera
 * null, bit 2 the error.
 */
class CameraOpenResult(opener: CameraOpener?, error: Any?, defaults: Int) {
    @JvmField
    val opener: CameraOpener? = if (defaults and 1 != 0) null else opener

    @JvmField
    val error: Any? = if (defaults and 2 != 0) null else error

    override fun toString(): String = "OpenVirtualCameraResult(virtualCamera=$opener, lastCameraError=$error)"
}

/**
 * The state tests the camera code waits for with Flow.first, one class of several suspend lambdas,
 * picked by kind (the first two arguments are the lambda's arity and its completion). Kind 4: the
 * camera left its unopened state (camera-pipe's `first { it !is CameraStateUnopened }`).
 */
class StatePredicate(
    private val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = when (kind) {
        4 -> state !is UnopenedCameraState
        // Kind 0 (CoroutineStateMachine kind 0's wait): which state
        // it awaited is not shown, so any present state counts.
        0 -> state != null
        else -> throw IllegalStateException("Unknown state test $kind")
    }
}
