package unnamed

/**
 * A step of a cover fetch handed to the fetcher's action (ResultCallback kind 6): the fetch
 * started (its request must be sent) or its data arrived.
 */
sealed class StreamEvent

/** The fetch started: no cached cover, the request of the model's URL is to be enqueued. */
object StreamStarted : StreamEvent()

/** The fetched [data], to be handed to Glide's callback. */
class StreamData(@JvmField val data: Any?) : StreamEvent()
