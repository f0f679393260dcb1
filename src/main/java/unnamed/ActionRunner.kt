/*
 * Swaps the current login record in a single assignment, on whatever thread calls execute; nothing
 * is checked or read back.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The share screen's follow-up after a successful login (SuspendTask kind 6, the share view
 * model's loginJob): the NAS just logged in to becomes the app's current login, which the share
 * upload's requests read (AppConfig's sid, host and address).
 */
object ActionRunner {
    @JvmStatic
    fun execute(info: NasLoginInfoEntity) {
        AppConfig.loginInfo = info
    }
}
