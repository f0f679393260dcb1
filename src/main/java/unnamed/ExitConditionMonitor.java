/*
 * Listener that records start, stop and cancel dispatches by putting an event on its own queue. It
 * also keeps the exit condition, the optional count and the optional timeout given at
 * construction.
 */
package unnamed;

public final class ExitConditionMonitor implements DispatchListener {
    public final ResultCallback2 exitCondition;
    public final Integer count;
    public final Long timeoutMs;

    public volatile Long timeoutValue;
    public final FlowCollectorBase eventQueue;
    public MonitorTask monitorJob;
    public volatile PendingSignal pendingSignal;

    public ExitConditionMonitor(ResultCallback2 exitCondition, Integer count, Long timeoutMs) {
        NullChecks.checkParameter(exitCondition, "exitCondition");
        this.exitCondition = exitCondition;
        this.count = count;
        this.timeoutMs = timeoutMs;
        eventQueue = new FlowCollectorBase();
    }

    @Override
    public void dispatchStart() {
        // All three dispatch methods enqueue the same event kind, 3, with no payload, so the queue
        // cannot tell them apart.
        eventQueue.enqueue(
                new MonitorEvent(3, null)
        );
    }

    @Override
    public void dispatchStop() {
        eventQueue.enqueue(
                new MonitorEvent(3, null)
        );
    }

    @Override
    public void dispatchCancel() {
        eventQueue.enqueue(
                new MonitorEvent(3, null)
        );
    }
}
