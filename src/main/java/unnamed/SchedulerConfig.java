/*
 * Holds a clock and per-priority delay bounds, and computes a retry delay that grows with the
 * attempt count. The delay is at least the time left until the timestamp and at most the
 * priority's maxDelay.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;

    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeDelay(Priority priority, long timestamp, int numAttempts) {
        long timeLeft = timestamp - this.clock.getTime();
        // The priority must have an entry in values.
        DelayBounds configValue = (DelayBounds) values.get(priority);
        long baseDelay = configValue.baseDelay;
        long base = baseDelay > 1 ? baseDelay : 2;

        int previousNumAttempts = (numAttempts - 1);

        // ln(10000) / ln(base * previousNumAttempts)
        double offset = Math.max(1.0, Math.log(1.00E+04) / Math.log(base * previousNumAttempts));
        double calculatedDelay = baseDelay * Math.pow(3.0, previousNumAttempts) * offset;
        return Math.min(Math.max((long) calculatedDelay, timeLeft), configValue.maxDelay);
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof SchedulerConfig) && clock.equals(((SchedulerConfig) obj).clock)
                    && values.equals(((SchedulerConfig) obj).values);
        }
        return true;
    }

    public final int hashCode() {
        return ((clock.hashCode() ^ 1000003) * 1000003) ^ values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
