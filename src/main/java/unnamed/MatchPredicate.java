/*
 * A single-method test of any value, so a lambda can implement it.
 */
package unnamed;

/* A value test; ResultCallback kind 24 wraps it as a (value) -> Boolean function (a null predicate matches all). */
public interface MatchPredicate {
    boolean test(Object value);
}
