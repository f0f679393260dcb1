/*
 * Implementations return true when the pair should be treated as equal; the interface itself fixes
 * no rule.
 */
package unnamed;

/** Decides whether two values count as equal (a snapshot state's mutation policy). */
public interface Equality {
    boolean isEqual(Object value1, Object value2);
}
