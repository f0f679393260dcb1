/*
 * Immutable bundle of the parts a transport runtime is built from, all set once in the
 * constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.UptimeClock;

/**
 * The data-transport TransportRuntime as its dagger factory (SchedulerHelper.get)
 * builds it: the event clock, the uptime clock, the scheduler, the uploader, the work
 * initializer.
 */
public final class TransportRuntimeParts {
    /**
     * Clock read for the wall-clock timestamps of events.
     */
    public final Clock eventClock;
    /**
     * Clock for elapsed uptime, kept apart from the event clock.
     */
    public final UptimeClock uptimeClock;
    public final Scheduler scheduler;
    public final TransportUploader uploader;
    public final m35 initializer;

    public TransportRuntimeParts(Clock eventClock, UptimeClock uptimeClock, Scheduler scheduler, TransportUploader uploader, m35 initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
