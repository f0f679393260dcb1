package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The session check of LoginHelper.verifyLogin, which names no app: act=check-status for the
 * login's sid with an empty app field (TaskHolder kind 3 over EzConnectApi).
 */
suspend fun TaskHolder.checkStatus(nasLoginInfoEntity: NasLoginInfoEntity): LoginResult<*> =
    checkStatus(nasLoginInfoEntity, "")
