/*
 * Keeps one NasLoginManager for the upload path and offers the two operations the uploader needs:
 * drop a single login so it is made again, or log out of every NAS.
 */
package unnamed

/**
 * The NAS logins of the upload manager: one login per NAS and account, dropped when the NAS asks
 * for a new login and all closed when the queue is done.
 */
class ServiceRepository {
    val loginManager = NasLoginManager()

    /** Drops the login of this NAS and account, so the next upload logs in again. */
    suspend fun authenticate(hostId: String?, account: String?) {
        // If either the host id or the account is null, no login is dropped.
        if (hostId != null && account != null) loginManager.logout(hostId, account)
    }

    /** Logs out of every NAS. */
    suspend fun release() {
        loginManager.logoutAll()
    }
}
