package unnamed

/** The priority an image load is made with: Glide's Priority. */
typealias LoadPriority = com.bumptech.glide.Priority

/** The model a cover fetcher loads: the cover URL models (AlbumCoverModel, FileLoadState), Glide URLs. */
typealias ImageModel = com.bumptech.glide.load.model.GlideUrl
