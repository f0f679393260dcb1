/*
 * Runs as a coroutine block that reads all saved NAS logins from the database and copies them into
 * a new list. Then, on the main thread, it stores that list in the adapter and refreshes it.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads ServerManagerActivity's list (kind 1: ServerManagerActivity.loadServers; kind 0: the reload
 * after the sibling apps' logins were merged): the saved NAS logins, newest first, are read from
 * the login database off the main thread and handed to the adapter on the main thread.
 */
class LoadServersTask(
    private val activity: ServerManagerActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The adapter receives this copy, not the list the DAO returned.
        val saved = ArrayList<Any>(LoginDatabaseKt.getInstance(activity.applicationContext).nasInfoDao().getAll())
        withContext(Dispatchers.Main) {
            val adapter = activity.getAdapter()
            adapter.items = saved
            adapter.refreshItems()
        }
    }
}
