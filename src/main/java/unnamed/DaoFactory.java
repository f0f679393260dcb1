/*
 * Builds one database access object from a FileAccessDatabase_Impl on each invoke, choosing the
 * class by kind.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int kind;
    public final FileAccessDatabase_Impl database;

    public DaoFactory(FileAccessDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    /**
     * Each call creates a new object. Kinds 0, 1 and 2 pick a specific class, and any other value,
     * negatives included, yields a Gateway.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new FileAccessDao(database);
            case 1:
                return new ControllerHolder(database);
            case 2:
                return new Repository(database);
            default:
                return new Gateway(database);
        }
    }
}
