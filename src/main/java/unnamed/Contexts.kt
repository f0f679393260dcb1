package unnamed

/**
 * A transport context (which backend events go to, at what priority, with optional extras): one
 * row of the event store's transport_contexts table. Datatransport's TransportContext.
 */
typealias Contexts = com.google.android.datatransport.runtime.TransportContext
