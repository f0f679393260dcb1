/*
 * A Retrofit callback that turns a raw ResponseBody into one call on one of two ResultCallback3
 * targets. Every path through onResponse ends in exactly one onResult or onError. Only a failed
 * call that was cancelled reports nothing.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A NAS reply read the common way (ResponseCallback.parseAndDispatch's rules): the body, or else the
 * error body, as JSON; "success" true goes to [target], anything else to [errorTarget] with the
 * reply's error code ("error_code", 9000 when absent). No reply is 9000, bad JSON 9001, a failed
 * read 9002, a failed call 8888 (a cancelled call reports nothing). By [kind]: 1 (media info of
 * MediaInfoFormatter.requestMediaInfo) delivers the reply as a MediaInfo; the others deliver the
 * reply's JSON object.
 */
class ReplyCallback(
    private val target: ResultCallback3,
    private val errorTarget: ResultCallback3,
    @JvmField val kind: Int,
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // An error body is parsed like a success body, so an HTTP error whose JSON still carries
        // success and error_code reaches errorTarget with that code rather than a generic one.
        val body = response.body() ?: response.errorBody()
        if (body == null) {
            errorTarget.onError(9000, "no reply")
            return
        }
        val text: String
        val json: JSONObject
        try {
            // The text is kept alongside the JSON because kind 1 parses it a second time, with
            // Gson, into MediaInfo.
            text = body.string()
            json = JSONObject(text)
        } catch (e: IOException) {
            errorTarget.onError(9002, e.message)
            return
        } catch (e: JSONException) {
            errorTarget.onError(9001, e.message)
            return
        }
        // A missing success counts as failure; e.g. a reply of only an error_msg of x calls
        // onError(9000, x).
        if (!json.optBoolean("success", false)) {
            errorTarget.onError(json.optInt("error_code", 9000), json.optString("error_msg", ""))
            return
        }
        when (kind) {
            // A new Gson per reply; fields of the reply that MediaInfo lacks are skipped by Gson.
            1 -> target.onResult(Gson().fromJson(text, MediaInfo::class.java))
            else -> target.onResult(json)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Checked so that a call cancelled by its owner stays silent instead of reporting 8888.
        if (!call.isCanceled) {
            errorTarget.onError(8888, t.message)
        }
    }
}
