/*
 * A SQLiteOpenHelper fixed at schema version 1, with no cursor factory. It passes create and
 * upgrade events to the error handler as the labels "create" and "upgrade".
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Room's framework open helper (ActionRouter kind 20): opens the named database and hands create
 * and upgrade to the callback.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public final AlbumLoadCallback dbRef;
    public final ErrorHandler callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, AlbumLoadCallback dbRef, ErrorHandler callback, boolean allowDataLossOnRecovery) {
        // The null cursor factory means the framework's default cursors are used. Version 1 is
        // what the open helper compares against the file's stored version.
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.handle(db, "create");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The handler gets only the database and a label; oldVersion and newVersion are not passed
        // on.
        callback.handle(db, "upgrade");
    }
}
