/*
 * Mutable pair of a result callback used as a predicate and a continuation used as its handler.
 */
package unnamed;

public final class PredicateHandlerPair {
    public ResultCallback2 predicate;
    public Continuation2 handler;
}
