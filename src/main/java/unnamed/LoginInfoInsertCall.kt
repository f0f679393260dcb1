/*
 * Runs one insert block of the login database on a given connection. The kind picks the table and
 * the result: an array of row ids for logins, or Unit for NAS info.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * The insert blocks of the login database that SuspendLambdaTask (kind 2, saving a login) runs
 * through DaoRunner on a connection of the DAO's database:
 * kind 1 (NasLoginInfoDaoCall) saves the NasLoginInfoEntity rows (table_nas_login_info, OR IGNORE)
 * and gives their row ids, in order; kind 0 (NasInfoDaoCall) saves the NasInfoEntity rows
 * (table_nas_info, OR REPLACE).
 */
class LoginInfoInsertCall(
    @JvmField val dao: Any?,
    @JvmField val entities: List<*>,
    @JvmField val kind: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (kind) {
            1 -> {
                val adapter = EntityInsertAdapter(5)
                // The array has the same length as the list, and slot i holds the row id of
                // entities[i].
                LongArray(entities.size) { adapter.insert(connection, entities[it]) }
            }
            else -> {
                // Every kind other than 1 takes this branch, and the caller gets Unit, not ids.
                EntityInsertAdapter(4).insertAll(connection, entities)
                kotlin.Unit
            }
        }
    }
}

typealias NasLoginInfoDaoCall = LoginInfoInsertCall

typealias NasInfoDaoCall = LoginInfoInsertCall

/** The login database under the name the DAO's insert calls read (SessionRepository.roomDatabase). */
val SessionRepository.database: RoomDatabase
    get() = roomDatabase
