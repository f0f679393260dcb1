/*
 * Serves as a Function1 over a database connection: invoke casts the argument to SQLiteConnection,
 * hands it and the stored entity to the gateway's update adapter, and boxes the int it returns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * A download-table write on an entity run as a database block (DownloadTaskCountCallable kind 0):
 * the task's row is updated with the gateway's update adapter and the changed-row count is given.
 */
public final class EntityQueryBlock implements Function1 {
    private final Gateway gateway;
    private final Object entity;
    private final int kind;

    public EntityQueryBlock(Gateway gateway, Object entity, int kind) {
        this.gateway = gateway;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument must be a SQLiteConnection; any other object fails the cast with a
        // ClassCastException before the update runs.
        return Integer.valueOf(gateway.updateAdapter.handle((SQLiteConnection) connection, entity));
    }
}
