/*
 * Builds the record from a service that has already been resolved. Host, service name and type
 * come from the service itself; every other field is read from the TXT attributes and decoded as
 * UTF-8. A missing attribute gives empty text, or false for a flag.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import com.velveza.libraryasustorautoscan.data.AutoScanInfo

/**
 * Turns a resolved DNS-SD service of a NAS into the device record the login screens list. The
 * record's fields come from the service's TXT attributes of the same names; host, service name and
 * type come from the service itself. An unresolved service (no host) gives null.
 */
object AutoScanMapper {
    @JvmStatic
    fun map(info: NsdServiceInfo): AutoScanInfo? {
        val host = info.host?.hostAddress ?: return null
        val attributes: Map<String, ByteArray?> = info.attributes ?: emptyMap()
        // An absent key and a key with no value both read as the empty string.
        fun text(key: String): String = attributes[key]?.let { String(it, Charsets.UTF_8) } ?: ""
        // Only "1" or "true" (in any case) count as set. For example, "TRUE" is true, while "yes"
        // or a missing key is false.
        fun flag(key: String): Boolean = text(key).let { it == "1" || it.equals("true", ignoreCase = true) }
        // The service's own port wins when it is positive (4430 becomes "4430"). A zero port falls
        // back to the TXT "port" text.
        return AutoScanInfo(
            isHttpsEnabled = flag("isHttpsEnabled"),
            isHttpEnabled = flag("isHttpEnabled"),
            isCanSuspend = flag("isCanSuspend"),
            isCanWol = flag("isCanWol"),
            version = text("version"),
            serialNumber = text("serialNumber"),
            port = if (info.port > 0) info.port.toString() else text("port"),
            httpsPort = text("httpsPort"),
            httpPort = text("httpPort"),
            model = text("model"),
            netif = text("netif"),
            hostId = text("hostId"),
            serviceName = info.serviceName ?: "",
            host = host,
            serviceType = info.serviceType ?: ""
        )
    }
}
