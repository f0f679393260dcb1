/*
 * Starts one upload task. It first tells the optional transfer observer, then every registered
 * callback, then every transfer listener that the task is in progress. Only then does it run the
 * upload with the repository's login manager and the OkHttp client builder. Callbacks and
 * listeners live in companion collections, so a registration made through any manager reaches
 * transfers run by every other manager.
 */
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

    /** The screens' transfer listeners (TransferListener), shared by every manager. */
    @JvmField
    val listeners: ArrayList<Any?> = sharedListeners

    /** Registers a callback told of every transfer's status change, whichever manager runs it. */
    fun registerCallback(callback: TaskStatusListener) {
        // Registering the same callback twice keeps a single entry, so it is told of each change
        // once.
        if (!sharedCallbacks.contains(callback)) {
            sharedCallbacks.add(callback)
        }
    }

    fun unregisterCallback(callback: TaskStatusListener) {
        sharedCallbacks.remove(callback)
    }

    suspend fun transfer(context: Context?, worker: StrategyBase, entity: UploadTaskEntity): TaskResult {
        transferObserver?.onTaskStatusChanged(entity, UploadStatus.UPLOAD_PROGRESS)
        for (callback in sharedCallbacks) {
            callback.onTaskStatusChanged(entity, UploadStatus.UPLOAD_PROGRESS)
        }
        // The listeners are copied under the list's lock, so a listener can be added or removed
        // while the others are being notified.
        val current = synchronized(listeners) { ArrayList(listeners) }
        for (listener in current) {
            (listener as? TransferListener)?.onTransferChanged()
        }
        return uploadTask(context, repository.loginManager, clientBuilder, worker, entity)
    }

    companion object {
        private val sharedCallbacks = java.util.concurrent.CopyOnWriteArrayList<TaskStatusListener>()

        private val sharedListeners = ArrayList<Any?>()

        /** The app's transfer manager, for registering the tasks tab's callback and listener. */
        @JvmField
        val holder = TransferManagerHolder()
    }
}
