/*
 * Writes a login's show flags to each listed package under one global lock, building the
 * ContentValues once and reusing them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import java.util.List;

/** Writes a login's show flags to every companion provider, one writer at a time. */
public final class SyncGuard {
    public static final Object GUARD = new Object();

    private SyncGuard() {
    }

    public static void sync(Context context, List<String> packages, NasLoginInfoEntity loginInfo) {
        synchronized (GUARD) {
            // Built once per sync, so every package receives identical values, and an empty list
            // writes nothing.
            ContentValues values = ShowFlagUtils.toContentValues(loginInfo);
            for (String packageName : packages) {
                LoginInfoWriter.writeShowFlags(context, packageName, loginInfo, values);
            }
        }
    }
}
