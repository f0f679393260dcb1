/*
 * A Room builder subclass with a public flag. If the flag is set before build, main-thread queries
 * are turned on just before the normal build.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;

/**
 * Room's database builder as the login code writes it: main-thread queries are switched on by
 * setting {@link #allowMainThreadQueries} (the field form of the builder's
 * allowMainThreadQueries()), which {@link #build()} applies before Room builds the database.
 */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {

    /** When true, the built database lets queries run on the main thread. */
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        super(context, databaseClass, name);
    }

    @Override
    public T build() {
        if (this.allowMainThreadQueries) {
            // This must happen before super.build, because Room reads the builder's settings while
            // it builds. Setting the flag after build has no effect on a database that is already
            // built.
            allowMainThreadQueries();
        }
        return super.build();
    }
}
