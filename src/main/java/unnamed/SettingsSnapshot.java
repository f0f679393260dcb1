/*
 * The constructor is private, so every snapshot comes from from(), which wraps OptionsBundle.from
 * of the mutable settings' bundle.
 */
package unnamed;

import androidx.camera.core.impl.OptionsBundle;

/** A read-only copy of options (CameraX's OptionsBundle.from). */
public final class SettingsSnapshot {
    public final OptionsBundle bundle;

    private SettingsSnapshot(OptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static SettingsSnapshot from(MutableSettings settings) {
        return new SettingsSnapshot(OptionsBundle.from(settings.bundle));
    }
}
