/*
 * Runs one of two database operations for a task entity and returns the integer result. Kind 0
 * hands the entity to an EntityQueryBlock; any other kind builds a StringQueryBlock from the
 * current time and the entity's uId. Both run through DbExecutor against the database of the
 * gateway from uploadDao, with the same two flags.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskCountCallable implements Callable {
    public final int kind;
    public final Context context;
    public final DownloadTaskEntity entity;

    public DownloadTaskCountCallable(Context context, DownloadTaskEntity downloadTaskEntity, int i) {
        this.kind = i;
        this.context = context;
        this.entity = downloadTaskEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Gateway gateway = FileAccessDatabase.getInstance(this.context).uploadDao();
                // getClass() is called only to force a null check on the gateway before it is
                // used.
                gateway.getClass();
                DownloadTaskEntity entity = this.entity;
                Intrinsics.checkNotNullParameter(entity, "downloadTaskEntity");
                // The flags false and true pass unchanged to DbExecutor. The result is treated as
                // a Number and narrowed to int.
                return Integer.valueOf(((Number) DbExecutor.execute(gateway.database, false, true, new EntityQueryBlock(gateway, entity, 0))).intValue());
            default:
                Gateway taskGateway = FileAccessDatabase.getInstance(this.context).uploadDao();
                // The current time in milliseconds and the entity's uId are both converted to
                // strings before being passed on.
                String timestamp = String.valueOf(System.currentTimeMillis());
                String entityId = String.valueOf(this.entity.uId);
                // Uses the same flags as kind 0. A non-Number result would fail the cast.
                return Integer.valueOf(((Number) DbExecutor.execute(taskGateway.database, false, true, new StringQueryBlock(timestamp, entityId, 2))).intValue());
        }
    }
}
