package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ServerListLoader2(
    private val activity: ServerListActivity,
    private val mode: Int,
) : suspend (ArrayList<Any>) -> Unit {
    override suspend fun invoke(list: ArrayList<Any>) {
        // The list update runs on the main dispatcher, and this call suspends until it finishes,
        // whatever thread called it.
        withContext(Dispatchers.Main, ServerListUpdate(activity, list, mode))
    }
}
