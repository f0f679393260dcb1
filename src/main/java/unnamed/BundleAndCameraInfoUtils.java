/*
 * Two unrelated static helpers. One demands a nested Bundle under a key; the other descends a
 * CameraX CameraInfo's chain of implementations until a layer that can unwrap itself answers.
 */
package unnamed;

import android.os.Bundle;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public abstract class BundleAndCameraInfoUtils {
    /**
     * Throws instead of returning null when the key holds no Bundle.
     */
    public static final Bundle requireBundle(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // getBundle returns null both for an absent key and for a value of another type, so both
        // cases end in the exception below.
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        throw new IllegalArgumentException(DataClassHelpers.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Follows wrapper implementations until it reaches an UnsafeWrapper source; a wrapper that returns itself
     * ends with null, which also prevents endless recursion.
     */
    public static Object unwrapAs(CameraInfo source, KClass context) {
        // An UnsafeWrapper ends the search: its own answer, null included, is returned without
        // checking implementations.
        if (source instanceof UnsafeWrapper) {
            return ((UnsafeWrapper) source).unwrapAs(context);
        }
        if (source instanceof CameraInfoInternal) {
            CameraInfoInternal wrapper = (CameraInfoInternal) source;
            // Only a different implementation object is followed; a self-implementing
            // CameraInfoInternal and any source of another type both give null.
            if (wrapper.getImplementation() != source) {
                CameraInfoInternal implementation = wrapper.getImplementation();
                Intrinsics.checkNotNullExpressionValue(implementation, "getImplementation(...)");
                return unwrapAs(implementation, context);
            }
        }
        return null;
    }
}
