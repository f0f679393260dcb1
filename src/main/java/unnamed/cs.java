package unnamed;

import java.util.Map;

/**
 * The transport runtime's SchedulerConfig: b holds the ds config of each priority
 * (t14); a gives the delay before the next upload attempt, an exponential backoff on the attempt
 * number, at least the time left until the backend's next allowed request and at most the
 * priority's longest allowed delay (times on the wall clock).
 */
public final class cs {
    public final Map b;

    public cs(Map configs) {
        this.b = configs;
    }

    public long a(t14 priority, long minTimestamp, int attemptNumber) {
        long timeDiff = minTimestamp - System.currentTimeMillis();
        ds config = (ds) this.b.get(priority);
        long delta = config.a;
        int multiplier = attemptNumber > 1 ? attemptNumber : 2;
        double logRatio = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (delta * multiplier)));
        long backoff = (long) (Math.pow(3.0d, (double) (attemptNumber - 1)) * ((double) delta) * logRatio);
        return Math.min(Math.max(backoff, timeDiff), config.b);
    }
}
