package unnamed;

/** The handler slot of a shared-flow holder (FlowHolder2). */
public interface HandlerEntry {
}
