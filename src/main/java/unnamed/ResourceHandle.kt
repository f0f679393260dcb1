package unnamed

/** A Glide resource (the decoded or transcoded value and its pool handling), as the transcoders name it. */
typealias ResourceHandle = com.bumptech.glide.load.engine.Resource<*>
