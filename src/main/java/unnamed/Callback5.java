/*
 * complete and fail only forward to onResult and onFailure, so an implementation writes just those
 * two and both naming schemes reach them.
 */
package unnamed;

/**
 * A future's completion callback (CameraX/Guava FutureCallback): onResult with the value,
 * onFailure with the error. complete/fail are the names the future listener (ResultDispatch kind 0)
 * calls them by.
 */
public interface Callback5 {
    void onResult(Object result);

    void onFailure(Throwable t);

    default void complete(Object value) {
        onResult(value);
    }

    default void fail(Throwable t) {
        onFailure(t);
    }
}
