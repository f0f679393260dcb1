package unnamed;

import java.util.Set;

/**
 * The transport runtime's SchedulerConfig.ConfigValue: a is the base backoff delay
 * (ms), b the longest allowed delay (ms), c the device conditions (the runtime's SchedulerConfig.Flag) an upload waits for.
 */
public final class ds {
    public final long a;
    public final long b;
    public final Set c;

    public ds(long delta, long maxAllowedDelay, Set flags) {
        this.a = delta;
        this.b = maxAllowedDelay;
        this.c = flags;
    }
}
