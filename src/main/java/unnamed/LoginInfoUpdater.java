/*
 * Runs one parameterised UPDATE on a SQLite connection, chosen by kind, and returns Unit. Kinds 0
 * and 1 write to table_loginInfo (HTTP ports, then the wow credentials), and kinds 2 and 3 write
 * to table_nas_login_info (wow credentials, then the IPv6 columns). Any other kind writes the HTTP
 * ports to table_nas_login_info. Every statement keys on hostId and account, and the four text
 * fields fill the placeholders in order, with the key columns last. Any throwable raised during
 * the update reaches the caller unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInfoUpdater implements ResultCallback2 {
    /**
     * firstValue and secondValue are the values written; thirdValue and fourthValue are the hostId
     * and account that select the row.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    /**
     * Selects the statement in invoke; every value outside 0 to 3 runs the default branch.
     */
    public final int kind;

    public LoginInfoUpdater(String firstValue, String secondValue, String thirdValue, String fourthValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Example: fields 80, 443, h1 and user with kind 0 set portHttp to 80 and
                    // portHttps to 443 on the rows whose hostId is h1 and account is user. The
                    // ports are bound as text, not as integers.
                    SQLiteStatement statement = connection.prepare("UPDATE table_loginInfo SET portHttp = ?, portHttps = ? WHERE (hostId = ? AND account = ?) ");
                    try {
                        // A null field binds SQL NULL. In the WHERE part, a null thirdValue or
                        // fourthValue matches no row, because NULL = NULL is not true in SQL, so
                        // nothing is updated.
                        if (this.firstValue == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.firstValue);
                        }
                        if (this.secondValue == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.secondValue);
                        }
                        if (this.thirdValue == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, this.thirdValue);
                        }
                        if (this.fourthValue == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, this.fourthValue);
                        }
                        // Runs the update once. The changed-row count is not read, so an update
                        // that matches no row passes unnoticed.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit is returned for every kind, so the caller learns nothing about how many
                    // rows changed.
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE table_loginInfo SET wowUserName = ?, wowPwd = ?, wowDevices = ? WHERE (hostId = ? AND account = ?) ");
                    try {
                        if (this.firstValue == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.firstValue);
                        }
                        if (this.secondValue == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.secondValue);
                        }
                        // Placeholder 3 (wowDevices) is bound to a constant rather than a field,
                        // so the four fields move to placeholders 1, 2, 4 and 5.
                        statement.bindText(3, "");
                        if (this.thirdValue == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, this.thirdValue);
                        }
                        if (this.fourthValue == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindText(5, this.fourthValue);
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Same binding layout as kind 1, run against table_nas_login_info instead.
                    SQLiteStatement statement = connection.prepare("UPDATE table_nas_login_info SET wowUserName = ?, wowPwd = ?, wowDevices = ? WHERE (hostId = ? AND account = ?) ");
                    try {
                        if (this.firstValue == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.firstValue);
                        }
                        if (this.secondValue == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.secondValue);
                        }
                        statement.bindText(3, "");
                        if (this.thirdValue == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, this.thirdValue);
                        }
                        if (this.fourthValue == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindText(5, this.fourthValue);
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Four-placeholder layout like kind 0: firstValue goes to ipv6Local and
                    // secondValue to ipv6Global.
                    SQLiteStatement statement = connection.prepare("UPDATE table_nas_login_info SET ipv6Local = ?, ipv6Global = ? WHERE (hostId = ? AND account = ?) ");
                    try {
                        if (this.firstValue == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.firstValue);
                        }
                        if (this.secondValue == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.secondValue);
                        }
                        if (this.thirdValue == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, this.thirdValue);
                        }
                        if (this.fourthValue == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, this.fourthValue);
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    // Reached for every kind other than 0 to 3, negative ones included; mirrors
                    // kind 0 on table_nas_login_info.
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE table_nas_login_info SET portHttp = ?, portHttps = ? WHERE (hostId = ? AND account = ?) ");
                    try {
                        if (this.firstValue == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.firstValue);
                        }
                        if (this.secondValue == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.secondValue);
                        }
                        if (this.thirdValue == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, this.thirdValue);
                        }
                        if (this.fourthValue == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, this.fourthValue);
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as it is rather than wrapped. The outer
            // throw is never reached, because sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the original throwable is
        // thrown even when it is a checked exception.
        throw (T) thrown;
    }
}
