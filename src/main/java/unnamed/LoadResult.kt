package unnamed

/** A [ConnectionResult] of any value type. */
typealias LoadResult = ConnectionResult<*>
