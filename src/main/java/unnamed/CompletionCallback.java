/*
 * A single callback for when the watched work ends, where a null cause means normal completion.
 */
package unnamed;

/**
 * A completion handler (kotlinx.coroutines' CompletionHandler role): onCompletion runs when the
 * watched job or future completes, with its failure or cancellation cause, or null on success.
 */
public interface CompletionCallback {
    void onCompletion(Throwable cause);
}
