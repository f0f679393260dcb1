/*
 * Callback for action outcomes with three no-op default forms. An implementer overrides only the
 * form its caller invokes, and the others stay silent.
 */
package unnamed;

/**
 * Told the result of an action: the result alone, or the position of the item it concerns and
 * the result (the tag/action choices of the media viewers). A listener overrides the form its
 * caller uses; the other does nothing.
 */
public interface ResultListener {
    default void onResult(Object result) {
    }

    default void onResult(int position, Object result) {
    }

    /** Told that the action failed, with an error code and message (NotifyingObserver's form). */
    default void onError(int code, String message) {
    }
}
