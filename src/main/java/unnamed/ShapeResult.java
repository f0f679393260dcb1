/*
 * The class extends camera-core's Quirks, so it is built from a quirk list. find and describe
 * forward to Quirks.get and Quirks.toString, so asking for a class that isn't in the list gives
 * null.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

/** The quirk list ActionRouter's camera-pipe CameraQuirks role builds: camera-core's Quirks. */
public class ShapeResult extends Quirks {

    public ShapeResult(List<Quirk> quirks) {
        super(quirks);
    }

    /** The quirk of the given class, or null (camera-core's Quirks.get). */
    public <T extends Quirk> T find(Class<T> quirkClass) {
        return get(quirkClass);
    }

    /** The quirks' names for the log line (camera-core's Quirks.toString). */
    public static String describe(ShapeResult result) {
        return Quirks.toString(result);
    }
}
