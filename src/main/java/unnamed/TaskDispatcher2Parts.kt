package unnamed

import android.content.Context

/** The app's name as the launcher shows it (the delete-server dialog names this app). */
object AppInfo {
    @JvmStatic
    fun getAppName(context: Context): String = HostUtils.getAppName(context)
}
