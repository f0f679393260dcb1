package unnamed

import android.content.Context

/**
 * Creates, once per process, the shared ClientTaskHolder whose target is the app's settings
 * preferences (read by the permission flags "PREF_KEY_PERMISSION" + name, see
 * ClientTaskHolder.grantPermission). kind is the holder kind it creates.
 */
class KindHandler(@JvmField val kind: Int) {

    fun initialize(context: Context) {
        if (ClientTaskHolder.instance != null) {
            return
        }
        synchronized(this) {
            if (ClientTaskHolder.instance == null) {
                ClientTaskHolder.instance =
                    ClientTaskHolder(kind, context.applicationContext.getSharedPreferences("AiFoto_Setting", 0))
            }
        }
    }
}
