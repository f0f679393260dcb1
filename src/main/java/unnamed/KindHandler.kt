/*
 * Lazily creates one holder per KindHandler and caches it; initialize only forces that creation
 * early.
 */
package unnamed

import android.content.Context

/**
 * Creates, once per process, the shared holder over the app's settings preferences
 * ("AiFoto_Setting") and hands it out: kind 14 is ClientTaskHolder.pool (ClientTaskHolder.instance,
 * read for the permission flags "PREF_KEY_PERMISSION" + name, see
 * ClientTaskHolder.grantPermission), kind 5 is MultiRoleHandler.pool (a MultiRoleHandler over the
 * preferences, read for KEY_THEME_MODE). kind is also the kind of the holder it creates.
 */
class KindHandler<T>(@JvmField val kind: Int) {

    fun initialize(context: Context) {
        getInstance(context)
    }

    @Volatile
    private var instance: T? = null

    @Suppress("UNCHECKED_CAST")
    fun getInstance(context: Context): T {
        // Fast path without the lock; the field is volatile, so a holder created by another thread
        // is seen fully built.
        instance?.let { return it }
        synchronized(this) {
            // The field is checked again under the lock, so two racing threads create only one
            // holder.
            instance?.let { return it }
            val created = when (kind) {
                5 -> MultiRoleHandler(kind, preferences(context))
                else -> ClientTaskHolder.instance ?: ClientTaskHolder(kind, preferences(context))
                    .also { ClientTaskHolder.instance = it }
            } as T
            instance = created
            return created
        }
    }

    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences("AiFoto_Setting", 0)
}
