package unnamed;

/** The value a ResultPair carries with its retry flag (no code in the tree builds one). */
public interface Payload {
}
