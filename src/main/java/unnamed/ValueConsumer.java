package unnamed;

/** Receives a single value. */
public interface ValueConsumer {

  /**
   * Called with the value being delivered.
   */
  void accept(Object value);
}
