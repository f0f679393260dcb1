package unnamed;

/**
 * The list type that the double lists of this package implement (AbstractDoubleList,
 * AbstractIndexedList). Nothing calls a member through it.
 */
public interface DoubleSet {
}
