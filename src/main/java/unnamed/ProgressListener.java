package unnamed;

/**
 * Reports progress as current out of total, tagged with a code.
 */
public interface ProgressListener {
    void onProgress(int code, long current, long total);
}
