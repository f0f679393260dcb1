/*
 * Consumer of results whose onResult defaults to accept and whose clear defaults to doing nothing,
 * so an implementer only has to write accept.
 */
package unnamed;

/** Takes a result (MultiActionCallback kind 7 hands it one before telling its listener). */
public interface ResultSink {
    void accept(Object value);

    /** Hands one result on (an Operation's result, e.g. each element SpreadArrayOp spreads). */
    default void onResult(Object value) {
        accept(value);
    }

    /** Drops what the sink has taken so far (ClearOp); a sink that keeps nothing has nothing to drop. */
    default void clear() {
    }
}
