/*
 * Flow operator that runs each upstream emission through a ChainedFlow built from the downstream
 * collector, a transform and an error handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformingFlowCollector implements DataStream {
    public final DataStream upstream;
    public final BackupTaskDao transform;
    public final ResultCallback2 errorHandler;

    public TransformingFlowCollector(DataStream upstream, BackupTaskDao transform, ResultCallback2 errorHandler) {
        this.upstream = upstream;
        this.transform = transform;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object collect(StreamCollector collector, Continuation continuation) {
        ResultCallback2 handler = errorHandler;
        BackupTaskDao transformer = transform;
        // A new ChainedFlow is built on every collect, so separate collections share no state
        // here.
        ChainedFlow chained = new ChainedFlow(collector, transformer, handler, 4);
        Object o = upstream.collect(chained, continuation);
        // A suspended upstream collection is passed up as is; any other completion is reported as
        // Unit.
        if (o == CoroutineSuspendState.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit2.INSTANCE;
    }
}
