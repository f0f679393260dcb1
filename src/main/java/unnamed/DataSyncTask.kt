/*
 * A suspend function that takes an error code and message from a JSON reply and returns whatever
 * the error callback gives for them.
 */
package unnamed

import org.json.JSONObject

/**
 * Handles a reply whose "success" is false (MainDispatcher.callSuspend): its "error_code"
 * (9999 when missing) and "error_msg" (the app's text for that code when missing) go to the
 * [ErrorCallback], whose result is returned.
 */
class DataSyncTask(private val errorCallback: ErrorCallback) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(reply: JSONObject): Any? {
        val errorCode = reply.optInt("error_code", 9999)
        // The default message is built from the code before optString runs, even when "error_msg"
        // is present.
        val errorMessage = reply.optString("error_msg", QrScannerUi.getErrorMessage(errorCode))
        return errorCallback.invoke(errorCode, errorMessage)
    }
}
