/*
 * Stateless wrapper over NasLoginClient. Each request builds its own client for the given entity,
 * so calls share nothing and the repository can be reused freely.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The login requests of the connection entries: [identify] asks the NAS at [url] whether it
 * answers (act=identify with the entity's identify message), as [NasLoginClient.identify] does;
 * [requestSession] logs in.
 */
class LoginRepository {
    /**
     * The client is built with a null first argument and the entity as given, which may be null.
     */
    suspend fun identify(nasLoginInfo: NasLoginInfoEntity?, url: String): LoadResult =
        NasLoginClient(null, nasLoginInfo).identify(url)

    /**
     * Asks the NAS of [nasLoginInfo] for a session (act=login with its account and password at its
     * address), as [NasLoginClient.login] does: the sid is stored on the entity on success.
     */
    suspend fun requestSession(nasLoginInfo: NasLoginInfoEntity?): LoadResult =
        NasLoginClient(null, nasLoginInfo).login(nasLoginInfo?.ipUrl ?: "")
}
