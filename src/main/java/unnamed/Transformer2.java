/*
 * Single-method interface that turns a TransformSource into a result of any type.
 */
package unnamed;

public interface Transformer2 {
    Object apply(TransformSource source);
}
