package unnamed

/** The load states of the three load types (refresh, prepend, append): paging's LoadStates. */
typealias LoadStateSet = androidx.paging.LoadStates

/** One load state (NotLoading, Loading, Error): paging's LoadState. */
typealias LoadStatus = androidx.paging.LoadState

/** The load type (REFRESH, PREPEND, APPEND: ordinals 0..2): paging's LoadType. */
typealias LoadKind = androidx.paging.LoadType
