/*
 * Exposes the driver connection behind a pooled connection through a single property.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Room's RawConnectionAccessor (internal to room-runtime): a pooled connection that hands out the
 * driver connection behind it.
 */
interface RawConnectionAccessor {
    val rawConnection: SQLiteConnection
}
