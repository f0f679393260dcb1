/*
 * Runs each SpanDao query as a blocking block on Room's connection. Writes use performBlocking as
 * not read-only and in a transaction, while reads are read-only with no transaction. Every
 * statement is prepared, bound by position, stepped, and closed in a finally, so a failing bind or
 * step still frees it. checkExistCount builds an upsert out of getSpan, update and an INSERT, and
 * delete goes through deleteSpan.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velveza.aifoto.plus.database.entity.SpanEntity;

/** The queries of SpanDao over Room's connection (the app's SQL for this table). */
public final class SpanDao_Impl extends SpanDao {
    public SpanDao_Impl(RoomDatabase database) {
        super(database);
    }

    @Override
    public final long checkExistCount(SpanEntity entity) {
        // A section cached before is rewritten with its new list (hostId + spanKey is the table's key).
        if (getSpan(entity.hostId, entity.spanKey) != null) {
            // A rewrite returns the update's changed-row count through the long result, so the
            // caller gets a count here, not a row id.
            return update(entity);
        }
        // Reached only when getSpan found no row for the key, so this INSERT adds the first row of
        // that pair.
        return DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO `table_timeline_span` (`hostId`,`spanKey`,`span`) VALUES (?,?,?)");
            try {
                statement.bindText(1, entity.hostId);
                statement.bindText(2, entity.spanKey);
                statement.bindText(3, entity.span);
                statement.step();
            } finally {
                statement.close();
            }
            // Read on the same connection inside the block, so the id is the one this insert
            // produced.
            return SQLiteConnectionUtil.getLastInsertedRowId(connection);
        });
    }

    @Override
    public final SpanEntity getSpan(String hostId, String spanKey) {
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM table_timeline_span WHERE hostId = ? AND spanKey = ?");
            try {
                statement.bindText(1, hostId);
                statement.bindText(2, spanKey);
                // With no first row the key is not cached, and the result is null rather than an
                // empty entity.
                if (!statement.step()) {
                    return null;
                }
                // Columns are looked up by name because SELECT * fixes no order, and a missing
                // column throws.
                int hostIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hostId");
                int spanKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spanKey");
                int spanColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "span");
                return new SpanEntity(statement.getText(hostIdColumn), statement.getText(spanKeyColumn), statement.getText(spanColumn));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final int update(SpanEntity entity) {
        return DBUtil.performBlocking(this.database, false, true, connection -> {
            // The key columns are set to their own values, so only span really changes; the WHERE
            // binds the same pair again at positions 4 and 5.
            SQLiteStatement statement = connection.prepare("UPDATE `table_timeline_span` SET `hostId` = ?,`spanKey` = ?,`span` = ? WHERE `hostId` = ? AND `spanKey` = ?");
            try {
                statement.bindText(1, entity.hostId);
                statement.bindText(2, entity.spanKey);
                statement.bindText(3, entity.span);
                statement.bindText(4, entity.hostId);
                statement.bindText(5, entity.spanKey);
                statement.step();
            } finally {
                statement.close();
            }
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        });
    }

    @Override
    public final void delete(SpanEntity entity) {
        // Only the key fields matter here; the entity's span is ignored.
        deleteSpan(entity.hostId, entity.spanKey);
    }

    @Override
    public final void deleteSpan(String hostId, String spanKey) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM table_timeline_span WHERE hostId = ? AND spanKey = ?");
            try {
                statement.bindText(1, hostId);
                statement.bindText(2, spanKey);
                statement.step();
            } finally {
                statement.close();
            }
            // The block must return a value, so Unit is returned and dropped.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final java.util.List<SpanEntity> query(String hostId) {
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM table_timeline_span WHERE hostId = ?");
            try {
                statement.bindText(1, hostId);
                // The column indexes are found once before the first step and reused for every
                // row.
                int hostIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hostId");
                int spanKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spanKey");
                int spanColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "span");
                java.util.List<SpanEntity> rows = new java.util.ArrayList<>();
                // A hostId with no rows gives an empty list, never null.
                while (statement.step()) {
                    rows.add(new SpanEntity(statement.getText(hostIdColumn), statement.getText(spanKeyColumn), statement.getText(spanColumn)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }
}
