package unnamed;

/** Told that work finished (m) or failed (onError, with its exception). */
public interface k62 {
    void m();

    void onError(Exception e);
}
