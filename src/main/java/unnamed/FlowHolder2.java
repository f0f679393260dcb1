/*
 * Pairs a shared flow created through SlotUtils with a handler slot.
 */
package unnamed;

public final class FlowHolder2 {
    public final kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = SlotUtils.create(0, 2);
    public HandlerEntry handler;
}
