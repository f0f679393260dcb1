/*
 * Builds a fixed analysis configuration once, at class load. It sets a 640×480 default resolution,
 * occupancy priority 1, aspect ratio 0, a resolution preference bounded by the shared standard
 * size, and SDR dynamic range. The result is then frozen into config.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.DynamicRange;

public final class AnalysisDefaults {
    public static final AnalysisConfig config;

    static {
        Size size = new Size(640, 480);
        NasMediaUtils nasMediaUtils = NasMediaUtils.instanceA;
        Size size2 = StandardSizes.DEFAULT_SIZE;
        ResolutionRule resolutionRule = new ResolutionRule();
        // The rule is bounded by the shared default size, not by the 640×480 value inserted as the
        // default resolution.
        resolutionRule.boundSize = size2;
        resolutionRule.fallbackMode = 1;
        ResolutionPreference resolutionPreference = new ResolutionPreference(nasMediaUtils, resolutionRule);
        AnalysisConfigBuilder configBuilder = new AnalysisConfigBuilder(1);
        ConfigKey configKey = OutputConfigKeys.DEFAULT_RESOLUTION;
        MutableConfig mutableConfig = configBuilder.config;
        mutableConfig.insert(configKey, size);
        mutableConfig.insert(UseCaseConfigKeys.OCCUPANCY_PRIORITY, 1);
        mutableConfig.insert(OutputConfigKeys.ASPECT_RATIO, 0);
        mutableConfig.insert(OutputConfigKeys.RESOLUTION_SELECTION, resolutionPreference);
        DynamicRange rangeSetting = DynamicRange.SDR;
        // The range is set to SDR just above, so this guard cannot throw as written; it rejects a
        // range only if that assignment changes.
        if (!DynamicRange.SDR.equals(rangeSetting)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        mutableConfig.insert(InputConfigKeys.DYNAMIC_RANGE, rangeSetting);
        config = new AnalysisConfig(FrozenConfig.copyOf(mutableConfig));
    }
}
