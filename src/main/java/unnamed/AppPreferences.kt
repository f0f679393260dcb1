/*
 * Keeps the app's settings in five SharedPreferences files and exposes typed getters and setters
 * over them. initPrefs opens each file once and stores it in a field. Methods that take a Context
 * call it first. The methods without a Context read fields that stay null until some initPrefs
 * call has run, and until then they store nothing or return false. Backup settings live as one
 * JSON string that Gson parses into the cached backupData, and setBackupData updates both the
 * cache and the string. Changing the auto-scale setting notifies every listener in
 * changeListeners.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import com.velveza.aifoto.plus.backup.data.BackupData
import com.google.gson.Gson

object AppPreferences {
    /**
     * Main settings file, read and written by most methods here; null until initPrefs runs.
     */
    @JvmField
    var appPrefs: SharedPreferences? = null
    @JvmField
    var loginPrefs: SharedPreferences? = null
    /**
     * Set only by initPrefs, so setNewBackupTaskStatus and setNewTaskStatus store nothing until
     * then.
     */
    private var newTaskBadgePrefs: SharedPreferences? = null
    private var fullscreenPrefs: SharedPreferences? = null
    @JvmField
    var pretaskWizardPrefs: SharedPreferences? = null

    @JvmStatic
    fun getViewType(context: Context): Int {
        initPrefs(context)
        // The fallback is the same 1 used as the default for a missing key, so callers see one
        // value either way.
        val prefs = appPrefs ?: return 1
        return prefs.getInt("view_type", 1)
    }

    @JvmStatic
    fun getAlbumSortType(context: Context): String {
        initPrefs(context)
        val prefs = appPrefs ?: return "SORT_NAME_ASC"
        return prefs.getString("KEY_ALBUM_SORT_TYPE", "SORT_NAME_ASC") ?: "SORT_NAME_ASC"
    }

    @JvmStatic
    fun getFolderSortType(context: Context): String {
        initPrefs(context)
        val prefs = appPrefs ?: return "SORT_NAME_ASC"
        return prefs.getString("KEY_FOLDER_SORT_TYPE", "SORT_NAME_ASC") ?: "SORT_NAME_ASC"
    }

    @JvmStatic
    fun setAlbumSortType(context: Context, sortType: String) {
        initPrefs(context)
        val prefs = appPrefs ?: return
        // apply writes to disk in the background, while the backup setters below use commit, which
        // blocks until the write ends.
        prefs.edit()?.putString("KEY_ALBUM_SORT_TYPE", sortType)?.apply()
    }

    @JvmStatic
    fun setFolderSortType(context: Context, sortType: String) {
        initPrefs(context)
        val prefs = appPrefs ?: return
        prefs.edit()?.putString("KEY_FOLDER_SORT_TYPE", sortType)?.apply()
    }

    // Falls back to the logged-in server and account when no non-empty value is stored.
    @JvmStatic
    fun getServerInfo(context: Context): String {
        var info: String?
        initPrefs(context)
        // This reads the cache field directly rather than calling getBackupData, so it stays null
        // until getBackupData or setBackupData has filled it.
        val backupData = backupData
        info = backupData?.serverInfo
        if (info == null) {
            val sessionLock = AppConfig.sessionLock
            sessionLock.ensureInitialized()
            if (AppConfig.isLoggedIn()) {
                sessionLock.ensureInitialized()
                val serverName = AppConfig.getServerName()
                sessionLock.ensureInitialized()
                info = RoomBuilderFactory.concat(serverName, "/", AppConfig.getAccount())
            } else {
                info = ""
            }
        }
        // A stored serverInfo of "" passes the null check above but fails takeIf, so it still
        // falls back to the logged-in server name, "/" and account, or "" when logged out.
        return info?.takeIf { it.isNotEmpty() } ?: run {
            val sessionLock = AppConfig.sessionLock
            sessionLock.ensureInitialized()
            if (AppConfig.isLoggedIn()) {
                sessionLock.ensureInitialized()
                val serverName = AppConfig.getServerName()
                sessionLock.ensureInitialized()
                RoomBuilderFactory.concat(serverName, "/", AppConfig.getAccount())
            } else {
                ""
            }
        }
    }

    @JvmStatic
    fun getBackupSources(context: Context): Set<String> {
        initPrefs(context)
        val backupData = getBackupData(context)
        val backupSource = backupData?.backupSource
        if (backupSource != null) {
            return backupSource
        }
        // The default holds one entry: the DCIM folder name joined with "&external_primary". It is
        // returned when no settings are stored or they hold no source.
        return hashSetOf(Environment.DIRECTORY_DCIM + "&external_primary")
    }

    @JvmStatic
    fun isBackupTurnOn(context: Context): Boolean {
        initPrefs(context)
        val backupData = getBackupData(context)
        // With no stored backup settings, backup counts as off.
        return backupData?.isBackupTurnOn ?: false
    }

    @JvmStatic
    fun getBackupData(context: Context): BackupData? {
        initPrefs(context)
        // The stored string is parsed only while the cache is empty, so later calls return the
        // cached object without reading the preferences.
        if (backupData == null) {
            val prefs = appPrefs
            val str =
                if (prefs != null) {
                    prefs.getString("KEY_BACKUP_SETTING", "") ?: ""
                } else {
                    ""
                }

            if (str.isEmpty()) {
                // An empty or missing string leaves the cache null, so the next call reads the
                // preferences again.
                return null
            }

            backupData = Gson().fromJson(str, BackupData::class.java)
        }
        return backupData
    }

    /**
     * Cached backup settings shared by getServerInfo, getBackupData and setBackupData.
     */
    private var backupData: BackupData? = null

    /**
     * The list is created on the first access to value.
     */
    private val changeListeners = lazy { arrayListOf<Notifiable>() }

    /** The listeners told when a fullscreen setting changes (the same list, for SettingsUtil). */
    @JvmField
    val observers = changeListeners

    @JvmStatic
    fun setAutoScaleToOriginalImage(value: Boolean) {
        val preferences = fullscreenPrefs
        if (preferences != null) {
            val editor = preferences.edit()
            editor.putBoolean("KEY_AUTO_SCALE_TO_ORIGINAL_IMAGE", value)
            // commit writes synchronously before the listeners below are called.
            editor.commit()
        }

        // Listeners are notified even when fullscreenPrefs is still null and nothing was stored.
        changeListeners.value.forEach { it.notifyChanged() }
    }

    /**
     * This takes no Context, so it returns false until initPrefs has opened the fullscreen file.
     */
    val isAutoScaleToOriginalImage: Boolean
        get() {
            val preferences = fullscreenPrefs
            if (preferences != null) {
                return preferences.getBoolean("KEY_AUTO_SCALE_TO_ORIGINAL_IMAGE", false)
            }
            return false
        }

    @JvmStatic
    fun setNewBackupTaskStatus(status: Boolean) {
        val prefs = newTaskBadgePrefs
        if (prefs != null) {
            prefs.edit().putBoolean("KEY_NEW_BACKUP_TASK_STATUS", status).commit()
        }
    }

    @JvmStatic
    fun setNewTaskStatus(status: Boolean) {
        val prefs = newTaskBadgePrefs
        if (prefs != null) {
            val editor = prefs.edit()
            val sessionLock = AppConfig.sessionLock
            sessionLock.ensureInitialized()
            // The key is prefixed with AppConfig.getUniqueKey(), so each distinct unique key keeps
            // its own flag, while the backup flag above uses one fixed key.
            val str = AppConfig.getUniqueKey() + "KEY_NEW_TASK_STATUS"
            editor.putBoolean(str, status).commit()
        }
    }

    @JvmStatic
    fun setBackupData(
        context: Context,
        backupData: BackupData,
    ) {
        initPrefs(context)
        // The cache keeps backupData.copy(), while the JSON below is built from the object passed
        // in.
        this.backupData = backupData.copy()
        val prefs = appPrefs
        if (prefs != null) {
            prefs.edit().putString("KEY_BACKUP_SETTING", Gson().toJson(backupData)).commit()
        }
    }

    @JvmStatic
    fun setLastAddTime(
        context: Context,
        lastAddTime: String,
    ) {
        initPrefs(context)
        val prefs = appPrefs
        if (prefs != null) {
            val editor = prefs.edit()
            if (editor != null) {
                val putString = editor.putString("back_last_add_time", lastAddTime)
                if (putString != null) {
                    putString.apply()
                }
            }
        }
    }

    @JvmStatic
    fun setBackupSuspended(
        context: Context,
        value: Boolean,
    ) {
        initPrefs(context)
        val appPrefs = appPrefs
        if (appPrefs != null) {
            val editor = appPrefs.edit()
            editor.putBoolean("KEY_BACKUP_SUSPENDED", value)
            editor.commit()
        }
    }

    @JvmStatic
    fun isBackupSuspended(context: Context): Boolean {
        initPrefs(context)
        val appPrefs = appPrefs
        if (appPrefs != null) {
            return appPrefs.getBoolean("KEY_BACKUP_SUSPENDED", false)
        }
        return false
    }

    @JvmStatic
    fun initPrefs(context: Context) {
        if (appPrefs == null) {
            appPrefs = context.getSharedPreferences("AiFoto_Setting", 0)
        }

        if (loginPrefs == null) {
            loginPrefs = context.getSharedPreferences("PREF_LOGIN", 0)
        }
        if (newTaskBadgePrefs == null) {
            newTaskBadgePrefs = context.getSharedPreferences("SHARE_PREFERENCE_NEW_TASK_BADGE", 0)
        }

        if (fullscreenPrefs == null) {
            fullscreenPrefs = context.getSharedPreferences("SHARE_PREFERENCE_NAME_FULLSCREEN", 0)
        }
        if (pretaskWizardPrefs == null) {
            pretaskWizardPrefs = context.getSharedPreferences("SHARE_PREFERENCE_NAME_PRETASK_WIZARD", 0)
        }
    }
}
