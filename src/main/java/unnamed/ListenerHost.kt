/*
 * Plain mutable fields with no synchronisation carry the scanner's on/off switch, the result
 * callback and the pending state; kind is fixed at construction.
 */
package unnamed

/**
 * The QR scanner's state between the camera analyzer and the screen: whether frames are scanned
 * ([enabled]; TaskDispatcher drops frames while false), the result callback (read as [callback] by
 * PipelineHolder and as [onResult] by the barcode handler, which clears it before delivering so a
 * code is delivered once) and a pending state. It starts disabled with nothing set.
 */
class ListenerHost(@JvmField val kind: Int) {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var callback: Any? = null

    @JvmField
    var pendingState: Any? = null

    /** The same slot as [callback]. */
    var onResult: Any?
        get() = callback
        set(value) {
            // Writing onResult replaces callback itself, so clearing either name clears the one
            // slot that both readers see.
            callback = value
        }
}
