package unnamed

import androidx.room.util.DBUtil
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity

/**
 * The tasks of files shared in from other apps (table_share) as the share runner uses them.
 */
class ShareTaskStore(private val database: FileAccessDatabase) {

    /** Saves the task's fields; the number of rows changed. */
    fun update(task: ShareTaskEntity): Int =
        DBUtil.performBlocking(database, false, true) { connection ->
            EntityStatementAdapter(11).handle(connection, task)
        }

    /** Number of tasks in any of the states. */
    fun countByStatuses(statuses: List<String>): Long =
        DBUtil.performBlocking(database, true, false) { connection ->
            if (statuses.isEmpty()) return@performBlocking 0L
            val placeholders = statuses.joinToString(",") { "?" }
            val statement = connection.prepare("SELECT COUNT(uId) FROM table_share WHERE status IN ($placeholders)")
            try {
                statuses.forEachIndexed { i, status -> statement.bindText(i + 1, status) }
                if (statement.step()) statement.getLong(0) else 0L
            } finally {
                statement.close()
            }
        }
}
