package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.UptimeClock;

/**
 * The data-transport TransportRuntime as its dagger factory (SchedulerHelper.get)
 * builds it: a the event clock, b the uptime clock, c the scheduler, d the uploader, e the work
 * initializer.
 */
public final class yf5 {
    public final Clock a;
    public final UptimeClock b;
    public final Scheduler c;
    public final TransportUploader d;
    public final m35 e;

    public yf5(Clock eventClock, UptimeClock uptimeClock, Scheduler scheduler, TransportUploader uploader, m35 initializer) {
        this.a = eventClock;
        this.b = uptimeClock;
        this.c = scheduler;
        this.d = uploader;
        this.e = initializer;
    }
}
