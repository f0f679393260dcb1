package unnamed;

/** The value ConsumedAction's Holder2 form checks (it only requires a non-null one). */
public interface InputTarget {
}
