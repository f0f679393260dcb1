package androidx.camera.camera2.compat.quirk;

// plain stand-in for the camera-pipe-integration quirk (not served); the device lists are those of
// camera-camera2 1.5.3's own CameraNoResponseWhenEnablingFlashQuirk where it has one.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only the model list; unlike the library quirk, nothing here checks the device.
 */
public class CameraNoResponseWhenEnablingFlashQuirk implements androidx.camera.core.impl.Quirk {
    public static final List<String> a = Arrays.asList("SM-N9200", "SM-N9208", "SAMSUNG-SM-N920A", "SM-N920C", "SM-N920F", "SM-N920G", "SM-N920I", "SM-N920K", "SM-N920L", "SM-N920P", "SM-N920R4", "SM-N920R6", "SM-N920R7", "SM-N920S", "SM-N920T", "SM-N920V", "SM-N920W8", "SM-N920X", "SM-J510FN", "VIVO 1610");
}
