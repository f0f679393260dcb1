package androidx.camera.camera2.compat.quirk;

// plain stand-in for the camera-pipe-integration quirk (not served); the device lists are those of
// camera-camera2 1.5.3's own FlashTooSlowQuirk where it has one.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the model list; no device check, unlike the library quirk.
 */
public class FlashTooSlowQuirk implements androidx.camera.core.impl.Quirk {
    public static final List<String> a = Arrays.asList("PIXEL 3A", "PIXEL 3A XL", "PIXEL 4", "PIXEL 5", "SM-A320", "MOTO G(20)", "ITEL L6006", "RMX3231");
}
