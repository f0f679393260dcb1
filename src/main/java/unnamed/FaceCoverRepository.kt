package unnamed

/**
 * The face group covers of the cover fetcher (ImageFileLoader.loadGroupCover): the face calls of
 * MediaRepository (get_cover) under the fetcher's name.
 */
typealias FaceCoverRepository = MediaRepository

/**
 * The cover of face group [gid] (MediaRepository.getCover): ConnectionResultSuccess(Cover.FaceCover)
 * or ApiResult. Every failure of getCover is already an ApiResult.
 */
suspend fun MediaRepository.loadCover(gid: Int): RequestResult<*> =
    getCover(gid) as RequestResult<*>

/**
 * The cover fetcher's step for a stream event (StreamStarted: enqueue the request of the model's
 * URL; StreamData: hand the data to Glide's callback): ResultCallback's kind 6, as
 * AlbumCoverFetcher uses ResultCallback(5, fetcher).
 */
typealias FetcherAction = ResultCallback

/** Glide's callback under the names the fetcher's helpers (MultiRoleHandler 8) call it by. */
fun com.bumptech.glide.load.data.DataFetcher.DataCallback<in java.io.InputStream>.onStreamReady(stream: java.io.InputStream?) =
    onDataReady(stream)
