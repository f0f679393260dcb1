/*
 * Keeps the settings of one stream in final fields that only the constructor sets, with no check
 * on any argument, and toString renders them as one Config(...) line in field order.
 */
package unnamed;

import android.util.Size;

import java.util.List;

/**
 * Configuration of an output stream of a camera.
 *
 */
public abstract class StreamConfig {
    public final Size size;
    public final int format;
    public final String cameraId;
    public final MirrorMode mirrorMode;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final StreamUseCase streamUseCase;
    public final StreamUseHint streamUseHint;
    public final List sensorPixelModes;


    public StreamConfig(Size size, int format, String cameraId, MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase, StreamUseHint streamUseHint, List sensorPixelModes) {
        super();

        this.size = size;
        this.format = format;
        this.cameraId = cameraId;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }

    public String toString() {
        // The format is shown as the text from FormatNames.describe, not as the raw integer.
        String prefix = new StringBuilder("Config(size=").append(this.size).append(", format=").append((Object) FormatNames.describe(this.format)).append(", camera=").toString();
        String camera = this.cameraId;
        Object cameraText = "null";
        // A null camera id prints as the text null; otherwise PipeInfo.format supplies the text.
        if(camera != null) {
            cameraText = PipeInfo.format(camera);
        }
        // timestampBase has no field and always prints as null.
        return new StringBuilder(prefix).append(cameraText).append(", mirrorMode=").append(this.mirrorMode).append(", timestampBase=").append("null").append(", dynamicRangeProfile=").append(this.dynamicRangeProfile).append(", streamUseCase=").append(this.streamUseCase).append(", streamUseHint=").append(this.streamUseHint).append(", sensorPixelModes=").append(this.sensorPixelModes).append(')').toString();

    }
}
