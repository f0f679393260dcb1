/*
 * Adds no behavior to StreamConfig: the constructor passes size, format, physical camera id,
 * mirror mode, dynamic range, use case, use hint and sensor pixel modes straight through in the
 * same order.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class OutputConfigParams extends StreamConfig
{
    public OutputConfigParams(Size size, int format, String physicalCameraId, MirrorMode mirrorMode,
            DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase, StreamUseHint streamUseHint,
            List sensorPixelModes) {
        super(size, format, physicalCameraId, mirrorMode, dynamicRangeProfile, streamUseCase, streamUseHint,
                sensorPixelModes);
    }
}
