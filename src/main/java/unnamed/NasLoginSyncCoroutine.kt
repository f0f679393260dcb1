/*
 * Long-polls with the stored AppConfig login info and reports success or failure to the view model
 * on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncNasLogin(viewModel: VideoPlayerViewModel) {
    val loginInfo = AppConfig.loginInfo ?: return

    val result = viewModel.longPollLazy.value.fetchLongPoll(loginInfo, 3)
    val success = when (result) {
        is ConnectionResultSuccess -> true
        is ApiResult -> false
    }
    withContext(Dispatchers.Main, MainThreadUpdate(viewModel, success, null, 3))
}
