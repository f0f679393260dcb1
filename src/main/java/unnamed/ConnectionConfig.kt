package unnamed

/** The settings a login is run with (the share screen's serverState): the app's LoginStrategy. */
typealias ConnectionConfig = LoginStrategy
