package unnamed

import androidx.room.BaseRoomConnectionManager
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/*
 * Room 2.7's connection manager as the driver wrapper copy in TaskHolder (kind 4, openDatabase)
 * reads it; TaskHolder.kt imports BaseRoomConnectionManager under the name DatabaseConfig. The
 * manager keeps these members protected or private: they are reached by reflection.
 */

private fun BaseRoomConnectionManager.field(name: String) =
    BaseRoomConnectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun BaseRoomConnectionManager.call(name: String, vararg args: Any?): Any? {
    // The first declared method with the name wins and parameter types are not compared, so an
    // overloaded name reaches whichever overload reflection lists first.
    val method = BaseRoomConnectionManager::class.java.declaredMethods.first { it.name == name }
    method.isAccessible = true
    try {
        return method.invoke(this, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // The reflective wrapper is dropped so callers see the method's own exception.
        throw e.cause ?: e
    }
}

/** The database configuration the manager opens connections with. */
val BaseRoomConnectionManager.configuration: DatabaseConfiguration
    get() = call("getConfiguration") as DatabaseConfiguration

/** The open delegate told when a connection was opened. */
val BaseRoomConnectionManager.callback: RoomOpenDelegate
    get() = call("getOpenDelegate") as RoomOpenDelegate

/** True once the database was configured (created or migrated) on a first connection. */
val BaseRoomConnectionManager.isInitialized: Boolean
    get() = field("isConfigured").getBoolean(this)

/** True while the first connection configures the database. */
var BaseRoomConnectionManager.isInitializing: Boolean
    get() = field("isInitializing").getBoolean(this)
    set(value) {
        field("isInitializing").setBoolean(this, value)
    }

/** Configures the database on its first connection (journal mode, create or migrate, open). */
fun BaseRoomConnectionManager.Companion.initialize(manager: BaseRoomConnectionManager, connection: SQLiteConnection) {
    manager.call("configureDatabase", connection)
}

/**
 * A later connection waits up to BUSY_TIMEOUT_MS (3 s) for a locked database: the busy timeout is
 * raised to that when it is lower.
 */
fun BaseRoomConnectionManager.Companion.prepareConnection(connection: SQLiteConnection) {
    val statement = connection.prepare("PRAGMA busy_timeout")
    val current = try {
        statement.step()
        statement.getLong(0)
    } finally {
        statement.close()
    }
    // Example: a connection reporting 0 is raised to 3000 ms, while one already at 5000 keeps its
    // value.
    if (current < 3000L) {
        connection.execSQL("PRAGMA busy_timeout = 3000")
    }
}
