package unnamed;

/** The first value of a StatePair (the state beside its job); declares nothing the callers use. */
public interface ValueFirst {
}
