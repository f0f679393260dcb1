/*
 * Gives the Kotlin code short names for library types, plus two small helpers. dispatch is a plain
 * assignment to value, so it follows MutableStateFlow's rules: a state equal to the current one is
 * dropped and collectors are not woken. LogLevels.isEnabled takes the level first, the reverse of
 * Log.isLoggable's argument order.
 */
package unnamed

// Names the Kotlin code uses for served library classes.

/** NasRemoteApi's local for ServiceLocator.httpClient: OkHttp's client (an OkHttp copy under another name). */
typealias HttpClientHolder = okhttp3.OkHttpClient

/**
 * The view models' state holders (FreeUpSpaceViewState is the app's name for a coroutines
 * StateFlowImpl): read as `.value`, set with `dispatch(newState)`.
 */
typealias ObservableState = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Sets the state holder's value; collectors see the new state. */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.dispatch(newState: Any?) {
    value = newState
}

/** The menu TaskDispatcher2's menu callbacks receive: AppCompat's MenuBuilder. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

/** The device quirks Camera2 loads once for the whole process (StatePresenter's flash-mode check). */
typealias GlobalQuirks = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks

/** The camera pipeline's log switch: whether messages of an android.util.Log level are logged for a tag. */
object LogLevels {
    @JvmStatic
    fun isEnabled(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)
}
