package unnamed;

/** The value ConsumedAction's Holder2 form checks (it only requires a non-null one). Reached by no code in the tree. */
public interface InputTarget {
}
