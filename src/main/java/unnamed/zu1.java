package unnamed;

/**
 * A completion handler (kotlinx.coroutines' CompletionHandler role): q runs when the
 * watched job or future completes, with its failure or cancellation cause, or null on success.
 */
public interface zu1 {
    void q(Throwable cause);
}
