/*
 * getValue comes from Kotlin's Lazy; get is a default method that forwards to it.
 */
package unnamed;

/** A lazily made value (Kotlin's Lazy), also read as get(). */
public interface LazyRef extends kotlin.Lazy {
    default Object get() {
        return getValue();
    }
}
