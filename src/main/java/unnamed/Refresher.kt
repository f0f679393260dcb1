package unnamed

/** Something refreshed from a coroutine (SuspendTask kind 12, SuspendTaskLambda2 kind 14): the same interface as [Refreshable]. */
typealias Refresher = Refreshable
