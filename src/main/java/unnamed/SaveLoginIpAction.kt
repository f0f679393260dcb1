/*
 * Copies the ipUrl from the success event's login info onto the entity, or sets null when that
 * info is absent, then closes the entity's session through a new LoginHelper.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent

internal suspend fun saveLoginIpAction(
    nasLoginInfoEntity: NasLoginInfoEntity,
    loginStatusEvent: LoginStatusEvent.LoginSuccess,
) {
    val info = loginStatusEvent.loginInfoEntity
    val value: String? = info?.ipUrl
    nasLoginInfoEntity.ipUrl = value
    LoginHelper().closeSession(nasLoginInfoEntity)
}
