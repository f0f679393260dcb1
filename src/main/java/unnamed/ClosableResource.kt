/*
 * Declares the single close operation that a released resource must implement.
 */
package unnamed

/** A resource given out by a provider (MediaInfoFormatter.get) and closed when it is released. */
interface ClosableResource {
    fun close()
}
