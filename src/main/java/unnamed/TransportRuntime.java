/*
 * A runtime holding two clocks, an event store config and an uploader. initialize builds a shared
 * holder once from the application context; getInstance then returns the runtime from the holder's
 * provider and throws if initialize has not run. buildDestination wraps a destination's encodings
 * and backend parameters into an AppContextHolder tied to this runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {

    public final Clock wallClock;
    public final Clock monotonicClock;
    public final EventStoreConfig eventStoreConfig;
    public final Uploader uploader;

    public TransportRuntime(Clock wallClock, Clock monotonicClock, EventStoreConfig eventStoreConfig, Uploader uploader, ExecutorProvider workInitializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStoreConfig = eventStoreConfig;
        // After the fields are set, the constructor hands DelayedTask kind 18 to the work
        // initializer's executor.
        this.uploader = uploader;
        ((Executor) workInitializer.executor).execute(new DelayedTask(18, workInitializer));
    }

    /**
     * Volatile so the double-checked test in initialize sees a fully built holder.
     */
    public static volatile DatabaseHolder2 instance;

    public static TransportRuntime getInstance() {
        DatabaseHolder2 holder = instance;
        if (holder == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (TransportRuntime) holder.provider.get();
    }

    public static void initialize(Context applicationContext) {
        // Double-checked locking: the unlocked check skips the lock once built, and the locked
        // check stops two racing callers from building twice.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    ShareCallback b = new ShareCallback(14, false);
                    // getClass() throws a NullPointerException on a null context before it is
                    // stored.
                    applicationContext.getClass();
                    b.context = applicationContext;
                    instance = b.build();
                }
            }
        }
    }

    public final AppContextHolder buildDestination(TransportDestination dest) {
        Object defaultValue = AppContextHolder.DEFAULT;
        Set unmodifiableSet;
        if (dest != null) {
            // A given destination contributes its ENCODINGS set as an unmodifiable view.
            unmodifiableSet = Collections.unmodifiableSet(DestinationImpl.ENCODINGS);
        } else {
            unmodifiableSet = Collections.singleton(new Encoding("proto"));
        }
        dest.getClass();
        DestinationImpl destination = (DestinationImpl) dest;
        String extra = destination.firstExtra;
        String extra2 = destination.secondExtra;
        byte[] backendParameters = null;
        // Backend parameters exist only when at least one extra is set; a missing second extra
        // becomes empty, so first "a" and second null give the UTF-8 bytes of 1$a\ .
        if (extra2 != null || extra != null) {
            if (extra2 == null) {
                extra2 = "";
            }
            backendParameters = ("1$" + extra + "\\" + extra2).getBytes(Charset.forName("UTF-8"));
        }
        Priority priority = Priority.DEFAULT;
        // The payload names the "cct" backend with default priority.
        EventPayload payload = new EventPayload("cct", backendParameters, priority);
        return new AppContextHolder(unmodifiableSet, payload, this);
    }
}
