package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraQuirks {

    public final SharedOptionsContract options;

    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;

    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirks(SharedOptionsContract sharedOptionsContract) {
        this.options = sharedOptionsContract;
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) DeviceQuirks.get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) DeviceQuirks.get(ExtraSupportedOutputSizeQuirk.class);
    }
}
