/*
 * A single two-argument callback: the element left over and why.
 */
package unnamed;

/** Hears an element a closed processing queue did not process, with the cause (DispatchLambda kind 11). */
public interface ElementHandler {
    void invoke(Object element, Throwable cause);
}
