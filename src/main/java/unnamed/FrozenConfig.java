/*
 * A static helper only. copyOf reads the config's bundle and returns what OptionsBundle.from
 * builds from it.
 */
package unnamed;

import androidx.camera.core.impl.OptionsBundle;

/** Freezes a MutableConfig: later inserts into the mutable one do not reach the copy. */
public final class FrozenConfig {
    private FrozenConfig() {
    }

    public static OptionsBundle copyOf(MutableConfig config) {
        return OptionsBundle.from(config.bundle);
    }
}
