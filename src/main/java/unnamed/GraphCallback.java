/*
 * On every get, kind 0 returns the held graph config and any other kind returns its
 * cameraGraphConfig, which is the graph itself when it has none of its own.
 */
package unnamed;

/**
 * A lazy view of a camera graph config for the graph context (kind 0: the graph itself, 1: its
 * camera-graph config).
 */
public final class GraphCallback {
    public final GraphConfig graph;
    public final int kind;

    public GraphCallback(GraphConfig graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    public GraphConfig get() {
        return kind == 0 ? graph : graph.cameraGraphConfig;
    }
}
