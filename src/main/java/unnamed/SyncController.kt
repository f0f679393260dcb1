/*
 * Keeps the latest event per folder in an insertion-ordered map, written through a static handler
 * that locks the map.
 */
package unnamed

/**
 * The controller a folder's sync events are handed to (ConnectionTask kind 3 collects them). It
 * keeps the last event of each folder.
 */
class SyncController {
    /** The last sync event handled, per folder. */
    @JvmField
    val lastEvents: MutableMap<Any?, Any?> = LinkedHashMap()

    /**
     * The gallery load callback whose registry ShareReceiverHolder.subscribe attaches to; nothing
     * sets it.
     */
    @JvmField
    var loadCallback: AlbumLoadCallback? = null

    companion object {
        /** Records [event] as the folder's latest sync event. */
        @JvmStatic
        fun handleEvent(controller: SyncController, folder: Any?, event: Any?) {
            // Locking the map itself makes concurrent handlers take turns, and readers need the
            // same lock. A repeated folder keeps its first position and only gets a new event.
            synchronized(controller.lastEvents) {
                controller.lastEvents[folder] = event
            }
        }
    }
}
