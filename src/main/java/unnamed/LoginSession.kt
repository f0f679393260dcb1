package unnamed

/**
 * The logged-in session as the Kotlin coroutine bodies name it: the app's AppConfig (its static
 * loginInfo, the per-account unique key and the session lock).
 */
typealias LoginSession = AppConfig
