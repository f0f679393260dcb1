/*
 * Holds an event provider and the threads it runs on, both fixed at construction; the provider is
 * a raw javax.inject Provider, so its get returns Object.
 */
package unnamed;

import javax.inject.Provider;

/** A camera's event channel host (camera-pipe-integration's event listener): the event provider and the threads it runs on. */
public final class CoroutineHost {
    public final Provider eventProvider;
    public final UseCaseThreads threads;

    public CoroutineHost(Provider eventProvider, UseCaseThreads threads) {
        this.eventProvider = eventProvider;
        this.threads = threads;
    }
}
