/*
 * Bundles six collaborators of a use-case camera into one immutable holder. The constructor stores
 * each argument as given, with no null checks.
 */
package unnamed;

import javax.inject.Provider;

/**
 * A use-case camera's closeable part (camera-pipe-integration's UseCaseCameraImpl): the request,
 * session and data providers, the graph context, threads and the interop binding.
 */
public final class CloseableResource {
    /**
     * These are raw Provider fields, so get() returns Object and callers must cast what they
     * receive.
     */
    public final Provider requestProvider;
    public final Provider sessionProvider;
    public final RepositoryHolder graphContext;
    public final Provider dataProvider;
    public final UseCaseThreads threads;
    public final CameraBinding binding;

    public CloseableResource(Provider requestProvider, Provider sessionProvider, RepositoryHolder graphContext,
                             Provider dataProvider, UseCaseThreads threads, CameraBinding binding) {
        this.requestProvider = requestProvider;
        this.sessionProvider = sessionProvider;
        this.graphContext = graphContext;
        this.dataProvider = dataProvider;
        this.threads = threads;
        this.binding = binding;
    }
}
