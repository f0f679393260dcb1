/*
 * context, threads and config are fixed at construction, while graphConfig is a mutable field that
 * starts null. CameraPipes.create reads only graphConfig, so if it is still unset at that point,
 * the new SessionHolder2 receives null.
 */
package unnamed;

import android.content.Context;

/**
 * What a camera pipe is created from (CameraPipe.Config): the application context, the thread
 * config and the pipe config; graphConfig is the graph the pipe's first session is opened with,
 * once one is configured.
 */
public final class CameraPipeBuilder {
    public final Context context;
    public final EngineContract threads;
    public final PipeConfig config;
    public GraphConfig graphConfig;

    public CameraPipeBuilder(Context context, EngineContract threads, PipeConfig config) {
        this.context = context;
        this.threads = threads;
        this.config = config;
    }
}
