/*
 * Maps one element to the value joined into the text.
 */
package unnamed;

/** The element-to-text transform of ListJoiner.joinToString (Kotlin's joinToString transform lambda). */
public interface ElementTransform {
    Object apply(Object element);
}
