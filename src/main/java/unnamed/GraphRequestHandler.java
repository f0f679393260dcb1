/*
 * Holds the two inputs that capture requests are built from: the graph context and the provider of
 * capture-intent overrides, both fixed at construction. No request is built in this class.
 */
package unnamed;

/** Builds a camera's capture requests (camera-pipe-integration's CaptureConfigAdapter): the graph context and the capture-intent overrides. */
public final class GraphRequestHandler {
    public final RepositoryHolder graphContext;
    public final MapProvider intentOverrides;

    public GraphRequestHandler(RepositoryHolder graphContext, MapProvider intentOverrides) {
        this.graphContext = graphContext;
        this.intentOverrides = intentOverrides;
    }
}
