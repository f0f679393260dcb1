/*
 * One mutable field holding any object, null until set, so several closures can share and replace
 * it.
 */
package unnamed;

/**
 * A mutable reference that a lambda and its creator share (Kotlin's Ref.ObjectRef under the app's
 * name): one holder is made empty, handed to both sides, and {@link #value} is read and replaced
 * in place.
 */
public final class Holder2 {
    public Object value;
}
