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
typealias UseCaseType = androidx.camera.core.featuregroup.impl.UseCaseType

/**
 * Whether a use case is a video capture (CameraX decides it by the use case's capture type).
 */
object UseCaseChecks {
    @JvmStatic
    fun isVideoCapture(useCase: CameraUseCase?): Boolean = CameraUseCaseAdapter.isVideoCapture(useCase)
}
