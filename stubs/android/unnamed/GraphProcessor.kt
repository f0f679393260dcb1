// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the camera graph's
// parts that StatePresenter's graph providers build, each holding what it is built with.
package unnamed

import javax.inject.Provider

/** A listener of capture events (request started, frame completed, ...). */
interface CaptureListener

/** Names one camera graph (for logs). */
class GraphIdentity(@JvmField val name: String)

/** Rewrites the metadata a camera reports before the graph reads it. */
class MetadataTransform
class SurfaceFactory
class DeviceCloser
class CameraSurfaceManager
class CameraStatusMonitor
class ControllerRegistry
class ControllerSettings
class CaptureConfigProvider

/** The 3A (auto focus, exposure, white balance) state listener of a graph. */
class Listener3A : CaptureListener

/** Hands each completed frame to the streams waiting for it. */
class FrameDistributor(
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val frameCaptureQueue: FrameCaptureQueue,
    @JvmField val realtimeTimestamps: Boolean
) : CaptureListener

/** Pending frame captures, in the order they were asked for. */
class FrameCaptureQueue {
    @JvmField val pending = ArrayDeque<Any?>()
}

/** Measures the offset between the camera's clock and the system clocks. */
class ClockTracker
class SystemClockOffsets

/** The streams of a graph. */
interface StreamGraph

class StreamGraphImpl(
    @JvmField val metadata: CameraMetadata,
    @JvmField val config: GraphConfig,
    @JvmField val clockTracker: ClockTracker,
    @JvmField val cameraController: Provider<Any?>
) : StreamGraph {
    /** The ids of the streams configured so far. */
    @JvmField val streamIds = ArrayList<Int>()

    /** The graph's streams (Item) by their stream config. */
    @JvmField val itemsByConfig = HashMap<Any?, Any?>()
}

/** Tracks which surface backs which stream of the graph. */
class SurfaceTracker(
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val cameraController: Provider<Any?>,
    @JvmField val surfaceManager: CameraSurfaceManager,
    @JvmField val streamIds: List<Int>
) {
    @JvmField val surfaces = HashMap<Int, Any?>()
}

/** Sends a graph's requests to the camera and its results to the listeners. */
class GraphProcessor(
    @JvmField val threads: PipeThreads,
    @JvmField val identity: GraphIdentity,
    @JvmField val config: GraphConfig,
    @JvmField val listener3A: Listener3A,
    @JvmField val listeners: List<*>,
    @JvmField val metadataTransform: MetadataTransform
)

/** The current request parameters of a graph. */
class ParameterStore {
    @JvmField val parameters = HashMap<Any?, Any?>()
}

class GraphParameterWriter(
    @JvmField val parameterStore: ParameterStore,
    @JvmField val graphProcessor: GraphProcessor,
    @JvmField val scope: TaskScope
)

class GraphStateWriter(
    @JvmField val parameterStore: ParameterStore,
    @JvmField val graphProcessor: GraphProcessor,
    @JvmField val scope: TaskScope
)

/** The state of the 3A control loop. */
class LoopState

class ControllerLoop(
    @JvmField val graphProcessor: GraphProcessor,
    @JvmField val metadata: CameraMetadata,
    @JvmField val loopState: LoopState,
    @JvmField val listener3A: Listener3A
)

/** One camera graph: what it was built from. */
class CameraGraphImpl(
    @JvmField val config: GraphConfig,
    @JvmField val metadata: CameraMetadata,
    @JvmField val graphProcessor: GraphProcessor,
    @JvmField val requestProcessor: GraphProcessor,
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val surfaceTracker: SurfaceTracker,
    @JvmField val cameraController: CameraControllerImpl,
    @JvmField val frameDistributor: FrameDistributor,
    @JvmField val frameCaptureQueue: FrameCaptureQueue,
    @JvmField val deviceCloser: DeviceCloser,
    @JvmField val identity: GraphIdentity,
    @JvmField val parameterWriter: GraphParameterWriter,
    @JvmField val stateWriter: GraphStateWriter,
    @JvmField val parameterStore: ParameterStore,
    @JvmField val scope: TaskScope,
    @JvmField val controllerLoop: ControllerLoop
)
