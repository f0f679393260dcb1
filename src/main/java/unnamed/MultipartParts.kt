package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Parts of multipart requests.
 */
object MultipartParts {
    /** A form-data part named [name] that carries a file named [fileName]. */
    @JvmStatic
    fun formData(name: String, fileName: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, body)
}
