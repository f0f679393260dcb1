/*
 * Holds a fresh, empty CameraX options bundle; the private constructor makes create() the only way
 * to get an instance, so each instance has its own bundle.
 */
package unnamed;

import androidx.camera.core.impl.MutableOptionsBundle;

/** Options that are still being set (CameraX's MutableOptionsBundle). */
public final class MutableSettings {
    public final MutableOptionsBundle bundle;

    private MutableSettings(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static MutableSettings create() {
        return new MutableSettings(MutableOptionsBundle.create());
    }
}
