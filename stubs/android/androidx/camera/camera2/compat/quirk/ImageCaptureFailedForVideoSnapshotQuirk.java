package androidx.camera.camera2.compat.quirk;

// plain stand-in for the camera-pipe-integration quirk (not served); the device lists are those of
// camera-camera2 1.5.3's own ImageCaptureFailedForVideoSnapshotQuirk where it has one.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the model set; unlike the library quirk, nothing here checks the device.
 */
public class ImageCaptureFailedForVideoSnapshotQuirk implements androidx.camera.core.impl.Quirk {
    public static final Set<String> a = new HashSet<>(Arrays.asList("itel l6006", "itel w6004", "moto g(20)", "moto e13", "moto e20", "rmx3231", "rmx3511", "sm-a032f", "sm-a035m", "sm-f946u1", "tecno mobile bf6"));
}
