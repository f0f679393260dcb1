/*
 * Holds process-wide upload error state in two mutable static fields. It also starts
 * UploadForegroundService, skipping the start when the service is already running.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.velveza.aifoto.plus.transfer.upload.service.UploadForegroundService

/**
 * Upload state shared by the task events: whether the user was already told about a failure and
 * the error code last reported (-1: none), and the start of the upload service.
 */
object ContextUtil {
    @JvmField
    var errorNotified: Boolean = false

    @JvmField
    var lastErrorCode: Int = -1

    /** Starts the upload foreground service unless it is already running. */
    @JvmStatic
    fun start(context: Context) {
        // The application context is used for both the running check and the start, so the
        // caller's own context is not kept in the intent.
        val applicationContext = context.applicationContext
        if (!EdgeTreatmentEntry.isServiceRunning(applicationContext, UploadForegroundService::class.java)) {
            // Any exception from the start is swallowed, so a refused start leaves no service and
            // reports no error to the caller.
            try {
                applicationContext.startForegroundService(Intent(applicationContext, UploadForegroundService::class.java))
            } catch (ignored: Exception) {
            }
        }
    }
}
