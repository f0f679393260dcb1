/*
 * Three dispatch states, declared in the order Unknown, Dispatching, NotDispatching.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
