/*
 * Completed future that also acts as a ScheduledFuture, with zero delay in any unit, and that
 * compares as earlier than any other Delayed.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateFuture extends CompletedFuture implements ScheduledFuture {
    public ImmediateFuture(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }
}
