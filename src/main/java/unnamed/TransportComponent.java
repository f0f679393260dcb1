/*
 * Mutable holder of the transport graph's providers and context factory; every field is null until
 * the graph is wired.
 */
package unnamed;

/**
 * The event-log transport's object graph (datatransport's TransportRuntimeComponent) as
 * ShareCallback.buildComponent wires it: the executor, the application context, the backend
 * registry, the event store and the runtime, each made once.
 */
public final class TransportComponent {
    public ValueProvider executorProvider;
    public ContextFactory contextFactory;
    public ValueProvider registryProvider;
    public ValueProvider storeProvider;
    public ValueProvider runtimeProvider;
}
