/*
 * Gives Java callers a static entry to androidx.sqlite's execSQL extension, and gives Room's
 * JournalMode a second name.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** androidx.sqlite's execSQL (prepare, step, close) as the app's Room connection opener names it. */
object SqlExecutor {
    @JvmStatic
    fun execSQL(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }
}

/** Room's journal mode, as that opener names it. */
typealias LoggingMode = androidx.room.RoomDatabase.JournalMode
