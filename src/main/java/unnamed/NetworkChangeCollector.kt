package unnamed

import com.velveza.libraryasustormonitor.network.NetworkChangeActivity

suspend fun NetworkChangeActivity.collectNetworkState() {
    // Creates the view model before reading the shared dispatcher
    viewModelLazy.value
    val dispatcher = SharedDispatcherSet.DEFAULT.dispatcher
    // Nothing is collected when the shared dispatcher is null.
    dispatcher?.collect(NetworkStateAction(this, null))
}

suspend fun NetworkChangeActivity.watchResumed() {
    // Collection runs only while resumed and restarts on each resume.
    repeatOnLifecycle(LifecycleState.RESUMED) {
        collectNetworkState()
    }
}
