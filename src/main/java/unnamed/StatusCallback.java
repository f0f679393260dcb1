package unnamed;

/** Told of an outcome (ShareReceiverHolder's role): publish hands over a result, flush says the work is done. */
public interface StatusCallback {
    void publish(Object resultObject);

    void flush();
}
