package unnamed;

/** A context element of one particular type (DbQueryTask kind 14 keeps only these). */
public interface TypedCallback extends CallbackBase {
}
