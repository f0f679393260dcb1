/*
 * Turns a folder-listing reply into an ArrayList of ShareFolder by handing the JSON text of the
 * data array to Gson.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.more.uploadsource.data.ShareFolder
import org.json.JSONObject

/**
 * Reads the reply of a folder listing (fileExplorer's file_list of [path], MediaHelper.fetchFileList):
 * the entries of its "data" array as ShareFolders (name, path, whether it is a folder and has
 * subfolders, ...); no "data" is an empty list.
 */
class FileListParser(@JvmField val path: String?) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(reply: JSONObject): Any? {
        // optJSONArray also returns null when data is present but is not an array, so that case
        // also yields an empty list.
        val data = reply.optJSONArray("data") ?: return ArrayList<ShareFolder>()
        return ArrayList(Gson().fromJson(data.toString(), Array<ShareFolder>::class.java).toList())
    }
}
