package unnamed

/**
 * A page event numbered by its position in the cached event stream (paging's IndexedValue of a
 * PageEvent), as StatePresenter's temporary downstream stores and snapshots them.
 */
typealias ProcessingRequestNode = IndexedValue<Any?>
