/*
 * Runs as a coroutine body in four steps. First, the form values and the given password are copied
 * into the entity on the main thread. Next, the database row is updated on the dispatcher that
 * runs this body, and the login providers are rewritten on a separate thread. Last, the screen is
 * closed on the main thread. The entity must be filled before the update, and setResult must come
 * before finish so the result is delivered.
 */
package unnamed

import android.app.Activity
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save of EditServerActivity's menu (kind 23): the edited server keeps its host and account
 * (the form locks them) and takes the form's password, port, HTTPS switch and description; the
 * saved login is rewritten in the NAS login database and in the family's login providers that
 * hold it (LoginEntityTask kind 4, as LoginHelper does for an updated login), and the screen
 * closes with RESULT_OK.
 */
class ServerSaveTask(
    private val activity: EditServerActivity,
    private val password: String?,
    private val entity: NasLoginInfoEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // The form's views are read inside the main-thread block because Android views may
            // only be touched on the main thread.
            val form = activity.getBinding().loginView
            entity.setPassword(password)
            entity.setPort(form.getMPort())
            entity.setUseHttps(form.getMUseHttps())
            entity.setDescription(form.getMDescription())
        }
        // The update runs outside the main-thread blocks and finds the row by host id and account,
        // which the form keeps fixed, so the same row is rewritten.
        LoginDatabaseKt.getInstance(activity.applicationContext).nasInfoDao().update(entity)
        // The provider rewrite runs on its own thread and is not waited for, so the screen may
        // close before it finishes.
        Thread(LoginEntityTask(activity.applicationContext, entity, activity, 4)).start()
        withContext(Dispatchers.Main) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
