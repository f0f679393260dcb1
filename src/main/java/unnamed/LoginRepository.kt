package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The login requests of the connection entries: [identify] asks the NAS at [url] whether it
 * answers (act=identify with the entity's identify message), as [NasLoginClient.identify] does.
 */
class LoginRepository {
    suspend fun identify(nasLoginInfo: NasLoginInfoEntity?, url: String): LoadResult =
        NasLoginClient(null, nasLoginInfo).identify(url)
}
