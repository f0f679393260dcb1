/*
 * Wraps CameraX's Config.Option, so a key is built from an id, a value class and a token; getId
 * and toString delegate to the wrapped option.
 */
package unnamed;

import androidx.camera.core.impl.Config;

/**
 * A CameraX config option key (Config.Option) made from its id, value class and token; the option
 * itself is {@link #option}.
 */
public final class ConfigKey {
    public final Config.Option option;

    public ConfigKey(String id, Class valueClass, Object token) {
        this.option = Config.Option.create(id, valueClass, token);
    }

    public String getId() {
        return this.option.getId();
    }

    @Override
    public String toString() {
        return this.option.toString();
    }
}
