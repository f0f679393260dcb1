package unnamed

/** The fetch work a cover fetcher is made with (its kind and the fetcher it works for). */
open class FetchTask(@JvmField val kind: Int, @JvmField val fetcher: AlbumCoverFetcher)

/** The file-thumbnail fetcher's task (kind 7). */
class FileFetchTask(kind: Int, fetcher: AlbumCoverFetcher) : FetchTask(kind, fetcher)

/** The album-cover fetcher's task (kind 6). */
class AlbumFetchTask(kind: Int, fetcher: AlbumCoverFetcher) : FetchTask(kind, fetcher)
