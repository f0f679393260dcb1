/*
 * A single-method Java interface, so Kotlin callers can pass a lambda for it.
 */
package unnamed;

/** Told a long press on a view (onLongClick: whether it was handled). */
public interface LongClickHandler {
    boolean onLongClick(android.view.View view);
}
