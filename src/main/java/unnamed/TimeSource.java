package unnamed;

public interface TimeSource {
    long now();

    /** The id of the calling thread, the key of per-thread values. */
    static long currentId() {
        return Thread.currentThread().getId();
    }
}
