/*
 * Performs one database write of a backup task entity on the connection given to invoke, with kind
 * choosing insert or update through the owning repository's adapters.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

public final class BackupTaskExecutor implements ResultCallback2 {
    public final int kind;

    public final Repository owner;

    public final BackupTaskEntity entity;

    public BackupTaskExecutor(Repository owner, BackupTaskEntity entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object param) {
        SQLiteConnection connection = (SQLiteConnection) param;
        switch (kind) {
            case 0:
                owner.insertAdapter.handle(connection, entity);
                return Unit2.INSTANCE;
            default:
                // Every kind except 0 updates and returns the adapter's own result, not a unit
                // value.
                return owner.updateAdapter.handle(connection, entity);
        }
    }
}
