package unnamed;

/**
 * Reports progress as current out of total, tagged with a code.
 */
public interface ProgressListener {
    void onProgress(int code, long current, long total);

    /**
     * A download task's row was updated (SuspendTaskLambda3 kind 13): code 0, its bytes written so far
     * out of its file size (both stored as text in the row; absent counts as 0).
     */
    default void onProgress(com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity task) {
        String written = task.downloadLength;
        String size = task.fileSize;
        onProgress(0, written == null || written.isEmpty() ? 0L : Long.parseLong(written),
                size == null || size.isEmpty() ? 0L : Long.parseLong(size));
    }
}
