// Plain stand-in for the camera-camera2-pipe / camera-camera2-pipe-integration library (not served by any
// registry): the Dagger component holders that StatePresenter's provider switch reads, with only the
// members it reads. Their providers are filled by the component that creates them.
package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/** The camera app component: its config bundle (context, thread config, camera pipe, ...). */
class CameraAppComponent(@JvmField val bundle: MediaItemBinding) {
    /** The camera devices of the camera pipe held in the bundle's third slot. */
    fun cameraDevices(): CameraDevices = (bundle.third as CameraPipe).cameras()
}

/** The camera pipe's own component: threads, job and the shared camera2 services. */
class PipeComponent {
    lateinit var threads: Provider<Any?>
    lateinit var cameraPipeJob: Provider<Any?>
    lateinit var cameraManager: Provider<Any?>
    lateinit var cameraContext: Provider<Any?>
    lateinit var cameraBackends: Provider<Any?>
    lateinit var surfaceFactory: Provider<Any?>
    lateinit var controllerRegistry: Provider<Any?>
    lateinit var controllerSettings: Provider<Any?>
    lateinit var cameraSurfaceManager: Provider<Any?>
    lateinit var metadataTransform: Provider<Any?>
    lateinit var statusMonitor: Provider<Any?>
    lateinit var captureConfigProvider: Provider<Any?>
    lateinit var deviceCloser: Provider<Any?>
}

/** The threads of the camera pipe; [dispatcher] is the one its graph scopes run on. */
class PipeThreads(@JvmField val dispatcher: CoroutineDispatcher)

/** One camera graph's component: its config and identity in [configHolder] (first, second). */
class GraphComponent(@JvmField val configHolder: Pair<Any?, Any?>) {
    lateinit var cameraMetadata: Provider<Any?>
    lateinit var cameraBackend: Provider<Any?>
    lateinit var cameraController: Provider<Any?>
    lateinit var graphProcessor: Provider<Any?>
    lateinit var graphScope: Provider<Any?>
    lateinit var streamGraph: Provider<Any?>
    lateinit var surfaceTracker: Provider<Any?>
    lateinit var frameDistributor: Provider<Any?>
    lateinit var frameCaptureQueue: Provider<Any?>
    lateinit var listener3A: Provider<Any?>
    lateinit var listeners: Provider<Any?>
    lateinit var parameterStore: Provider<Any?>
    lateinit var parameterWriter: Provider<Any?>
    lateinit var stateWriter: Provider<Any?>
    lateinit var controllerLoop: Provider<Any?>
    lateinit var loopState: Provider<Any?>
    lateinit var systemClockOffsets: Provider<Any?>
}

/** The camera id a use-case camera is configured for. */
class CameraConfig(@JvmField val cameraId: String)

/** One use-case camera's component (camera-pipe-integration's CameraComponent). */
class GraphHolder(@JvmField val config: CameraConfig) {
    lateinit var cameraIdString: Provider<Any?>
    lateinit var cameraMetadata: Provider<Any?>
    lateinit var cameraProperties: Provider<Any?>
    lateinit var cameraQuirks: Provider<Any?>
    lateinit var cameraIdInfo: Provider<Any?>
    lateinit var streamConfigurationMap: Provider<Any?>
    lateinit var streamInfo: Provider<Any?>
    lateinit var resolver: Provider<Any?>
    lateinit var threads: Provider<Any?>
    lateinit var requestListener: Provider<Any?>
    lateinit var cameraCallbacks: Provider<Any?>
    lateinit var stateCallbacks: Provider<Any?>
    lateinit var stateAdapter: Provider<Any?>
    lateinit var cameraStateHolder: Provider<Any?>
    lateinit var sessionProcessor: Provider<Any?>
    lateinit var useCaseManager: Provider<Any?>
    lateinit var cameraControlHolder: Provider<Any?>
    lateinit var cameraControls: Provider<Any?>
    lateinit var cameraDevicesAdapter: Provider<Any?>
    lateinit var capturePipeline: Provider<Any?>
    lateinit var captureRunner: Provider<Any?>
    lateinit var captureCompat: Provider<Any?>
    lateinit var requestControl: Provider<Any?>
    lateinit var evCompCompat: Provider<Any?>
    lateinit var evCompControl: Provider<Any?>
    lateinit var flashControl: Provider<Any?>
    lateinit var focusMeteringControl: Provider<Any?>
    lateinit var captureControl: Provider<Any?>
    lateinit var torchControl: Provider<Any?>
    lateinit var lowLightBoostControl: Provider<Any?>
    lateinit var auxiliaryControl: Provider<Any?>
    lateinit var zoomControl: Provider<Any?>
    @JvmField var configAdapter: Any? = null
    private val zoom = ZoomCompat()
    private val parameters = HashMap<Any?, Any?>()

    fun zoomCompat(): ZoomCompat = zoom

    /** The session parameters the capture pipeline starts its sessions with. */
    fun sessionParameters(): Map<Any?, Any?> = parameters
}

/** Collects the bindings of a multibound set before it is built. */
class ProviderSetBuilder(expectedSize: Int) {
    @JvmField val items = ArrayList<Any?>(expectedSize)

    fun add(item: Any?): ProviderSetBuilder {
        items.add(item)
        return this
    }
}

/**
 * The builder of a use-case camera's sub-component (kind 7): the app component in [first] and the
 * camera component in [second] that the built sub-component reads.
 */
class CacheHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
