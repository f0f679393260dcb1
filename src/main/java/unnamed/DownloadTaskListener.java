/*
 * Callbacks for a download task's start, failure, progress value and removal, where removal passes
 * only the task id.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;

public interface DownloadTaskListener {

    void onTaskStarted(DownloadTaskEntity entity);

    void onTaskFailed(DownloadTaskEntity entity);

    void onTaskProgress(DownloadTaskEntity entity, int progress);

    void onTaskRemoved(int id);
}
