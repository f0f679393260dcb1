package androidx.camera.camera2.compat.quirk;

// plain stand-in for the camera-pipe-integration quirk (not served); the device lists are those of
// camera-camera2 1.5.3's own TorchFlashRequiredFor3aUpdateQuirk where it has one.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the model list; no device check, unlike the library quirk.
 */
public class TorchFlashRequiredFor3aUpdateQuirk implements androidx.camera.core.impl.Quirk {
    public static final ArrayList<String> a = new ArrayList<>(Arrays.asList("PIXEL 6A", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7A", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO"));
}
