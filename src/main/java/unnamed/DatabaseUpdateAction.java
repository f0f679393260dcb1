/*
 * Runs one of seven single UPDATE statements on a SQLite connection, picked by caseIndex, with the
 * three stored strings as bind values. Index 0 rewrites status and accessTime in table_backup and
 * returns the number of changed rows. Indexes 1 to 5, and every other value, set one of ddns,
 * wanIp or cloudId in table_loginInfo or table_nas_login_info for rows matching hostId and
 * account, and return Unit. Each statement is prepared, bound, stepped and closed within one
 * invoke, and any throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseUpdateAction implements ResultCallback2 {
    public final int caseIndex;
    public final String value;
    public final String hostId;
    public final String account;

    /**
     * Argument order differs from field order: value, hostId, then caseIndex, then account.
     */
    public DatabaseUpdateAction(String value, String hostId, int caseIndex, String account) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.hostId = hostId;
        this.account = account;
    }

    @Override
    public final Object invoke(Object target) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    SQLiteConnection sqlConnection = (SQLiteConnection) target;
                    Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                    // Here the fields take other roles: value becomes the new status, hostId the
                    // accessTime (NULL when null) and account the status to match.
                    SQLiteStatement statement = sqlConnection.prepare("UPDATE table_backup SET status = ?, accessTime = ? WHERE status = ?");
                    try {
                        statement.bindText(1, this.value);
                        String str = this.hostId;
                        if (str == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, str);
                        }
                        statement.bindText(3, this.account);
                        statement.step();
                        // The change count is read after step and before the finally closes the
                        // statement; for example, two backups in the matched status give 2.
                        int changeCount = ChangeCounter.getChangeCount(sqlConnection);
                        return Integer.valueOf(changeCount);
                    } finally {
                        statement.close();
                    }
                }
                case 1:
                    return updateByHostAndAccount(target, "UPDATE table_loginInfo SET ddns = ? WHERE (hostId = ? AND account = ?) ");
                case 2:
                    return updateByHostAndAccount(target, "UPDATE table_loginInfo SET wanIp = ? WHERE (hostId = ? AND account = ?) ");
                case 3:
                    return updateByHostAndAccount(target, "UPDATE table_loginInfo SET cloudId = ? WHERE (hostId = ? AND account = ?) ");
                case 4:
                    return updateByHostAndAccount(target, "UPDATE table_nas_login_info SET wanIp = ? WHERE (hostId = ? AND account = ?) ");
                case 5:
                    return updateByHostAndAccount(target, "UPDATE table_nas_login_info SET cloudId = ? WHERE (hostId = ? AND account = ?) ");
                // Any index other than 0 to 5 falls through to the NAS ddns update.
                default:
                    return updateByHostAndAccount(target, "UPDATE table_nas_login_info SET ddns = ? WHERE (hostId = ? AND account = ?) ");
            }
        } catch (Throwable throwable) {
            // Catches checked throwables from the helper and rethrows the same object without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Binds the three nullable fields in order and runs the single-column update.
    private Object updateByHostAndAccount(Object target, String sql) throws Throwable {
        SQLiteConnection sqlConnection = (SQLiteConnection) target;
        Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
        SQLiteStatement statement = sqlConnection.prepare(sql);
        // The finally closes the statement even when a bind or step throws.
        try {
            if (this.value == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.value);
            }
            if (this.hostId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, this.hostId);
            }
            if (this.account == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, this.account);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
