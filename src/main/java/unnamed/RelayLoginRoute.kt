/*
 * Looks the NAS up through P2pInfoUpdater, then picks a route from the answer: the relay when its
 * relay flag is true, WebRTC when only its RTC flag is true, and otherwise a 9207 result. Every
 * path returns a LoginController.LoginAttempt holding an address, a route type and a result, and
 * connected routes also attach the looked-up login info.
 */
package unnamed

import android.content.Context
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustordatachannel.data.ConnectionData
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer
import com.velveza.libraryasustorlogin.login.bean.P2PObject
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The login's cloud-id route, as LoginAttemptCoroutine.attemptLogin takes its P2pInfoUpdater
 * candidate: the NAS is looked up by its serial, QR serial or cloud id at the cloud-id service
 * (P2pInfoUpdater -> P2pRequest, which also fills the login info's WAN/LAN address and ports);
 * when the answer offers the web relay (velveza_relay, checked before WebRTC there), a
 * RelayConnectionEntry (connectionType 4) identifies the NAS through the relay's address (9215
 * without a relay url; the identify codes 5301/5303 count as reached). When it offers a WebRTC peer
 * (velveza_rtc), an RtcConnectionEntry (connectionType 3) connects through the answer's signaling
 * server and the peer connection (SignalConnector), and the NAS is identified through the local
 * proxy of that peer; a failure, also of the WebRTC library itself, gives the app's error (8888
 * for an exception). An answer with neither relay nor a WebRTC peer gives 9207, as attemptLogin's
 * loginWith(2, null) does; a failed look-up keeps its code (e.g. an unknown cloud id) with the
 * look-up's address, as attemptLogin reports a failed P2P candidate.
 */
object RelayLoginRoute {
    /** The relay's route (RelayConnectionEntry's connectionType). */
    const val RELAY = 4

    /** The WebRTC route (RtcConnectionEntry's connectionType). */
    const val RTC = 3

    /** Whether the entity names its NAS by serial, QR serial or cloud id (P2pRequest's inputs). */
    fun applies(entity: NasLoginInfoEntity): Boolean =
        !entity.cloudId.isNullOrEmpty() || !entity.serial.isNullOrEmpty() || !entity.qrSerial.isNullOrEmpty()

    suspend fun attempt(context: Context, entity: NasLoginInfoEntity): LoginController.LoginAttempt {
        val updater = P2pInfoUpdater(entity.cloneEntity())
        val looked = updater.fetchLogin()
        // Every later step uses updater.nasLoginInfo, the info after the look-up, not the entity
        // passed in. For example, cloudId "abc" with a failed look-up returns ezConnectUrl + "abc"
        // with the look-up's own result.
        val info = updater.nasLoginInfo
        if (looked !is ConnectionResultSuccess) {
            return LoginController.LoginAttempt(ezConnectUrl + info.cloudId, RELAY, looked as LoadResult)
        }
        val p2p = updater.p2pObject
        // A null answer or null infos fails both checks and ends at 9207; the RTC flag is read
        // only when the relay flag is not true.
        if (p2p?.infos?.isVelvezaRelay != true) {
            if (p2p?.infos?.isVelvezaRtc == true) return rtc(context, info, p2p)
            return LoginController.LoginAttempt(ezConnectUrl + info.cloudId, RELAY, ApiResult(9207, "no relay"))
        }
        val entry = RelayConnectionEntry(context, info)
        entry.p2pObject = p2p
        entry.connectionType = RELAY
        // The relay result is returned as it is, success or not, with the entry's baseUrl as the
        // address.
        val result = entry.connect()
        return LoginController.LoginAttempt(entry.baseUrl, RELAY, result).also { it.entity = info }
    }

    /**
     * The WebRTC route: the entry's connection data (ActionRouter kind 26: the signaling server, the
     * STUN/TURN servers and this device's ids), the signal socket and the peer connection; once
     * the peer is open, a local proxy (VelvezaProxyServer) carries the NAS's port over it and the
     * NAS is identified there, with the peer id on the login info.
     */
    private suspend fun rtc(context: Context, info: NasLoginInfoEntity, p2p: P2PObject): LoginController.LoginAttempt {
        val entry = RtcConnectionEntry(context, info.cloneEntity())
        entry.p2pObject = p2p
        entry.connectionType = RTC
        // The failure address uses the look-up form; a successful WebRTC connection reports the
        // proxy's address instead.
        val url = ezConnectUrl + info.cloudId
        val connected: LoadResult = try {
            // A result that is not ConnectionData throws a ClassCastException, which the generic
            // catch turns into 8888.
            val data = ActionRouter(26, entry).invoke() as ConnectionData
            val result = SignalConnector(context).connect(RTC, data)
            // A non-success from SignalConnector skips the proxy and becomes connected, which is
            // returned at the end with the failure address.
            if (result is ConnectionResultSuccess) {
                val proxy = VelvezaProxyServer()
                proxy.setRtcPeerId(data.rtcPeerId)
                // For example, port "" and portHttp "8000" bind 8000; when both are null, an empty
                // string is bound.
                val port = info.port?.takeIf { it.isNotEmpty() } ?: info.portHttp.orEmpty()
                proxy.bindSocketPort(port)
                // A null server URL becomes an empty string, so identify is still called.
                val proxyUrl = proxy.getServerUrl(false, port) ?: ""
                info.rtcPeerId = data.rtcPeerId
                val identified = NasLoginClient(context, info).identify(proxyUrl)
                // Returning from inside try hands the running proxy to the caller with the
                // identify result, whether identification succeeded or not.
                return LoginController.LoginAttempt(proxyUrl, RTC, identified).also {
                    it.entity = info
                    it.proxy = proxy
                }
            }
            result
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        return LoginController.LoginAttempt(url, RTC, connected)
    }
}
