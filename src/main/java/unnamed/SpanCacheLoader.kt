/*
 * Runs as a suspend lambda over a coroutine scope, doing its steps in a fixed order. It maps the
 * section key to a timespan, writes that span into the cache on the IO dispatcher, then reads the
 * cached text and parses it. Finally it switches to the main dispatcher for the callback. The read
 * has to follow the write so that a fresh fetch is what gets parsed.
 */
package unnamed

import com.velveza.aifoto.plus.database.entity.SpanEntity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the media of one timeline section in the host's lifecycle scope (TimelineFragment,
 * setSelectedItem / setSubtitle): the NAS's list of the section is stored in the span cache, then
 * read back from it and handed to the fragment's refreshCallback.onListResult(pageIndex, items,
 * section) on the main thread, as SpanRepository.loadPage does off a plain thread. When the NAS
 * cannot be reached, the section's cached list is what is shown; with nothing cached, nothing is.
 */
@Suppress("UNUSED_PARAMETER")
class SpanCacheLoader(
    private val host: PhotoFragment,
    private val section: String,
    private val fragment: TimelineFragment,
    private val page: Int,
    private val pageIndex: Int,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A section key that maps to no timespan ends the load with no callback at all.
        val timespan = ShowListMapper.timespan(section) ?: return
        withContext(Dispatchers.IO) {
            SpanCache.cacheSpanList(arrayListOf(timespan), fragment.spanMode)
        }
        // Runs only after the IO write has returned; a null read ends the load without calling the
        // fragment.
        val cached = SpanRepository.readCachedSpan(section) ?: return
        // The current host id keys the entity, and parseSpans turns the stored JSON text into the
        // list given to the fragment.
        val items = SpanEntity(AppConfig.getHostId(), section, cached).parseSpans()
        withContext(Dispatchers.Main) {
            fragment.refreshCallback.onListResult(pageIndex, items, section)
        }
    }
}
