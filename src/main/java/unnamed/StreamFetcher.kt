/*
 * loadData starts a fetch and reports through the listener, while cleanup and cancel end it; the
 * data is always an InputStream.
 */
package unnamed

import java.io.InputStream

/**
 * An image stream fetcher as the cover loaders implement it (Glide's DataFetcher shape): the data
 * class, the source it reports (2, a remote source), loading with a priority and a listener, and
 * cleanup/cancel.
 */
interface StreamFetcher {
    fun getDataClass(): Class<InputStream>

    fun cleanup()

    fun cancel()

    fun getDataSource(): Int

    fun loadData(priority: LoadPriority, callback: LoadErrorListener)
}
