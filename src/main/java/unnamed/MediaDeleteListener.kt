package unnamed

/** Told the outcome of a delMedia request (SpanCache.deleteMedia hands it to the reply's callback). */
interface MediaDeleteListener
