/*
 * Retrofit callback that turns one raw reply into either a parsed result or an error code for the
 * caller. onResponse reads the body, or the error body when the call was not successful, so server
 * JSON sent with an HTTP error is still parsed. Kinds 0, 1, 5 and 6 hand the JSON to a dispatcher
 * that stores and reports it. Other kinds pass the JSON straight to the callback chosen by target.
 */
package unnamed

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The reply handler of the album and share-setting requests (several roles, picked by kind: [album] the owner
 * the reply is stored on, [source] and [third] the callers' objects, [kind] the request). The
 * reply (body, or else error body) is read as JSON; "success" true is parsed by kind:
 * 0 the album lists of AlbumRepository.listAlbums (TaskDispatcher 0 stores them on the repository
 * and tells the ResultCallback3 [source]); 1 an album's covers (AlbumRepository.getCover: the
 * album is [third], TaskDispatcher 1); 2 a media delete (SpanCache.deleteMedia: [third] is told
 * when it takes results);
 * 5 the shared-folder list (AddSourceActivity's file_list: TaskDispatcher's last kind fills the
 * repository [album]'s folders and tells the storage callback [source]);
 * 6 an album's share setting (GenericDispatcher.fetchShareSetting: stored on the dispatcher
 * [album], then [source] is told). A failed reply goes to the caller's callback as
 * error_code / error_msg (9000 when absent); no reply is 9000, bad JSON 9001, a failed read 9002,
 * a failed call 8888 (a cancelled call reports nothing).
 */
class AlbumLoadTask(
    @JvmField val album: Any?,
    @JvmField val source: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Callback<ResponseBody> {

    /** The callback that hears the outcome of this request. */
    private fun target(): ResultCallback3? = when (kind) {
        // The delete request's listener hears the outcome when it takes results.
        2 -> third as? ResultCallback3
        // The shared-folder list's storage callback hears only the parsed folders.
        5 -> source as? ResultCallback3
        else -> source as ResultCallback3?
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body() ?: response.errorBody()
        if (body == null) {
            target()?.onError(9000, "no reply")
            return
        }
        try {
            // string() reads the whole body. A read failure lands in the IOException branch, and
            // text that is not a JSON object lands in the JSONException branch.
            val json = JSONObject(body.string())
            // A missing "success" key counts as failure; for example, {"success":false} is
            // reported as code 9000 with an empty message.
            if (!json.optBoolean("success", false)) {
                target()?.onError(json.optInt("error_code", 9000), json.optString("error_msg", ""))
                return
            }
            when (kind) {
                // Kinds 0, 5 and 6 pass this task itself, so the dispatchers can reach album,
                // source and third. Kind 1 passes the album held in third.
                0 -> TaskDispatcher(0, this, source).parseResponse(json)
                1 -> TaskDispatcher(1, third, source).parseResponse(json)
                // A kind-5 request with no repository to fill (EditTimeActivity's setMultiFileTime) is told the reply.
                5 -> if (album == null) target()?.onResult(json) else TaskDispatcher(5, this, source).parseResponse(json)
                6 -> GenericDispatcher(6, this).parseShareSetting(json)
                else -> target()?.onResult(json)
            }
        } catch (e: IOException) {
            target()?.onError(9002, e.message)
        } catch (e: JSONException) {
            target()?.onError(9001, e.message)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A cancelled call stays silent, so its callback hears neither a result nor an error.
        if (!call.isCanceled) {
            target()?.onError(8888, t.message)
        }
    }
}
