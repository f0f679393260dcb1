/*
 * Runs one cover fetch step under the loader's lock: a nonempty cached file is loaded directly,
 * and anything else starts a network fetch through action.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The start of a face cover fetch (ImageFileLoader.loadData, on the loader's IO scope): a cover
 * already copied to the cache is handed to Glide from the file (MultiRoleHandler 8's
 * loadFromFile); otherwise [action] (FetcherAction = ResultCallback kind 6) gets StreamStarted and
 * enqueues the request of the model's URL, whose answer comes to the loader's onResponse.
 * [kind] is the lambda's slot number (6), kept as the loader passes it.
 */
class FetcherTask(
    private val loader: ImageFileLoader,
    private val action: FetcherAction,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withLock serializes the cache check and the chosen action, so concurrent fetches on one
        // loader take turns.
        loader.fetchLock.withLock {
            val file = loader.coverCacheFile()
            // A zero-length file counts as missing, so the cover is fetched again.
            if (file.isFile && file.length() > 0L) {
                loader.fetchHandler.loadFromFile(file)
            } else {
                action.invoke(StreamStarted)
            }
        }
    }
}
