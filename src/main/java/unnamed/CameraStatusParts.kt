/*
 * CameraSettings only carries a dispatcher. CameraStatus.INITIAL is the Unknown singleton typed as
 * Any, so a status can be compared against it by identity, and it prints as CameraStatus.Unknown.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The camera settings CameraAvailabilityMonitor takes: the dispatcher its monitoring scope runs
 * on (camera-pipe's camera threads).
 */
class CameraSettings(@JvmField val dispatcher: CoroutineDispatcher)

/** The values CameraAvailabilityMonitor's status starts from. */
object CameraStatus {
    /** No availability event seen yet (camera-pipe's CameraStatus.Unknown). */
    object Unknown {
        override fun toString(): String = "CameraStatus.Unknown"
    }

    @JvmField
    val INITIAL: Any = Unknown
}
