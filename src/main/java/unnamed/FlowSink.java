/*
 * A single-method collector seen from Java: emit takes the value and the caller's continuation,
 * and may return the suspension marker.
 */
package unnamed;

/** What a FlowSource hands its values to (a flow collector). */
public interface FlowSink {
    Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
