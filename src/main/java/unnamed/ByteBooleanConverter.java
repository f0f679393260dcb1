/*
 * Fixes only the transaction flag and passes the database, watched table names and query block
 * straight to Room, so the flow's reruns and threading are Room's.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Helpers under the name the file-access queries call: createFlow is Room's observable
 * query (androidx.room.coroutines.FlowUtil.createFlow, outside a transaction), re-run whenever one
 * of the tables changes.
 */
public final class ByteBooleanConverter {
    private ByteBooleanConverter() {
    }

    public static Flow createFlow(RoomDatabase db, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, false, tableNames, block);
    }
}
