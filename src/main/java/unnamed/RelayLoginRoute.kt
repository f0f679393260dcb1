package unnamed

import android.content.Context
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The login's cloud-id route, as LoginAttemptCoroutine.attemptLogin takes its P2pInfoUpdater
 * candidate: the NAS is looked up by its serial, QR serial or cloud id at the cloud-id service
 * (P2pInfoUpdater -> P2pRequest, which also fills the login info's WAN/LAN address and ports);
 * when the answer offers the web relay (velveza_relay, checked before WebRTC there), the NAS is
 * identified through the relay's address as RelayConnectionEntry.connect does (9215 without a
 * relay url; the identify codes 5301/5303 count as reached). An answer with neither relay nor a
 * WebRTC peer gives 9207, as attemptLogin's loginWith(2, null) does; a failed look-up keeps its
 * code (e.g. an unknown cloud id) with the look-up's address, as attemptLogin reports a failed
 * P2P candidate.
 */
object RelayLoginRoute {
    /** The relay's route (RelayConnectionEntry's connectionType). */
    const val RELAY = 4

    /** Whether the entity names its NAS by serial, QR serial or cloud id (P2pRequest's inputs). */
    fun applies(entity: NasLoginInfoEntity): Boolean =
        !entity.cloudId.isNullOrEmpty() || !entity.serial.isNullOrEmpty() || !entity.qrSerial.isNullOrEmpty()

    suspend fun attempt(context: Context, entity: NasLoginInfoEntity): LoginController.LoginAttempt {
        val updater = P2pInfoUpdater(entity.cloneEntity())
        val looked = updater.fetchLogin()
        val info = updater.nasLoginInfo
        if (looked !is ConnectionResultSuccess) {
            return LoginController.LoginAttempt("https://api.example/v2/ez_connect/" + info.cloudId, RELAY, looked as LoadResult)
        }
        val p2p = updater.p2pObject
        if (p2p?.infos?.isVelvezaRelay != true) {
            // WebRTC (RtcConnectionEntry) is the other route of the answer; without the relay no
            // entry is made here.
            return LoginController.LoginAttempt("https://api.example/v2/ez_connect/" + info.cloudId, RELAY, ApiResult(9207, "no relay"))
        }
        val relayUrl = p2p.webRelayUrl
            ?: return LoginController.LoginAttempt("", RELAY, ApiResult(9215, "Web relay url not found"))
        val result = NasLoginClient(context, info).identify(relayUrl)
        return LoginController.LoginAttempt(relayUrl, RELAY, result).also { it.entity = info }
    }
}
