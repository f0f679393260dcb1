package unnamed;

/** One element of a parsed document (a heading, a paragraph, ...); DbQueryTask kind 1 keeps all but headers. */
public interface Element {
}
