package androidx.camera.camera2.compat.quirk;

// plain stand-in for the camera-pipe-integration quirk (not served); the device lists are those of
// camera-camera2 1.5.3's own JpegCaptureDownsizingQuirk where it has one.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the instance and model set; no device check, unlike the library quirk.
 */
public class JpegCaptureDownsizingQuirk implements androidx.camera.core.impl.Quirk {
    public static final JpegCaptureDownsizingQuirk a = new JpegCaptureDownsizingQuirk();
    public static final Set<String> b = new HashSet<>(Arrays.asList("redmi note 8 pro"));
}
