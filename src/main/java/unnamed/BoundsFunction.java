/*
 * accept boxes the four ints to Integer and calls invoke, discarding its result; implementers
 * supply only invoke.
 */
package unnamed;

/**
 * A callback given the four bounds of an item (left, top, right, bottom), boxed as a Kotlin
 * four-argument lambda receives them; accept is the unboxed call form.
 */
public interface BoundsFunction {
    Object invoke(Object left, Object top, Object right, Object bottom);

    default void accept(int left, int top, int right, int bottom) {
        invoke(left, top, right, bottom);
    }
}
