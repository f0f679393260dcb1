package unnamed

/** A status-screen value with the status it was reached in ("success", "get status failed."...): [ResourceState]. */
typealias StatusMessage = ResourceState
