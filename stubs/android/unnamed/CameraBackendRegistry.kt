// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the camera
// backends as CameraBackends#shutdown (CoroutineStateMachine kind 8) walks them.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The camera backends the pipe was made with, by backend id. */
class CameraBackendRegistry {
    @JvmField val backends = LinkedHashMap<Any?, Any?>()
}

/**
 * One camera2 backend: the threads of its sessions, the process-wide threads its shutdown runs on,
 * and the controllers it has handed out.
 */
class CameraBackendHolder(
    @JvmField val sessionThreads: UseCaseThreads,
    @JvmField val globalThreads: UseCaseThreads,
) {
    @JvmField val controllersLock = Any()
    @JvmField val controllers = ArrayList<Any?>()
}

/**
 * The shutdown of a backend (Camera2Backend#shutdownAsync, kind 10), launched on its global
 * threads: the backend lets go of every controller it handed out.
 */
@Suppress("UNUSED_PARAMETER")
fun BackendShutdownBlock(kind: Int, backend: CameraBackendHolder, completion: Any?): suspend CoroutineScope.() -> kotlin.Unit = {
    synchronized(backend.controllersLock) { backend.controllers.clear() }
    kotlin.Unit
}
