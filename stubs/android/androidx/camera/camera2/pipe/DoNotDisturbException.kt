// Plain stand-in for the camera-camera2-pipe library (not served by any registry): only what this app's code uses.
package androidx.camera.camera2.pipe

/** Thrown when the camera cannot be opened or read because Do Not Disturb mode blocks it. */
class DoNotDisturbException(message: String) : RuntimeException(message)
