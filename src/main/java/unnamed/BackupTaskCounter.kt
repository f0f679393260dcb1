package unnamed

import android.content.Context
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase

/**
 * Counts of the backup tasks for the backup card of the tasks tab.
 */
object BackupTaskCounter {
    /** Tasks still to be sent. */
    @JvmStatic
    fun countRemaining(context: Context): Long =
        FileAccessDatabase.getInstance(context).backupTaskDao().countByStatus("wait")

    /** Tasks that ended with the given result ("success" or "fail"). */
    @JvmStatic
    fun countByResult(context: Context, status: String): Long =
        FileAccessDatabase.getInstance(context).backupTaskDao().countByStatus(status)
}
