/*
 * Base of the connection routes: two mutable fields, both defaulting to 0, that are set before the
 * entries start. @JvmField exposes them to Java as plain public fields.
 */
package unnamed

/**
 * One way of reaching a NAS (LAN/WAN address, relay, WebRTC, P2P look-up) among those a login
 * tries side by side. [connectionType] tells the route of the entry that wins (3 WebRTC, 4 relay),
 * and [delayMillis] lets an entry start later than the others (zero or less: at once).
 */
abstract class ConnectionEntry {
    @JvmField
    var delayMillis: Long = 0L

    @JvmField
    var connectionType: Int = 0
}
