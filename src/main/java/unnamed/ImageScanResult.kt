/*
 * Turns a scanned QR text into a NAS target and gives small helpers over the LAN discovery
 * registry. resolveTarget parses the text as a URI and fills a QrTarget, using the host's first
 * label as both serial fields.
 */
package unnamed

/** What scanning an image for a QR code gives: FoundResult with the text, or EmptyExtension. */
typealias ImageScanResult = ResolveResult

/** A QR code was found in the image; text is its raw value. */
class FoundResult(@JvmField val text: String) : ResolveResult()

/** Resolves the target (host, port, serial) that a scanned NAS URL names. */
class QrLookup(@JvmField val listenerHost: ListenerHost)

/** The registry of services found on the LAN: the app-wide discovery manager, if there is one. */
fun NsdDiscoveryManager?.serviceRegistry(): NsdDiscoveryManager? = this

/** The services of one DNS-SD type found so far; none while discovery has not been set up. */
fun NsdDiscoveryManager?.getServicesForType(type: String): List<android.net.nsd.NsdServiceInfo> =
    this?.get(type) ?: emptyList()

/**
 * The NAS that a scanned local URL names (`http(s)://NAME.local:PORT`): [host] is the URL's host,
 * [port] its port, [useHttps] whether the scheme is https; the host's first label is the code the
 * NAS shows, compared as [serial] with the hashed serial of a discovered service and as [qrSerial]
 * with the code saved with a login.
 */
class QrTarget(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val useHttps: Boolean,
    @JvmField val serial: String,
    @JvmField val qrSerial: String,
)

/** Reads the target out of a scanned URL; null when the text is no URL with a host. */
fun ListenerHost.resolveTarget(text: String): QrTarget? {
    // Surrounding whitespace is trimmed first; text that is not a valid URI gives null.
    val uri = try {
        java.net.URI(text.trim())
    } catch (e: java.net.URISyntaxException) {
        return null
    }
    // Text with no host, such as a bare word, gives null.
    val host = uri.host ?: return null
    val useHttps = uri.scheme.equals("https", ignoreCase = true)
    val port = if (uri.port != -1) uri.port else if (useHttps) 443 else 80
    // This is everything before the first dot, so box.local gives box; a host with no dot is used
    // whole.
    val label = host.substringBefore('.')
    return QrTarget(host, port, useHttps, label, label)
}
