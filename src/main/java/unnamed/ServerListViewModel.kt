/*
 * Exposes the Application it was built with as a Context, which outlives any activity, for
 * database access.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * View model of the server list: its saved NAS logins are read from the login database
 * (velvezaNasLoginInfo.db) with the application context it gives by [context].
 */
class ServerListViewModel(application: Application) : AndroidViewModel(application) {
    fun context(): Context = getApplication<Application>()
}
