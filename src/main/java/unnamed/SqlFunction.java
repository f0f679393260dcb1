/*
 * A single abstract method, so a lambda can implement it; both the argument and the result are
 * untyped.
 */
package unnamed;

/** A unit of work run with the event store's database (AlbumRepository kind: insert one event). */
public interface SqlFunction {
    Object apply(Object obj);
}
