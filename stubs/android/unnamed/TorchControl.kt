// Plain stand-in for the camera-camera2-pipe-integration library (not served by any registry): the
// camera controls and the policies chosen by the camera's quirks, each holding what it is built with.
package unnamed

/** Whether auto flash may be used (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk turns it off). */
interface FlashPolicy {
    fun autoFlashAllowed(): Boolean
}

class DefaultFlashPolicy private constructor() : FlashPolicy {
    override fun autoFlashAllowed(): Boolean = true

    companion object {
        @JvmField val INSTANCE = DefaultFlashPolicy()
    }
}

class AutoFlashDisabledPolicy private constructor() : FlashPolicy {
    override fun autoFlashAllowed(): Boolean = false

    companion object {
        @JvmField val INSTANCE = AutoFlashDisabledPolicy()
    }
}

/** Whether the torch must be on for a 3A update with flash (TorchFlashRequiredFor3aUpdateQuirk). */
interface TorchPolicy {
    fun torchRequired(): Boolean
}

class TorchRequiredPolicy private constructor() : TorchPolicy {
    override fun torchRequired(): Boolean = true

    companion object {
        @JvmField val INSTANCE = TorchRequiredPolicy()
    }
}

class NoTorchPolicy private constructor() : TorchPolicy {
    override fun torchRequired(): Boolean = false

    companion object {
        @JvmField val INSTANCE = NoTorchPolicy()
    }
}

/** Whether metering regions are mirrored horizontally (AfRegionFlipHorizontallyQuirk). */
interface RegionCorrection {
    fun flipHorizontally(): Boolean
}

class FlippedRegionCorrection private constructor() : RegionCorrection {
    override fun flipHorizontally(): Boolean = true

    companion object {
        @JvmField val INSTANCE = FlippedRegionCorrection()
    }
}

class NoRegionCorrection private constructor() : RegionCorrection {
    override fun flipHorizontally(): Boolean = false

    companion object {
        @JvmField val INSTANCE = NoRegionCorrection()
    }
}

/** The 3A state (AE, AF, AWB modes) of a use-case camera. */
class State3AControl(
    @JvmField val properties: CameraProperties,
    @JvmField val flashPolicy: FlashPolicy,
    @JvmField val threads: UseCaseThreads
)

class ZoomCompat {
    @JvmField var zoomRatio = 1.0f
}

class LowLightBoostControl(
    @JvmField val metadata: CameraMetadata,
    @JvmField val state3AControl: State3AControl,
    @JvmField val threads: UseCaseThreads,
    @JvmField val requestListener: ComboRequestListener
)

class EvCompCompat(
    @JvmField val properties: CameraProperties,
    @JvmField val threads: UseCaseThreads,
    @JvmField val requestListener: ComboRequestListener
)

class EvCompControl(@JvmField val compat: EvCompCompat)

class TorchControl(
    @JvmField val properties: CameraProperties,
    @JvmField val state3AControl: State3AControl,
    @JvmField val threads: UseCaseThreads
)

class FlashControl(
    @JvmField val properties: CameraProperties,
    @JvmField val state3AControl: State3AControl,
    @JvmField val threads: UseCaseThreads,
    @JvmField val torchControl: TorchControl,
    @JvmField val torchPolicy: TorchPolicy
)

class FocusMeteringControl(
    @JvmField val properties: CameraProperties,
    @JvmField val regionCorrection: RegionCorrection,
    @JvmField val state3AControl: State3AControl,
    @JvmField val threads: UseCaseThreads,
    @JvmField val zoomCompat: ZoomCompat
)

class CaptureControl(@JvmField val flashControl: FlashControl, @JvmField val threads: UseCaseThreads)

class AuxiliaryControl

class ZoomControl(@JvmField val zoomCompat: ZoomCompat)

class CaptureCompat

class CaptureRunner(
    @JvmField val captureCompat: CaptureCompat,
    @JvmField val threads: UseCaseThreads,
    @JvmField val requestListener: ComboRequestListener
)
