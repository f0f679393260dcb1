/*
 * Room access to table_share for the share runner. Updates and inserts go through entity adapters
 * on a write connection inside a transaction. The count and status queries prepare SQL by hand on
 * a read-only connection, bind the status strings and map each row to a ShareTaskEntity by column
 * name. Every call blocks the calling thread.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity

/**
 * The tasks of files shared in from other apps (table_share) as the share runner uses them.
 */
class ShareTaskStore(private val database: FileAccessDatabase) {

    /** Saves the task's fields; the number of rows changed. */
    fun update(task: ShareTaskEntity): Int =
        performBlocking(database, false, true) { connection ->
            EntityStatementAdapter(11).handle(connection, task)
        }

    /** Adds the tasks (new rows; a zero uId gets a new one). */
    fun insert(tasks: List<ShareTaskEntity>) {
        // The insert runs in a transaction, so a failure partway through rolls back the whole
        // list.
        performBlocking(database, false, true) { connection ->
            EntityInsertAdapter(6).insertAll(connection, tasks)
        }
    }

    /** Number of tasks in any of the states. */
    fun countByStatuses(statuses: List<String>): Long =
        performBlocking(database, true, false) { connection ->
            if (statuses.isEmpty()) return@performBlocking 0L
            // One placeholder per status, so ["a","b"] gives "?,?". The empty list already
            // returned 0 because "IN ()" is not valid SQL.
            val placeholders = statuses.joinToString(",") { "?" }
            val statement = connection.prepare("SELECT COUNT(uId) FROM table_share WHERE status IN ($placeholders)")
            try {
                // SQLite parameters start at 1, so the first status binds to index 1.
                statuses.forEachIndexed { i, status -> statement.bindText(i + 1, status) }
                // COUNT yields one row; the 0 fallback covers a step that returns no row.
                if (statement.step()) statement.getLong(0) else 0L
            } finally {
                // Closed in finally, so a failed bind or step does not leak the statement.
                statement.close()
            }
        }

    /** The tasks in a state, oldest first. */
    fun getTasksByStatus(status: String): List<ShareTaskEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM table_share WHERE status = ? ORDER BY uId ASC")
            try {
                statement.bindText(1, status)
                val tasks = ArrayList<ShareTaskEntity>()
                while (statement.step()) {
                    // Each column is looked up by name, so the table's column order does not
                    // matter; a SQL NULL becomes null, not text.
                    fun text(column: String): String? {
                        val index = getColumnIndexOrThrow(statement, column)
                        return if (statement.isNull(index)) null else statement.getText(index)
                    }
                    // The arguments follow ShareTaskEntity's constructor order; uId is the only
                    // column not read as text.
                    tasks.add(
                        ShareTaskEntity(
                            statement.getLong(getColumnIndexOrThrow(statement, "uId")),
                            text("serverName"), text("hostId"), text("account"), text("path"), text("targetPath"),
                            text("fileName"), text("fileType"), text("fileInfo"), text("fileSize"), text("fileModifyTime"),
                            text("uploadLength"), text("errorCode"), text("status"), text("cloudType"), text("accessTime"),
                            text("overwrite"), text("mediaTableAddTime")
                        )
                    )
                }
                tasks
            } finally {
                statement.close()
            }
        }
}
