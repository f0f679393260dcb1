package unnamed

import android.content.Context
import android.os.Environment
import android.util.Log
import com.velveza.aifoto.plus.utilities.data.NasMedia
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * StateController.downloadSingleFile's answer (imported there as SourceWrapper): the downloaded
 * photo is saved under its name in Pictures/<app name>, where the gallery looks for downloaded
 * copies (MediaUtils.findDownloaded).
 */
class SingleFileDownloadCallback(
    private val controller: StateController,
    private val media: NasMedia,
    private val context: Context?,
    private val api: PhotoGalleryApi,
    private val delegate: ShareReceiverHolder,
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body() ?: return
        val ctx = context ?: return
        val name = media.mediaName ?: return
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), HostUtils.getAppName(ctx))
        dir.mkdirs()
        body.byteStream().use { input ->
            File(dir, name).outputStream().use { output -> input.copyTo(output) }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e("StateController", "download_single_file failed", t)
    }
}
