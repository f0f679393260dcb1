/*
 * Converts between camera2 CaptureRequest keys and CameraX Config options, using the key itself as
 * each option's token so it can be read back later. It also offers helpers that throw standard
 * exceptions with a given message.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class CaptureRequestUtilsKt {
    public static final Config.Option toOption(CaptureRequest.Key captureRequestKey) {
        Intrinsics.checkNotNullParameter(captureRequestKey, "<this>");
        // Example: a key named android.control.aeMode yields the id
        // camera2.captureRequest.option.android.control.aeMode.
        String str = "camera2.captureRequest.option." + captureRequestKey.getName();
        // The value type is Object, so retrieveOption hands these values back untyped.
        Class<?> clz = Object.class;
        return Config.Option.create(str, clz, captureRequestKey);
    }

    public static final void throwIllegalArgument(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        throw new IllegalArgumentException(str);
    }
    public static final void throwIndexOutOfBounds(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        throw new IndexOutOfBoundsException(str);
    }
    public static final void throwNoSuchElement(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        throw new NoSuchElementException(str);
    }
    public static final LinkedHashMap toCaptureRequestMap(Config config) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The map keeps the order of listOptions and leaves out options whose token is not a
        // CaptureRequest.Key.
        for (Config.Option<?> option : config.listOptions()) {
            Object obj = option.getToken();
            CaptureRequest.Key key = null;
            if (obj instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key)obj;
            }
            if (key != null) {
                Object value = config.retrieveOption(option);
                // Options whose stored value is null are skipped, so the map never holds null
                // values.
                if (value != null) {
                    linkedHashMap.put(key, value);
                }
            }
        }
        return linkedHashMap;
    }
}
