// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the camera2
// controller, its device manager and the capture-session factories, each holding what it is built with.
package unnamed

import javax.inject.Provider
import kotlinx.coroutines.Job

/** Creates camera2 capture sessions for a graph. */
interface SessionFactory

/** Sessions of API 23 (normal, mode 0) or API 24 (mode 1). */
class SessionFactoryImpl(
    @JvmField val threads: PipeThreads,
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val config: GraphConfig,
    @JvmField val mode: Int
) : SessionFactory

class HighSpeedSessionFactory(
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val threads: PipeThreads
) : SessionFactory

class AndroidPSessionFactory(
    @JvmField val threads: PipeThreads,
    @JvmField val config: GraphConfig,
    @JvmField val streamGraph: StreamGraphImpl
) : SessionFactory

class ExtensionSessionFactory(
    @JvmField val threads: PipeThreads,
    @JvmField val config: GraphConfig,
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val captureConfigProvider: CaptureConfigProvider,
    @JvmField val surfaceFactory: SurfaceFactory
) : SessionFactory

/** Opens and closes one camera device. */
class DeviceManager(
    @JvmField val cameraManager: Provider<Any?>,
    @JvmField val threads: PipeThreads,
    @JvmField val cameraId: String,
    @JvmField val cameraPipeJob: Job
)

/** Builds capture sequences for a graph's requests. */
class SequenceFactory(
    @JvmField val threads: PipeThreads,
    @JvmField val config: GraphConfig,
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val metadataTransform: MetadataTransform,
    @JvmField val surfaceFactory: SurfaceFactory
)

/** The camera2 controller of one graph. */
class CameraControllerImpl(
    @JvmField val scope: TaskScope,
    @JvmField val threads: PipeThreads,
    @JvmField val surfaceFactory: SurfaceFactory,
    @JvmField val config: GraphConfig,
    @JvmField val graphProcessor: GraphProcessor,
    @JvmField val surfaceTracker: SurfaceTracker,
    @JvmField val deviceManager: DeviceManager,
    @JvmField val sessionFactory: SessionFactory,
    @JvmField val sequenceFactory: SequenceFactory,
    @JvmField val controllerRegistry: ControllerRegistry,
    @JvmField val surfaceManager: CameraSurfaceManager,
    @JvmField val metadataTransform: MetadataTransform,
    @JvmField val statusMonitor: CameraStatusMonitor,
    @JvmField val identity: GraphIdentity,
    @JvmField val backend: CameraBackend,
    @JvmField val streamGraph: StreamGraphImpl,
    @JvmField val settings: ControllerSettings
)
