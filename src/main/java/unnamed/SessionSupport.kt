/*
 * Extension functions that give existing objects the call shapes other code expects: a typed
 * Retrofit service for the session's NAS, where service.cast checks the object against the
 * requested interface; a readiness call; span caching by key; and the NAS name.
 */
package unnamed

// The session singleton (MainDispatcher) and the span cache under the names the thumbnail and
// span-sync code call them by.

/** The Retrofit service of the current session's NAS (ServiceLocator's). */
fun <T> MainDispatcher.create(service: Class<T>, options: Any?): T =
    service.cast(ServiceLocator.create(this, service, options))

/** The session's readiness step before the session id is read. */
fun MainDispatcher.refresh() {
    // Only forwards to ensureLoaded; call it before reading the session id.
    ensureLoaded()
}

/**
 * Caches the media of the spans [spanKeys] (the timespans, by their keys) for [timelineType]
 * (SpanCache.cacheSpanList).
 */
suspend fun SpanCache.Companion.fetchSpans(spanKeys: ArrayList<String>, timelineType: Int) {
    // Keys that don't map to a timespan are dropped by mapNotNull; if no key maps, an empty list
    // is still passed to cacheSpanList.
    SpanCache.cacheSpanList(ArrayList(spanKeys.mapNotNull { ShowListMapper.timespan(it) }), timelineType)
}

/** The NAS name (AppConfig.getNasName()) as the backup settings read it from the config object. */
fun AppConfig.getNasName(): String = AppConfig.getNasName()
