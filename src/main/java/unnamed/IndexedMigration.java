/*
 * A Room Migration that records its start version, end version and kind. migrate does not touch
 * the database; it throws IllegalStateException with a message naming the step, so versions 1 and
 * 2 with kind 10 read "Migration 1->2 (kind 10)".
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One schema step of a Room database; kind picks the step's body: 10, 11, 12 are
 * FileAccessDatabase's 1->2, 2->3, 3->4 and 13, 14, 15 LoginDatabaseKt's 1->2, 2->3, 3->4.
 *
 * These steps carry no statements: an old database file that needs one of them fails to open
 * with this exception. A fresh install creates the current schema directly.
 */
public final class IndexedMigration extends Migration {
    public final int kind;

    public IndexedMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        throw new IllegalStateException("Migration " + this.startVersion + "->" + this.endVersion + " (kind " + this.kind
                + "): its statements are not in the source");
    }
}
