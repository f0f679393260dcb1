/*
 * Pairs a camera's config with its metadata and serves characteristic reads from that metadata.
 * options is the same DefaultOptions.INSTANCE object in every instance, not a per-camera copy.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The static properties of one camera: its configuration (with the camera id) and its metadata.
 * Characteristics are read from the metadata.
 */
public class CameraProperties implements Camera2Properties {
    public final Object cameraConfig;
    public final CameraMetadata metadata;
    /** Option set of this camera; cameras carry the shared default options. */
    public final SharedOptionsContract options = DefaultOptions.INSTANCE;

    public CameraProperties(Object cameraConfig, CameraMetadata metadata) {
        this.cameraConfig = cameraConfig;
        this.metadata = metadata;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CameraCharacteristics.Key<T> key) {
        // metadata has to be a CameraMetadataImpl or this cast throws ClassCastException, and the
        // unchecked cast to T relies on the key's type.
        return (T) ((CameraMetadataImpl) this.metadata).read(key);
    }
}
