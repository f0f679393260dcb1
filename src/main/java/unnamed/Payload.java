package unnamed;

/** The value a ResultPair carries with its retry flag (no code builds one). */
public interface Payload {
}
