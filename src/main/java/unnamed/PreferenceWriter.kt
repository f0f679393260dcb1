/*
 * Room insert adapter that writes one Preference row per entity, replacing an existing row whose
 * key conflicts with it.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Preference

/**
 * The insert adapter of WorkManager's Preference table (TaskHolder kind 0, the preference DAO):
 * INSERT OR REPLACE of one key and its long value (a null value is stored as NULL).
 */
@Suppress("DEPRECATION")
class PreferenceWriter(database: RoomDatabase) : EntityInsertionAdapter<Preference>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    /**
     * SQLite parameters count from 1, so the key goes to the first placeholder and long_value to
     * the second.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Preference) {
        statement.bindString(1, entity.key)
        val value = entity.value
        // A null value becomes SQL NULL, because bindLong takes a primitive long and cannot carry
        // null.
        if (value == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, value)
        }
    }
}
