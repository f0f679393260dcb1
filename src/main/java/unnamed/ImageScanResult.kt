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
