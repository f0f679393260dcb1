/*
 * Keeps one process-wide set of host/account keys mirrored into private SharedPreferences. load
 * must run first: a save before load changes only memory and writes nothing. Every access is
 * synchronized on the instance, and the reset extension only forwards to the session holder.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The accounts whose password was changed from the login screen's reminder (LoginResultHandler,
 * the remind launcher's OK result): kept as "hostId/account" entries in the app's preferences.
 * [load] reads the stored entries (and keeps the preferences for later writes); [saveAccount] adds
 * one and writes the set back.
 */
class FAccountManager {
    private var prefs: SharedPreferences? = null
    private val accounts = LinkedHashSet<String>()

    @Synchronized
    fun load(context: Context) {
        val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs = preferences
        accounts.clear()
        accounts.addAll(preferences.getStringSet(KEY_ACCOUNTS, emptySet()) ?: emptySet())
    }

    @Synchronized
    fun contains(hostId: String?, account: String?): Boolean = accounts.contains(key(hostId, account))

    @Synchronized
    fun save(hostId: String?, account: String?) {
        accounts.add(key(hostId, account))
        // A copy is stored because SharedPreferences must not see later edits to a set it holds;
        // apply saves in the background and reports no failure.
        prefs?.edit()?.putStringSet(KEY_ACCOUNTS, HashSet(accounts))?.apply()
    }

    companion object {
        private const val PREFS_NAME = "f_account"
        private const val KEY_ACCOUNTS = "accounts"

        @JvmStatic
        val instance = FAccountManager()

        /**
         * Null parts count as empty, so (null, "a") and ("", "a") both give the key "/a".
         */
        private fun key(hostId: String?, account: String?) = (hostId ?: "") + "/" + (account ?: "")

        @JvmStatic
        fun saveAccount(hostId: String?, account: String?) = instance.save(hostId, account)
    }
}

/**
 * Clears the connection-lost handler after the login screen changed the logged-in session: its
 * session holder starts over (monitoring and the refresh login stop).
 */
fun ConnectionLostState.reset() {
    getSessionHolder().reset()
}
