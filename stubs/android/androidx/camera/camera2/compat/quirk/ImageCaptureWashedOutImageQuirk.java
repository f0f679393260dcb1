package androidx.camera.camera2.compat.quirk;

// plain stand-in for the camera-pipe-integration quirk (not served); the device lists are those of
// camera-camera2 1.5.3's own ImageCaptureWashedOutImageQuirk where it has one.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the model list; unlike the library quirk, nothing here checks the device.
 */
public class ImageCaptureWashedOutImageQuirk implements androidx.camera.core.impl.Quirk {
    public static final List<String> a = Arrays.asList("SM-G9300", "SM-G930R", "SM-G930A", "SM-G930V", "SM-G930T", "SM-G930U", "SM-G930P", "SM-SC02H", "SM-SCV33", "SM-G9350", "SM-G935R", "SM-G935A", "SM-G935V", "SM-G935T", "SM-G935U", "SM-G935P");
}
