/*
 * Instances are immutable; only the static instance field changes, and it holds null until it is
 * first assigned.
 */
package unnamed;

/**
 * A configuration state: a numeric mode and a flag. NasMediaUtils.getConfigState makes the shared
 * one (mode 0, flag off) lazily and keeps it in instance.
 */
public final class ConfigState {
    public static ConfigState instance;

    public final int mode;
    public final boolean enabled;

    public ConfigState(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
