/*
 * All three fields are final and set only by the constructor, so a config keeps the dispatcher,
 * registry and retry timeout it was built with.
 */
package unnamed;

/** The camera pipe's config (CameraPipe.Config): state callback, interop registry, camera-open retry timeout. */
public final class PipeConfig {
    public final CallbackDispatcher callbackDispatcher;
    public final AppRegistry appRegistry;
    public final Duration openRetryTimeout;

    public PipeConfig(CallbackDispatcher callbackDispatcher, AppRegistry appRegistry, Duration openRetryTimeout) {
        this.callbackDispatcher = callbackDispatcher;
        this.appRegistry = appRegistry;
        this.openRetryTimeout = openRetryTimeout;
    }
}
