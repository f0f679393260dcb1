/*
 * Process-wide singleton that writes the chosen login into AppConfig's static loginInfo.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * Applies a chosen NAS login to the app (DialogClickHandler 13): it becomes the current login
 * information the requests read (AppConfig.loginInfo).
 */
class LoginService private constructor() {
    fun applyLogin(entity: NasLoginInfoEntity) {
        AppConfig.loginInfo = entity
    }

    companion object {
        /**
         * Created when the companion is initialized, not on the first getInstance call.
         */
        private val instance = LoginService()

        @JvmStatic
        fun getInstance(): LoginService = instance
    }
}
