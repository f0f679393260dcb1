/*
 * Fetches P2P connection details for one NAS, using the serial, QR serial and cloud id stored in
 * its login entity. When the inherited delayMillis is positive, it waits that long first. On
 * success it writes the returned session id, ports, WAN address, first LAN address and identify
 * data back into that same entity, then returns ConnectionResultSuccess carrying this loader's
 * hash. Every failure, including thrown errors, becomes an ApiResult with an error code.
 */
package unnamed

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.bean.P2PObject
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

import javax.net.ssl.SSLHandshakeException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class P2PInfoLoader(
    val nasLoginInfo: NasLoginInfoEntity
) : ConnectionEntry() {
    var p2pObject: P2PObject? = null
    /**
     * The hash is captured once at construction. It is the payload of a successful result and also
     * the message of the SSL handshake failure result.
     */
    val hash: Int = hashCode()

    suspend fun fetchP2pInfo(): LoadResult {
        return try {
            if (delayMillis > 0L) {
                delay(delayMillis.milliseconds)
            }

            val cloudId = nasLoginInfo.cloudId
            val serial = nasLoginInfo.serial
            val qrSerial = nasLoginInfo.qrSerial

            // A result of any other type throws NoWhenBranchMatchedException inside the try. The
            // Exception handler below catches it and turns it into ApiResult 8888.
            when (val result = coroutineScope { P2pRequest(serial, qrSerial, cloudId, null).invoke(this) } as LoadResult) {
                is ConnectionResultSuccess -> {
                    p2pObject = result.data as P2PObject?
                    val success = p2pObject != null
                    if (success) {
                        handleP2pInfo(p2pObject?.infos)
                        ConnectionResultSuccess(hash)
                    } else {
                        // A success that carries no P2PObject is reported as error 9001 and leaves
                        // the entity unchanged.
                        ApiResult(9001, "no p2p object")
                    }
                }
                is ApiResult -> result
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: SSLHandshakeException) {
            ApiResult(9224, hash.toString())
        } catch (t: Exception) {
            ApiResult(8888, t.message)
        } catch (t2: Error) {
            ApiResult(8888, t2.message)
        }
    }

    private fun handleP2pInfo(info: P2PObject.Infos?) {
        info?.let {
            nasLoginInfo.apply {
                // A port of 0 is stored as an empty string, and any other port as its decimal
                // text. For example, adm_http 0 gives "" and adm_http 8000 gives "8000".
                val https = it.adm_https.takeIf { port -> port != 0 }?.toString() ?: ""
                val http = it.adm_http.takeIf { port -> port != 0 }?.toString() ?: ""

                p2pSid = it.p2p_sid
                portHttp = http
                portHttps = https
                wanIp = it.wan_ip

                // Only the first LAN address is kept, and only when that entry's ip is non-null.
                // An empty or null list leaves ipArray as it was.
                it.lan_ip?.takeIf { ips -> ips.isNotEmpty() }?.let { ips ->
                    if (ips.firstOrNull()?.ip != null) {
                        ipArray = IpListFactory.create(arrayOf(ips.firstOrNull()?.ip.toString()))
                    }
                }

                // When identify is present, a null message or passport is stored as an empty
                // string.
                if (it.identify != null) {
                    identifyMessage = it.identify?.message ?: ""
                    identifyPassport = it.identify?.passport ?: ""
                }
            }
        }
    }
}
