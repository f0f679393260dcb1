/*
 * Works out the next upload delay for a priority from that priority's base delay and cap.
 */
package unnamed;

import java.util.Map;

/**
 * As the transport runtime's SchedulerConfig: values holds the TransportConfigValue of each
 * priority (t14); getScheduleDelay gives the delay before the next upload attempt, an exponential
 * backoff on the attempt number, at least the time left until the backend's next allowed request
 * and at most the priority's longest allowed delay (times on the wall clock).
 */
public final class TransportSchedulerConfig {
    public final Map values;

    public TransportSchedulerConfig(Map configs) {
        this.values = configs;
    }

    /**
     * With delta 30000 ms, attempt 1 and cap 86400000: 30000 times 2 is 60000, and log 10000 over
     * log 60000 is below 1, so the ratio is 1. The backoff is 30000, and if the backend allows
     * requests in 5000 ms the result is max(30000, 5000) = 30000.
     */
    public long getScheduleDelay(t14 priority, long minTimestamp, int attemptNumber) {
        // Negative once the allowed time has passed, in which case the backoff wins.
        long timeDiff = minTimestamp - System.currentTimeMillis();
        TransportConfigValue config = (TransportConfigValue) this.values.get(priority);
        long delta = config.delta;
        int multiplier = attemptNumber > 1 ? attemptNumber : 2;
        double logRatio = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (delta * multiplier)));
        long backoff = (long) (Math.pow(3.0d, (double) (attemptNumber - 1)) * ((double) delta) * logRatio);
        return Math.min(Math.max(backoff, timeDiff), config.maxAllowedDelay);
    }
}
