package unnamed

/**
 * A pair of any two values: Kotlin's Pair, as the flow steps read it (first/second). The app's
 * ResultPair class (payload and retry flag) is a different thing; SuspendInvoker imports this one
 * under that name.
 */
typealias AnyPair = Pair<Any?, Any?>
