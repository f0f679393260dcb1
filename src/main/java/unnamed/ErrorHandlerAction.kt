/*
 * Runs as a suspending block in a coroutine scope: it deletes each URI that the grouper's
 * limitList returns, one at a time, through the application's ContentResolver, then switches to
 * the main dispatcher for the callback.
 */
package unnamed

import android.app.Application
import android.net.Uri
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The background work of BackupGrouper.loadAsync (kind 3): the phone copies at [uris] (at most
 * BackupGrouper.maxItems of them, limitList) are removed through the content resolver, then
 * [callback] runs on the main thread.
 */
class ErrorHandlerAction(
    private val uris: ArrayList<Uri>,
    private val grouper: BackupGrouper,
    private val callback: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = grouper.getApplication<Application>().contentResolver
        for (uri in grouper.limitList(uris)) {
            // Deletes run in list order and their row counts are discarded; if one delete throws,
            // the loop stops before the later URIs and the callback.
            resolver.delete(uri, null, null)
        }
        // withContext suspends until the callback has finished on the main thread, so the block
        // completes only after it.
        withContext(Dispatchers.Main) { callback.invoke() }
    }
}
