package unnamed;

/** The handler slot of a shared-flow holder (FlowHolder2). Reached by no code in the tree. */
public interface HandlerEntry {
}
