/*
 * Adapts a CameraX MutableOptionsBundle to Config and ReadableConfig. Typed reads and writes
 * forward to the bundle, and getConfig hands out the bundle itself, so changes made through either
 * view are seen by the other.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

/**
 * CameraX's MutableOptionsBundle as the Preview.Builder code uses it (create, retrieveOption with
 * a default, insertOption): wraps the real bundle, which it also is as a Config (getConfig() of
 * ObjectWrapper2).
 */
public final class MutableOptions implements Config, ReadableConfig {
    public final MutableOptionsBundle bundle;

    public MutableOptions(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static MutableOptions create() {
        return new MutableOptions(MutableOptionsBundle.create());
    }

    /**
     * Returns valueIfMissing when the option was never inserted, instead of throwing.
     */
    public <V> V retrieveOption(Config.Option<V> option, V valueIfMissing) {
        return bundle.retrieveOption(option, valueIfMissing);
    }

    public <V> void insertOption(Config.Option<V> option, V value) {
        bundle.insertOption(option, value);
    }

    @Override
    public Config getConfig() {
        // Returns the live bundle, not a copy.
        return bundle;
    }

    @Override
    public Set<Config.OptionPriority> getPriorities(Config.Option<?> option) {
        return bundle.getPriorities(option);
    }
}
