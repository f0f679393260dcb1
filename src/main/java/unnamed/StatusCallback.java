/*
 * publish delivers any value. setStatus passes its int through publish boxed as an Integer, so
 * implementers see it as an object.
 */
package unnamed;

/** Told of an outcome (ShareReceiverHolder's role): publish hands over a result, flush says the work is done. */
public interface StatusCallback {
    void publish(Object resultObject);

    void flush();

    /** Hands over a status code as the result (the gallery page reports 3 when it is paused). */
    default void setStatus(int status) {
        publish(status);
    }
}
