/*
 * CameraMetadataImpl answers both get and read straight from the wrapped CameraCharacteristics
 * with no caching, so every call is a platform lookup. read takes a wildcard key and returns Any?
 * for callers without a typed key, such as CameraProperties.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics

/** The static metadata of one camera (its characteristics), as the camera graph reads it. */
interface CameraMetadata {
    /** The id of the camera these characteristics belong to. */
    val camera: String

    operator fun <T> get(key: CameraCharacteristics.Key<T>): T?
}

/** [CameraMetadata] over the camera's [CameraCharacteristics]. */
class CameraMetadataImpl(
    override val camera: String,
    @JvmField val characteristics: CameraCharacteristics
) : CameraMetadata {

    /** The value of [key], or null when the camera does not report it. */
    fun read(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)

    override fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
