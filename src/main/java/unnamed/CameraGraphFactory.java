/*
 * Keeps the config and request a graph is built for. complete writes the graph into a volatile
 * field and future reads that field on every get, so other threads see the latest value and a
 * later complete replaces an earlier one.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Builds a camera graph for a request (camera-pipe's camera graph component). future gives the
 * graph a builder handed over with complete (null before).
 */
public class CameraGraphFactory {
    public final GraphConfig graphConfig;
    public final GraphRequest request;
    private volatile Object graph;
    public final Supplier<Object> future = () -> graph;

    public CameraGraphFactory(GraphConfig graphConfig, GraphRequest request) {
        this.graphConfig = graphConfig;
        this.request = request;
    }

    public void complete(Object graph) {
        this.graph = graph;
    }
}
