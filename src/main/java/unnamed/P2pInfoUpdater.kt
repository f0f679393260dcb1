/*
 * Refreshes a stored login entry with peer-to-peer connection data. After an optional delay,
 * fetchLogin runs a P2pRequest built from the entry's serial and cloud identifiers. On success it
 * keeps the returned object and copies the ports, sid, WAN address, first LAN address and identify
 * fields into the entry. Each failure path comes back as an ApiResult instead of being thrown.
 */
package unnamed

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.bean.P2PObject
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import javax.net.ssl.SSLHandshakeException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class P2pInfoUpdater(
    val nasLoginInfo: NasLoginInfoEntity
) : ConnectionEntry() {
    suspend fun fetchLogin(): Any? {
        return try {
            // delayMillis is inherited; zero or a negative value skips the wait.
            if (delayMillis > 0) {
                delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
            }
            val p2PObject = coroutineScope {
                P2pRequest(
                    nasLoginInfo.serial,
                    nasLoginInfo.qrSerial,
                    nasLoginInfo.cloudId,
                    null
                ).invoke(this)
            } as LoadResult?
            when (p2PObject) {
                is ConnectionResultSuccess -> {
                    // This is stored before the null check, so a null payload also clears any
                    // earlier p2pObject.
                    val p2p = p2PObject.data as P2PObject?
                    this.p2pObject = p2p
                    if (p2p == null) {
                        return ApiResult(9001, "no p2p object")
                    }
                    val infos = p2p.infos
                    if (infos != null) {
                        // A port of 0 becomes an empty string, so 443 gives "443" and 0 gives "".
                        val httpsPort = infos.adm_https.takeIf { it != 0 }?.toString() ?: ""
                        val httpPort = infos.adm_http.takeIf { it != 0 }?.toString() ?: ""
                        nasLoginInfo.p2pSid = infos.p2p_sid
                        nasLoginInfo.portHttp = httpPort
                        nasLoginInfo.portHttps = httpsPort
                        nasLoginInfo.wanIp = infos.wan_ip
                        // Only the first LAN address is kept. When none is present, the entry's
                        // existing ipArray is left unchanged.
                        if (!infos.lan_ip.isNullOrEmpty()
                            && infos.lan_ip?.firstOrNull()?.ip != null
                        ) {
                            val ip = infos.lan_ip?.firstOrNull()?.ip
                            nasLoginInfo.ipArray = IpListFactory.create(arrayOf(ip.toString()))
                        }
                        if (infos.identify != null) {
                            // An identify block whose message is null stores an empty string, not
                            // null.
                            nasLoginInfo.identifyMessage = infos.identify?.message ?: ""
                            nasLoginInfo.identifyPassport = infos.identify?.passport ?: ""
                        }
                    }
                    // The success result carries this instance's identityHash, not the fetched
                    // data.
                    ConnectionResultSuccess(identityHash)
                }
                is ApiResult -> p2PObject
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: SSLHandshakeException) {
            // A TLS handshake failure gets its own code, with identityHash as its message; any
            // other Exception or Error falls through to code 8888.
            ApiResult(9224, identityHash.toString())
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
    }

    var p2pObject: P2PObject? = null
    /**
     * Computed once at construction, so every result from this instance carries the same number.
     */
    val identityHash: Int = hashCode()
}
