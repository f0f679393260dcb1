package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of pgupload.cgi to an upload.
 */
data class UploadResult(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("error_code") val errorCode: Int? = null,
)
