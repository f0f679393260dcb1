package unnamed

/** Glide's request listener, as AlbumRepository's kind-8 form (never built in the app) names its second value. */
typealias RequestListener = com.bumptech.glide.request.RequestListener<Any?>
