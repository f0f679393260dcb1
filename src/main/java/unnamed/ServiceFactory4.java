/*
 * Provider that fetches one dependency from a CloseableResource each time get runs, choosing which
 * one by kind.
 */
package unnamed;

public final class ServiceFactory4 implements Computation {
    public final int kind;
    public final CloseableResource provider;

    public ServiceFactory4(CloseableResource provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CloseableResource closeable = this.provider;
        // Kind 0 yields the context, kind 1 the store, and any other value the config. Each call
        // asks the matching provider again.
        switch (kind) {
            case 0: {
                return (ServiceContext)closeable.contextProvider.get();
            }
            case 1: {
                return (ServiceStore)closeable.storeProvider.get();
            }
            default: {
                return (ServiceConfig)closeable.configProvider.get();
            }
        }
    }
}
