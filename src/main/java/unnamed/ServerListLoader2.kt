/*
 * Receives a server list and applies it to the activity on the main dispatcher through
 * ServerListUpdate, passing this loader's mode along.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

internal class ServerListLoader2(
    private val activity: ServerListActivity,
    private val mode: Int,
) : suspend (ArrayList<Any>) -> Unit {

    /** The form that ServerListLoader3 builds (the continuation is not kept). */
    constructor(activity: ServerListActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, mode: Int) : this(activity, mode)

    override suspend fun invoke(list: ArrayList<Any>) {
        // This suspends until the update block has run on the main thread.
        withContext(Dispatchers.Main, ServerListUpdate(activity, list, mode))
    }
}
