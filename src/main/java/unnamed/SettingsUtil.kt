package unnamed

import android.content.Context

/**
 * The settings as the screens read them: the fullscreen viewer's "load original images" switch and
 * its listeners, the album sort order (AppPreferences), and whether the backup's restrictions allow
 * running now (AppRegistry): the network (Wi-Fi only) and the charging state (only while charging).
 */
object SettingsUtil {

    /** The screens told when a fullscreen setting changes. */
    @JvmField
    val observers: kotlin.Lazy<ArrayList<GalleryCallback>> = AppPreferences.observers

    /** Whether the viewer loads the original image instead of the scaled one. */
    @JvmStatic
    fun isLoadOriginalImages(): Boolean = AppPreferences.isAutoScaleToOriginalImage

    /** The album list's sort order (SORT_NAME_ASC, SORT_TIME_DESC, SORT_RECENTLY_ASC, ...). */
    @JvmStatic
    fun sortOrder(context: Context): String = AppPreferences.getAlbumSortType(context)

    @JvmStatic
    fun instance(): SettingsUtil = this

    /**
     * Which photos the timeline shows (its view mode, saved as "time_mode" by
     * PhotoFragment.changeViewMode; 1 until one is chosen); the photo folder check compares it
     * with the NAS's upload folder.
     */
    @JvmStatic
    fun getSourceSetting(context: Context): Int {
        AppPreferences.initPrefs(context)
        val prefs = AppPreferences.appPrefs ?: return 1
        return prefs.getInt("time_mode", 1)
    }

    /** False when backup is set to Wi-Fi only and the current network is metered. */
    fun isEnabled(context: Context): Boolean = AppRegistry.getInstance().isMobileNetworkAllowed(context)

    /** False when backup is set to run only while charging and the phone is not charging. */
    fun isAllowed(context: Context): Boolean = AppRegistry.getInstance().isBatteryAllowed(context)
}
