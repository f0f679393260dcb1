/*
 * Gives Java callers static access to the current session's base URL and session id, plus a
 * readiness call to make before reading them.
 */
package unnamed

/**
 * The logged-in NAS session as the Glide cover fetcher reads it: the base URL and session id of
 * AppConfig; guard.check() makes sure the session holder is there before they are read.
 */
object ServerSession {
    @JvmField
    val guard: ServerSession = this

    fun check() {
        // Call this before baseUrl or sessionId; it only hands off to AppConfig's session lock.
        AppConfig.sessionLock.ensureSession()
    }

    @JvmStatic
    fun baseUrl(): String = AppConfig.baseUrl()

    @JvmStatic
    fun sessionId(): String = AppConfig.sessionId()
}
