/*
 * Append-only event log: add keeps the order events were sent, and items returns a snapshot copy,
 * so events added later do not disturb a replay already in progress.
 */
package unnamed

/**
 * The page events a late collector must replay to reach the current state (paging's
 * FlattenedPageEventStorage), in the order they were sent. StatePresenter keeps one per cached
 * event stream, under its lock.
 */
class ItemStore {
    private val events = ArrayList<PagingMessage>()

    fun add(event: PagingMessage) {
        events.add(event)
    }

    /** A copy of the stored events, oldest first. */
    fun items(): List<PagingMessage> = ArrayList(events)
}
