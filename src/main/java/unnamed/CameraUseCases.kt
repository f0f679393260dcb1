/*
 * Gives the CameraX use-case classes short local aliases, adds a standalone enum of use-case
 * kinds, and offers one static check for video capture that Java callers can reach without a
 * companion instance.
 */
package unnamed

import androidx.camera.core.internal.CameraUseCaseAdapter

/*
 * The CameraX use-case types as the camera feature-group code (MultiRoleHandler, MainDispatcher)
 * names them.
 */
typealias CameraUseCase = androidx.camera.core.UseCase
typealias PreviewUseCase = androidx.camera.core.Preview
typealias ImageCaptureUseCase = androidx.camera.core.ImageCapture
typealias ImageAnalysisUseCase = androidx.camera.core.ImageAnalysis
typealias StreamSharingUseCase = androidx.camera.core.streamsharing.StreamSharing

/**
 * The use-case types of the app's feature-group copy. It comes from a newer camera-core whose enum
 * also has IMAGE_ANALYSIS, which CameraX 1.5.3's featuregroup.impl.UseCaseType lacks; the copy only
 * names the types (in error texts) and maps use cases to them (MainDispatcher.toUseCaseType).
 */
enum class UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    /**
     * Catch-all for a use case that matches none of the named kinds.
     */
    UNDEFINED,
}

/**
 * Whether a use case is a video capture (CameraX decides it by the use case's capture type).
 */
object UseCaseChecks {
    /**
     * Makes isVideoCapture a real static method, so Java code calls UseCaseChecks.isVideoCapture
     * directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun isVideoCapture(useCase: CameraUseCase?): Boolean = CameraUseCaseAdapter.isVideoCapture(useCase)
}
