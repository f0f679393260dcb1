/*
 * Lets an implementor react to completion through either hook: onComplete falls back to onFinished
 * and onFinished does nothing, so overriding only onFinished still catches every completion event.
 */
package unnamed;

/**
 * Told when the work it waits for has finished. Implementors take the hook they need: onFinished
 * (no details) or onComplete with the completion event, which by default just reports onFinished.
 */
public interface CompletionListener {
    default void onFinished() {
    }

    default void onComplete(CompletionEvent event) {
        onFinished();
    }
}
