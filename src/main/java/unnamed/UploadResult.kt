/*
 * Serves two replies: the upload script's JSON, which Gson parses into the two nullable fields,
 * and an HTTP result built with the secondary constructor. The transient fields are skipped by
 * Gson and are not part of the data class's equals, hashCode or copy.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of pgupload.cgi to an upload.
 */
data class UploadResult(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("error_code") val errorCode: Int? = null,
) {
    /** The HTTP reply of the event-log uploader (ShareCallback.upload): status code, redirect target, delay before the next upload. */
    @Transient @JvmField var code: Int = 0
    @Transient @JvmField var redirectUrl: java.net.URL? = null
    @Transient @JvmField var nextRequestMillis: Long = 0L

    /**
     * Leaves success and errorCode null.
     */
    constructor(code: Int, redirectUrl: java.net.URL?, nextRequestMillis: Long) : this() {
        this.code = code
        this.redirectUrl = redirectUrl
        this.nextRequestMillis = nextRequestMillis
    }
}
