/*
 * Wraps one CameraX options bundle, created with the instance; insert stores a value under the
 * bundle option that its ConfigKey carries.
 */
package unnamed;

import androidx.camera.core.impl.MutableOptionsBundle;

/** A CameraX option bundle that options are inserted into by their ConfigKey. */
public final class MutableConfig {
    public final MutableOptionsBundle bundle = MutableOptionsBundle.create();

    public void insert(ConfigKey key, Object value) {
        this.bundle.insertOption(key.option, value);
    }
}
