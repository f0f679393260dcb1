/*
 * Shared defaults: optional option priority and a holder for zero.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public abstract class Defaults {
    public static final Config.OptionPriority defaultPolicy = Config.OptionPriority.OPTIONAL;
    public static final ValueHolder defaultValue = Values.of(0);
}
