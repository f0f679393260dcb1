/*
 * Wraps table_backup for the backup code. Each method makes one blocking performBlocking call,
 * whose flags mark reads as read-only with no transaction and writes as writable inside a
 * transaction. Single-task queries and writes go through FileAccessAction and
 * EntityStatementAdapter. getAllItems reads every row itself and maps each row through read. Every
 * call blocks the calling thread until the database answers.
 */
package unnamed

import android.content.Context
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity

/**
 * The backup tasks (table_backup) as the backup runner and the free-up-space screen use them:
 * the next task to send, saving a task's new state, removing tasks, and all of them.
 */
class BackupTaskStore(private val database: FileAccessDatabase) {

    /** The next task waiting to be backed up (oldest media first), or null when none waits. */
    fun getNextTask(): BackupTaskEntity? =
        performBlocking(database, true, false) { connection ->
            FileAccessAction("wait", 2).invoke(connection)
        } as BackupTaskEntity?

    /** Number of tasks in a state. */
    fun countByStatus(status: String): Long =
        (performBlocking(database, true, false) { connection ->
            FileAccessAction(status, 0).invoke(connection)
        } as Number).toLong()

    /** Saves the task's fields; the number of rows changed. */
    fun update(task: BackupTaskEntity): Int =
        performBlocking(database, false, true) { connection ->
            EntityStatementAdapter(1).handle(connection, task)
        }

    /** Removes the task; the number of rows removed. */
    fun delete(task: BackupTaskEntity): Int =
        performBlocking(database, false, true) { connection ->
            EntityStatementAdapter(0).handle(connection, task)
        }

    /**
     * Removes the task exactly as delete(task) does, for callers that hold a context.
     */
    fun delete(context: Context, task: BackupTaskEntity): Int = delete(task)

    /**
     * The whole list is removed in one write transaction, so a failure partway through leaves none
     * of it removed.
     */
    fun delete(context: Context, tasks: List<BackupTaskEntity>): Int =
        performBlocking(database, false, true) { connection ->
            EntityStatementAdapter(0).handleMultiple(connection, tasks)
            // The result is the list's size, not the number of rows changed; an empty list gives
            // 0.
            tasks.size
        }

    /**
     * Clears the freed tasks of a state (the free-up screen after Android Q, where the phone copies
     * are removed by the system): the rows of that state leave the table, as FileAccessDbTask does
     * for the failed ones.
     */
    fun updateStatus(context: Context, status: String) {
        // Runs as a write transaction; the state chooses which rows are affected.
        performBlocking(database, false, true) { connection ->
            FileAccessAction(status, 1).invoke(connection)
        }
    }

    /** Every backup task. */
    fun getAllItems(context: Context): MutableList<BackupTaskEntity> =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM table_backup")
            // The statement is closed in finally, so a failing row read does not leave it open.
            try {
                val tasks = ArrayList<BackupTaskEntity>()
                // step() moves to the next row and returns false after the last one, so an empty
                // table gives an empty list.
                while (statement.step()) {
                    tasks.add(read(statement))
                }
                tasks
            } finally {
                statement.close()
            }
        }

    /**
     * Builds one entity from the current row. The arguments follow BackupTaskEntity's constructor
     * order, from uId to mediaTableAddTime, and getColumnIndexOrThrow throws when a column is
     * missing from the result.
     */
    private fun read(statement: SQLiteStatement): BackupTaskEntity {
        fun text(column: String): String? {
            val index = getColumnIndexOrThrow(statement, column)
            // A SQL NULL becomes a Kotlin null, not text.
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        return BackupTaskEntity(
            statement.getLong(getColumnIndexOrThrow(statement, "uId")),
            text("serverName"), text("hostId"), text("account"), text("path"), text("targetPath"),
            text("fileName"), text("fileType"), text("fileInfo"), text("fileSize"), text("fileModifyTime"),
            text("uploadLength"), text("errorCode"), text("status"), text("cloudType"), text("accessTime"),
            text("overwrite"), text("mediaTableAddTime")
        )
    }
}
