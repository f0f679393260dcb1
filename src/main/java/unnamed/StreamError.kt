package unnamed

/** The fetch failed with [message]; the fetcher's action (ResultCallback kind 6) reports it to Glide's callback. */
class StreamError(@JvmField val message: String?) : StreamEvent()
