package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraQuirks {

    public final SharedOptionsContract options;

    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;

    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirks(SharedOptionsContract sharedOptionsContract) {
        this.options = sharedOptionsContract;
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) QuirkRegistry.get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.get(ExtraSupportedOutputSizeQuirk.class);
    }
}
