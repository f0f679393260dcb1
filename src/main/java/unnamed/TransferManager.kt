package unnamed

import android.content.Context
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import okhttp3.OkHttpClient

/**
 * Sends one upload task to the NAS with the upload manager's logins and client, telling the
 * transfer observer when the transfer starts.
 */
class TransferManager(
    private val repository: ServiceRepository,
    private val clientBuilder: OkHttpClient.Builder
) {
    var transferObserver: TaskStatusListener? = null

    suspend fun transfer(context: Context?, worker: StrategyBase, entity: UploadTaskEntity): TaskResult {
        transferObserver?.onTaskStatusChanged(entity, UploadStatus.UPLOAD_PROGRESS)
        return uploadTask(context, repository.loginManager, clientBuilder, worker, entity)
    }
}
