/*
 * Gathers a use-case camera's request control dependencies into final fields set once in the
 * constructor. The three Providers are kept unresolved, so what they supply is obtained only when
 * a caller invokes get().
 */
package unnamed;

import javax.inject.Provider;

/**
 * A use-case camera's request control (camera-pipe-integration's UseCaseCameraRequestControlImpl):
 * the graph context, threads, local source and the providers it reads lazily.
 */
public final class UseCaseRequestControl {
    public final RepositoryHolder graphContext;
    public final UseCaseThreads threads;
    public final LocalDataSource localSource;
    public final Provider dataProvider;
    public final Provider presenceProvider;
    public final Provider requestProvider;

    public UseCaseRequestControl(RepositoryHolder graphContext, UseCaseThreads threads, LocalDataSource localSource,
                                 Provider dataProvider, Provider presenceProvider, Provider requestProvider) {
        this.graphContext = graphContext;
        this.threads = threads;
        this.localSource = localSource;
        this.dataProvider = dataProvider;
        this.presenceProvider = presenceProvider;
        this.requestProvider = requestProvider;
    }
}
