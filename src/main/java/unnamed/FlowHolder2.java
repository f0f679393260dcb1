package unnamed;

public final class FlowHolder2 {
    public final SlotBuffer sharedFlow = SlotUtils.create(0, 2);
    public HandlerEntry handler;
}
