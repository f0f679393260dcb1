package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

/**
 * CameraX's MutableOptionsBundle as the Preview.Builder code uses it (j =
 * create, a = retrieveOption with a default, o = insertOption): wraps the real bundle, which it
 * also is as a Config (getConfig() of ObjectWrapper2).
 */
public final class k73 implements t63, ReadableConfig {
    public final MutableOptionsBundle bundle;

    public k73(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static k73 j() {
        return new k73(MutableOptionsBundle.create());
    }

    public <V> V a(Config.Option<V> option, V valueIfMissing) {
        return bundle.retrieveOption(option, valueIfMissing);
    }

    public <V> void o(Config.Option<V> option, V value) {
        bundle.insertOption(option, value);
    }

    @Override
    public Config getConfig() {
        return bundle;
    }

    @Override
    public Set<Config.OptionPriority> getPriorities(Config.Option<?> option) {
        return bundle.getPriorities(option);
    }
}
