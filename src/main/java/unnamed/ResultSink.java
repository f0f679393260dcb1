package unnamed;

/** Takes a result (MultiActionCallback kind 7 hands it one before telling its listener). */
public interface ResultSink {
    void accept(Object value);
}
