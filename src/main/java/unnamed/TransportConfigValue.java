/*
 * Immutable scheduling entry for one priority; TransportSchedulerConfig reads delta and
 * maxAllowedDelay to bound the upload delay.
 */
package unnamed;

import java.util.Set;

/**
 * One priority's entry of TransportSchedulerConfig (as the transport runtime's
 * SchedulerConfig.ConfigValue): delta is the base backoff delay (ms), maxAllowedDelay the longest
 * allowed delay (ms), flags the device conditions (the runtime's SchedulerConfig.Flag) an upload
 * waits for.
 */
public final class TransportConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    /**
     * The raw set is stored as it was passed in.
     */
    public final Set flags;

    public TransportConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
