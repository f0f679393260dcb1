/*
 * Holds the Room database and the two adapters that the upload-task DAO runs its inserts and
 * updates through; all three are fixed at construction and exposed as final fields.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * DAO of the upload task table (table_upload): the database it runs on, the adapter that inserts
 * upload tasks and the one that updates them.
 */
public final class FileAccessDao {
    public final RoomDatabase owner;
    public final EntityInsertAdapter insertHelper;
    public final EntityStatementAdapter helper;

    public FileAccessDao(RoomDatabase owner) {
        this.owner = owner;
        // Insert kind 8 and statement kind 15 both fall to the table_upload default.
        this.insertHelper = new EntityInsertAdapter(8);
        this.helper = new EntityStatementAdapter(15);
    }
}
