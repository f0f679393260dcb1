// Plain stand-in for the camera-camera2-pipe-integration library (not served by any registry): the
// use-case camera's parts that StatePresenter's provider switch builds, each holding what it is built with.
package unnamed

import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import androidx.camera.camera2.internal.DisplayInfoManager
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionProcessor
import javax.inject.Provider

class CameraStateHolder
class GraphCallbacks
class InteropConfig
class StateAdapter
class CameraCallbacks
class StateCallbacks
class CameraControls
class CameraDevicesAdapter

/** Logs and forwards the request events of a use-case camera to its listeners. */
class ComboRequestListener {
    @JvmField val listeners = ArrayList<Any?>()
}

/** The displays of a context, as camera2's DisplayInfoManager reads them. */
object DisplayInfo {
    @JvmField val registry = Registry()

    class Registry {
        fun forContext(context: Context): DisplayInfoManager = DisplayInfoManager.getInstance(context)
    }
}

/** Corrects the output sizes a camera reports. */
class OutputSizesResolver(@JvmField val metadata: CameraMetadata)

/** The stream configuration of a camera, as the resolver corrects it. */
class StreamInfo(@JvmField val map: StreamConfigurationMap?, @JvmField val resolver: OutputSizesResolver)

/** The camera id and the quirks of one camera. */
interface CameraIdInfo {
    val cameraId: String
    val quirks: Quirks
}

class CameraIdInfoImpl(override val cameraId: String, override val quirks: Quirks) : CameraIdInfo

class CameraPropertiesSupport(@JvmField val properties: CameraProperties)

class CameraSessionController(
    @JvmField val config: CameraConfig,
    @JvmField val useCaseManager: UseCaseManager,
    @JvmField val sessionProcessor: SessionProcessor,
    @JvmField val stateHolder: CameraStateHolder,
    @JvmField val threads: UseCaseThreads,
    @JvmField val callbacks: CameraCallbacks
)

/** Attaches and detaches use cases and rebuilds the camera graph for them. */
class UseCaseManager(
    @JvmField val cameraPipe: CameraPipe,
    @JvmField val graphCallbacks: GraphCallbacks,
    @JvmField val componentBuilder: CacheHolder,
    @JvmField val stateAdapter: StateAdapter,
    @JvmField val lowLightBoostControl: LowLightBoostControl,
    @JvmField val controls: Set<*>,
    @JvmField val captureRunner: CaptureRunner,
    @JvmField val callbacks: CameraCallbacks,
    @JvmField val cameraControl: Provider<Any?>,
    @JvmField val threads: Provider<Any?>,
    @JvmField val sessionProcessor: Provider<Any?>,
    @JvmField val cameraIdInfo: CameraIdInfo,
    @JvmField val properties: CameraProperties,
    @JvmField val interopConfig: InteropConfig,
    @JvmField val capturePipeline: CapturePipeline,
    @JvmField val context: Context,
    @JvmField val displayInfo: DisplayInfoManager
) {
    @JvmField val attachedUseCases = LinkedHashSet<Any?>()
}

/** Runs still captures with the 3A steps the camera's quirks ask for. */
open class CapturePipeline(
    @JvmField val stateCallbacks: StateCallbacks,
    @JvmField val requestListener: ComboRequestListener,
    @JvmField val config: CameraConfig,
    @JvmField val quirks: CameraQuirks,
    @JvmField val stateAdapter: StateAdapter,
    @JvmField val sessionParameters: Map<*, *>,
    @JvmField val metadata: CameraMetadata,
    @JvmField val interopConfig: InteropConfig,
    @JvmField val componentBuilder: CacheHolder
)

class CameraInfoAdapter(
    @JvmField val properties: CameraProperties,
    @JvmField val config: CameraConfig,
    @JvmField val callbacks: CameraCallbacks,
    @JvmField val controls: CameraControls,
    @JvmField val stateCallbacks: StateCallbacks,
    @JvmField val focusMeteringControl: FocusMeteringControl,
    @JvmField val quirks: CameraQuirks,
    @JvmField val cameraIdInfo: CameraIdInfo,
    @JvmField val streamInfo: StreamInfo,
    @JvmField val devices: CameraDevicesAdapter,
    @JvmField val configAdapter: Any?
)

class CameraControlAdapter(
    @JvmField val properties: CameraProperties,
    @JvmField val evCompControl: EvCompControl,
    @JvmField val flashControl: FlashControl,
    @JvmField val focusMeteringControl: FocusMeteringControl,
    @JvmField val captureControl: CaptureControl,
    @JvmField val torchControl: TorchControl,
    @JvmField val lowLightBoostControl: LowLightBoostControl,
    @JvmField val zoomControl: ZoomControl,
    @JvmField val stateAdapter: StateAdapter,
    @JvmField val captureRunner: CaptureRunner,
    @JvmField val useCaseManager: UseCaseManager,
    @JvmField val threads: UseCaseThreads,
    @JvmField val auxiliaryControl: AuxiliaryControl
)
