/*
 * Gathers camera quirks for one camera: construction reads two device-wide quirks from
 * DeviceQuirks, and the metadata constructor also stores the camera's metadata and stream info so
 * that quirks() can ask camera2 for that camera's own quirks.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirks;

public final class CameraQuirks {

    public final SharedOptionsContract options;

    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;

    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirks(SharedOptionsContract sharedOptionsContract) {
        this.options = sharedOptionsContract;
        // DeviceQuirks.get returns null when the quirk does not apply to this device, so both
        // quirk fields may be null.
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) DeviceQuirks.get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) DeviceQuirks.get(ExtraSupportedOutputSizeQuirk.class);
    }

    /** The camera whose quirks these are (camera-pipe's CameraQuirks(metadata, streamInfo)). */
    public CameraMetadata metadata;
    public StreamInfo streamInfo;

    public CameraQuirks(CameraMetadata metadata, StreamInfo streamInfo) {
        this(DefaultOptions.INSTANCE);
        this.metadata = metadata;
        this.streamInfo = streamInfo;
    }

    /** The quirks camera2 knows for this camera's id and characteristics. */
    public Quirks quirks() {
        // Requires metadata to be a CameraMetadataImpl; with the options-only constructor it stays
        // null and getCamera() throws.
        CameraMetadataImpl impl = (CameraMetadataImpl) this.metadata;
        return androidx.camera.camera2.internal.compat.quirk.CameraQuirks.get(impl.getCamera(),
                CameraCharacteristicsCompat.toCameraCharacteristicsCompat(impl.characteristics, impl.getCamera()));
    }
}
