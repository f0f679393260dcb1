package unnamed

/**
 * CameraX's CameraIdentifier, whose companion creates an identifier from a camera id (and an
 * optional second id and compatibility id), as the camera-presence flow (SuspendInvoker kind 4)
 * names it.
 */
typealias CameraIdentifierFactory = androidx.camera.core.CameraIdentifier
