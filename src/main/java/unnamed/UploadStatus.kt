/*
 * Numbers the status changes an upload reports, from 0 for preparation to 6 for full storage; a
 * reported int is compared with these constants.
 */
package unnamed

/**
 * Kinds of status changes of an upload task, as the transfer reports them.
 */
object UploadStatus {
    const val UPLOAD_PREPARATION = 0
    const val UPLOAD_PROGRESS = 1
    const val UPLOAD_COMPLETED = 2
    const val UPLOAD_FAILED = 3
    const val UPLOAD_RETRY = 4
    const val UPLOAD_CANCELED = 5
    const val UPLOAD_STORAGE_IS_FULL = 6
}
