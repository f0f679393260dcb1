// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the camera pipe, its
// device list and its backends, with only the members this app's code calls.
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager

/** The camera pipe of one app: hands out the camera devices. */
class CameraPipe(@JvmField val context: Context) {
    fun cameras(): CameraDevices =
        CameraDevices(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
}

/** The cameras of the device; [load] reads one camera's characteristics as its metadata. */
class CameraDevices(@JvmField val cameraManager: CameraManager) {
    fun load(cameraId: String): CameraMetadata =
        CameraMetadataImpl(cameraId, cameraManager.getCameraCharacteristics(cameraId))
}

/** Loads a camera's metadata from the camera devices (awaitCameraMetadata). */
object CameraMetadataLoader {
    @JvmStatic
    fun load(cameras: CameraDevices, cameraId: String): CameraMetadata? = cameras.load(cameraId)
}

/** The context the camera backends are created with. */
class CameraContext(@JvmField val appContext: Context)

/** The available camera backends; [defaultBackend] is the one a graph uses unless told otherwise. */
class CameraBackends(@JvmField val defaultBackend: CameraBackend?)

/**
 * One camera backend: its metadata cache, the component that builds its controllers, and the
 * controllers it has handed out (guarded by [controllersLock]).
 */
class CameraBackend(@JvmField val metadataCache: CameraDevices, @JvmField val componentHolder: ComponentGraph) {
    @JvmField val controllersLock = Any()
    @JvmField val controllers = ArrayList<Any?>()
}
