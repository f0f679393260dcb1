/*
 * Declares an empty abstract base type that has no members or behaviour of its own.
 */
package unnamed;

public abstract class AbstractPlaceholder {
}
