/*
 * Runs one of fourteen fixed SQLite statements on the connection handed to invoke, picked by the
 * integer mode, with the two stored strings bound as that statement's parameters. The statements
 * update rows in table_download, delete or clear the passport in table_loginInfo, look up, count
 * or delete rows in table_nas_info, look up, list, delete or clear the passport in
 * table_nas_login_info, and delete or look up rows in table_timeline_span. Each branch follows the
 * same path: prepare, bind, step, read any result, then close the statement in a finally block.
 * What comes back depends on the mode: an int, kotlin.Unit, an entity or null, or a list. Any
 * throwable is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Holds its two string arguments and a mode fixed at construction, so the object carries one
 * prepared database action that runs when invoke is called. Which column each string is bound to
 * changes from mode to mode, so callers must pass the values in the order the chosen statement
 * expects.
 */
public final class NasDatabaseTask implements ResultCallback2 {
    /**
     * Selects the branch in invoke. Values 0 through 12 have their own cases, and any other value,
     * negatives included, runs the default timeline span lookup.
     */
    public final int mode;
    /**
     * Bound to the first placeholder in most modes. That placeholder is hostId in modes 4, 5, 6,
     * 8, 10, 11, 12 and default, account in modes 3, 7 and 9, and the new column value in modes 0,
     * 1 and 2. In mode 2 it is the second placeholder, because the first holds the fixed status.
     */
    public final String firstValue;
    /**
     * Bound to the second placeholder, or to the third in modes 2, 4 and 10. It is uId in modes 0
     * to 2, account where firstValue is hostId, hostId where firstValue is account, and spanKey in
     * mode 12 and default.
     */
    public final String secondValue;

    /**
     * The mode comes last in the parameter list, after the two strings, even though it is the
     * first field declared.
     */
    public NasDatabaseTask(String param1, String param2, int mode) {
        this.mode = mode;
        firstValue = param1;
        secondValue = param2;
    }



    /**
     * Backs mode 11. It returns every table_nas_login_info row except the one whose hostId and
     * account both match the stored pair. The result is an ArrayList of NasLoginInfoEntity, empty
     * when no other row exists, and it throws checked exceptions that invoke turns into unchecked
     * ones.
     */
    private Object queryOtherLoginInfos(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;

        Object result;
        // The OR means a row is left out only when both columns match. With firstValue "h1" and
        // secondValue "a1", the rows (h1, a2) and (h2, a1) are returned and only (h1, a1) is
        // skipped. Rows come back in descending modifyTime order.
        SQLiteStatement statement = _connection.prepare(
                "SELECT * FROM table_nas_login_info WHERE (hostId != ? OR account != ?) ORDER BY modifyTime DESC");
        // The finally block closes the statement even when binding, stepping or reading throws,
        // and the exception still propagates.
        try {
            statement.bindText(1, firstValue);
            statement.bindText(2, secondValue);
            // Column positions are looked up by name once, before stepping, so the row loop reads
            // each field by index instead of by name on every row.
            int _columnIndexOfHostId = CursorUtils.columnIndex(statement, "hostId");
            int _columnIndexOfAccount = CursorUtils.columnIndex(statement, "account");
            int _columnIndexOfIpv6LocalArray = CursorUtils.columnIndex(statement, "ipv6Local");
            int _columnIndexOfIpv6GlobalArray = CursorUtils.columnIndex(statement, "ipv6Global");
            int _columnIndexOfHost = CursorUtils.columnIndex(statement, "host");
            int _columnIndexOfPassword = CursorUtils.columnIndex(statement, "password");
            int _columnIndexOfPort = CursorUtils.columnIndex(statement, "port");
            int _columnIndexOfDescription = CursorUtils.columnIndex(statement, "description");
            int _columnIndexOfUseHttps = CursorUtils.columnIndex(statement, "isUseHttps");
            int _columnIndexOfIdentifyMessage = CursorUtils.columnIndex(statement, "identifyMessage");
            int _columnIndexOfIdentifyPassport = CursorUtils.columnIndex(statement, "identifyPassport");
            int _columnIndexOfPassport = CursorUtils.columnIndex(statement, "passport");
            int _columnIndexOfCloudId = CursorUtils.columnIndex(statement, "cloudId");
            int _columnIndexOfDdns = CursorUtils.columnIndex(statement, "ddns");
            int _columnIndexOfPortHttp = CursorUtils.columnIndex(statement, "portHttp");
            int _columnIndexOfPortHttps = CursorUtils.columnIndex(statement, "portHttps");
            int _columnIndexOfMacArray = CursorUtils.columnIndex(statement, "macArray");
            int _columnIndexOfIpArray = CursorUtils.columnIndex(statement, "ipArray");
            int _columnIndexOfWanIp = CursorUtils.columnIndex(statement, "wanIp");
            int _columnIndexOfServerName = CursorUtils.columnIndex(statement, "serverName");
            int _columnIndexOfSerial = CursorUtils.columnIndex(statement, "serial");
            int _columnIndexOfWowUserName = CursorUtils.columnIndex(statement, "wowUserName");
            int _columnIndexOfWowPwd = CursorUtils.columnIndex(statement, "wowPwd");
            int _columnIndexOfWowDevices = CursorUtils.columnIndex(statement, "wowDevices");
            int _columnIndexOfEnableWow = CursorUtils.columnIndex(statement, "enableWow");
            int _columnIndexOfEnableWol = CursorUtils.columnIndex(statement, "enableWol");
            int _columnIndexOfModifyTime = CursorUtils.columnIndex(statement, "modifyTime");
            int _columnIndexOfQrSerial = CursorUtils.columnIndex(statement, "qrSerial");

            // Rows are appended in the order the query yields them, so the list keeps the
            // descending modifyTime ordering.
            ArrayList<NasLoginInfoEntity> entities = new ArrayList<NasLoginInfoEntity>();
            // Each call to step() advances to the next row and returns false once the rows run
            // out. When nothing matches, the loop body never runs and the empty list is returned.
            while (statement.step()) {
                // The constructor's fixed arguments act only as initial values. All 28 columns
                // looked up above are then written through their setters, so no constructor
                // default survives in the returned entity.
                NasLoginInfoEntity entity = new NasLoginInfoEntity(null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, 0x1FFFFFFF, null);
                // hostId and account are read with getText and no isNull check, unlike most of the
                // optional columns below.
                entity.setHostId(statement.getText(_columnIndexOfHostId));
                entity.setAccount(statement.getText(_columnIndexOfAccount));

                // Each nullable text column is checked with isNull first, so a SQL NULL becomes a
                // Java null in the entity instead of being read as text.
                if (statement.isNull(_columnIndexOfIpv6LocalArray)) {
                    entity.setIpv6LocalArray(null);
                } else {
                    entity.setIpv6LocalArray(statement.getText(_columnIndexOfIpv6LocalArray));
                }
                if (statement.isNull(_columnIndexOfIpv6GlobalArray)) {
                    entity.setIpv6GlobalArray(null);
                } else {
                    entity.setIpv6GlobalArray(statement.getText(_columnIndexOfIpv6GlobalArray));
                }
                if (statement.isNull(_columnIndexOfHost)) {
                    entity.setHost(null);
                } else {
                    entity.setHost(statement.getText(_columnIndexOfHost));
                }
                if (statement.isNull(_columnIndexOfPassword)) {
                    entity.setPassword(null);
                } else {
                    entity.setPassword(statement.getText(_columnIndexOfPassword));
                }
                if (statement.isNull(_columnIndexOfPort)) {
                    entity.setPort(null);
                } else {
                    entity.setPort(statement.getText(_columnIndexOfPort));
                }
                if (statement.isNull(_columnIndexOfDescription)) {
                    entity.setDescription(null);
                } else {
                    entity.setDescription(statement.getText(_columnIndexOfDescription));
                }
                // The stored integer is read as a long, narrowed to int, and any nonzero result
                // means true. A stored 1 gives true and 0 gives false. A value such as 4294967296
                // narrows to 0 and therefore gives false.
                entity.setUseHttps(((int) statement.getLong(_columnIndexOfUseHttps)) != 0);
                if (statement.isNull(_columnIndexOfIdentifyMessage)) {
                    entity.setIdentifyMessage(null);
                } else {
                    entity.setIdentifyMessage(statement.getText(_columnIndexOfIdentifyMessage));
                }
                if (statement.isNull(_columnIndexOfIdentifyPassport)) {
                    entity.setIdentifyPassport(null);
                } else {
                    entity.setIdentifyPassport(statement.getText(_columnIndexOfIdentifyPassport));
                }
                if (statement.isNull(_columnIndexOfPassport)) {
                    entity.setPassport(null);
                } else {
                    entity.setPassport(statement.getText(_columnIndexOfPassport));
                }
                if (statement.isNull(_columnIndexOfCloudId)) {
                    entity.setCloudId(null);
                } else {
                    entity.setCloudId(statement.getText(_columnIndexOfCloudId));
                }

                if (statement.isNull(_columnIndexOfDdns)) {
                    entity.setDdns(null);
                } else {
                    entity.setDdns(statement.getText(_columnIndexOfDdns));
                }
                if (statement.isNull(_columnIndexOfPortHttp)) {
                    entity.setPortHttp(null);
                } else {
                    entity.setPortHttp(statement.getText(_columnIndexOfPortHttp));
                }
                if (statement.isNull(_columnIndexOfPortHttps)) {
                    entity.setPortHttps(null);
                } else {
                    entity.setPortHttps(statement.getText(_columnIndexOfPortHttps));
                }
                if (statement.isNull(_columnIndexOfMacArray)) {
                    entity.setMacArray(null);
                } else {
                    entity.setMacArray(statement.getText(_columnIndexOfMacArray));
                }
                if (statement.isNull(_columnIndexOfIpArray)) {
                    entity.setIpArray(null);
                } else {
                    entity.setIpArray(statement.getText(_columnIndexOfIpArray));
                }
                if (statement.isNull(_columnIndexOfWanIp)) {
                    entity.setWanIp(null);
                } else {
                    entity.setWanIp(statement.getText(_columnIndexOfWanIp));
                }
                if (statement.isNull(_columnIndexOfServerName)) {
                    entity.setServerName(null);
                } else {
                    entity.setServerName(statement.getText(_columnIndexOfServerName));
                }
                if (statement.isNull(_columnIndexOfSerial)) {
                    entity.setSerial(null);
                } else {
                    entity.setSerial(statement.getText(_columnIndexOfSerial));
                }
                if (statement.isNull(_columnIndexOfWowUserName)) {
                    entity.setWowUserName(null);
                } else {
                    entity.setWowUserName(statement.getText(_columnIndexOfWowUserName));
                }
                if (statement.isNull(_columnIndexOfWowPwd)) {
                    entity.setWowPwd(null);
                } else {
                    entity.setWowPwd(statement.getText(_columnIndexOfWowPwd));
                }
                if (statement.isNull(_columnIndexOfWowDevices)) {
                    entity.setWowDevices(null);
                } else {
                    entity.setWowDevices(statement.getText(_columnIndexOfWowDevices));
                }
                if (statement.isNull(_columnIndexOfEnableWow)) {
                    entity.setEnableWow(null);
                } else {
                    entity.setEnableWow(statement.getText(_columnIndexOfEnableWow));
                }
                // enableWol is read with getText directly, without the isNull branch its
                // neighbours use.
                entity.setEnableWol(statement.getText(_columnIndexOfEnableWol));
                if (statement.isNull(_columnIndexOfModifyTime)) {
                    entity.setModifyTime(null);
                } else {
                    entity.setModifyTime(statement.getText(_columnIndexOfModifyTime));
                }
                // qrSerial, like enableWol, is read without the isNull check.
                entity.setQrSerial(statement.getText(_columnIndexOfQrSerial));
                entities.add(entity);
            }
            // The result is assigned inside try, so the finally close runs before the method
            // returns it.
            result = entities;
        } finally {
            statement.close();
        }

        return result;
    }

    /**
     * Casts arg to SQLiteConnection in every branch, so any other argument type fails with a
     * ClassCastException. That exception is caught below and rethrown like any other failure. The
     * return type changes with mode, so callers must cast the result to what their mode produces.
     */
    @Override
    public final Object invoke(Object arg) {
        // Wraps the whole switch so that checked exceptions, from queryOtherLoginInfos or
        // elsewhere, leave this method without needing a throws clause.
        try {
            switch (mode) {
                case 0: {
                    // result first serves as the placeholder index 2 for uId in the null branch
                    // below, and is later overwritten with the change count that is returned.
                    int result = 2;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    String first = firstValue;
                    String second = secondValue;
                    // Mode 0 stores firstValue as text in downloadLength for the row whose uId is
                    // secondValue.
                    SQLiteStatement statement = _connection.prepare("UPDATE table_download SET downloadLength = ? WHERE uId = ?");
                    try {
                        // A null value is bound with bindNull, so the column is set to SQL NULL
                        // instead of being bound as text.
                        if (first == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, first);
                        }
                        if (second == null) {
                            // result still holds 2 here, so this binds NULL to the uId
                            // placeholder.
                            statement.bindNull(result);
                        } else {
                            statement.bindText(2, second);
                        }
                        // An UPDATE returns no rows, so the boolean from step() is ignored and
                        // only the statement's side effect matters.
                        statement.step();
                        // The returned int is whatever ChangeCounter.count reports for this
                        // connection. It is taken after step() so that it is read once this UPDATE
                        // has run.
                        result = ChangeCounter.count(_connection);
                    } finally {
                        statement.close();
                    }

                    return result;
                }
                case 1: {
                    String fileName = this.firstValue;
                    // result starts as the placeholder index 1 for the new fileName. Both branches
                    // below then set it to 2, so the uId placeholder gets index 2 whether or not
                    // it is null.
                    int result = 1;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    String first = fileName;
                    String second = secondValue;
                    // Mode 1 renames the download: firstValue becomes fileName for the row whose
                    // uId is secondValue.
                    SQLiteStatement statement = _connection.prepare("UPDATE table_download SET fileName = ? WHERE uId = ?");
                    try {
                        // The fileName value is bound with bindText directly, without the null
                        // check applied to uId.
                        statement.bindText(result, first);
                        if (second == null) {
                            statement.bindNull(2);
                            result = 2;
                        } else {
                            result = 2;
                            statement.bindText(result, second);
                        }
                        statement.step();
                        // As in mode 0, the returned int comes from ChangeCounter.count once the
                        // UPDATE has stepped.
                        result = ChangeCounter.count(_connection);
                    } finally {
                        statement.close();
                    }

                    return result;
                }
                case 2: {
                    // The initial 2 is never used as an index in this case. The returned value is
                    // always the count assigned after the step.
                    int result = 2;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // Mode 2 sets the row's status and accessTime together in one statement, with
                    // firstValue as accessTime and secondValue as uId.
                    SQLiteStatement statement = _connection.prepare("UPDATE table_download SET status = ?, accessTime = ? WHERE uId = ?");
                    try {
                        // status is always bound to the fixed text "wait", so callers can choose
                        // only the access time and the row.
                        String status = "wait";
                        statement.bindText(1, status);
                        String first = firstValue;

                        {
                            // Placeholder 2 is accessTime and placeholder 3 is uId. Both fall back
                            // to SQL NULL when their value is null.
                            if (first == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, first);
                            }
                            String second = secondValue;

                            if (second == null) {
                                statement.bindNull(3);
                            } else {
                                statement.bindText(3, second);
                            }
                            statement.step();
                            result = ChangeCounter.count(_connection);
                        }
                    } finally {
                        statement.close();
                    }

                    return result;
                }
                case 3: {
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    String first = firstValue;
                    String second = secondValue;
                    // Mode 3 binds firstValue to account and secondValue to hostId, the reverse of
                    // the hostId-first order used by mode 4.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_loginInfo WHERE account = ? AND hostId = ?");
                    try {
                        if (first == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, first);
                        }

                        if (second == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(2, second);
                        }

                        // A DELETE yields no rows, and this branch reports nothing about how many
                        // rows it removed.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }

                    // Returns the Kotlin Unit singleton so that callers expecting a Kotlin
                    // function result get a value, even though the branch produces none.
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    // lastIndex is the account placeholder, the third one in this UPDATE.
                    int lastIndex = 3;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // Mode 4 clears the passport of the table_loginInfo row matched by hostId
                    // (firstValue) and account (secondValue).
                    SQLiteStatement statement = _connection.prepare("UPDATE table_loginInfo SET passport = ? WHERE (hostId = ? AND account = ?)");
                    try {
                        // The passport is overwritten with an empty string, not set to SQL NULL.
                        String passport = "";
                        statement.bindText(1, passport);
                        String first = firstValue;

                        {
                            if (first == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, first);
                            }
                            String second = secondValue;

                            if (second == null) {
                                statement.bindNull(lastIndex);
                            } else {
                                statement.bindText(lastIndex, second);
                            }
                            statement.step();
                        }
                    } finally {
                        statement.close();
                    }

                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    // Ends up as a NasInfoEntity when a row matches, or null when none does.
                    Object result;
                    String first = firstValue;
                    String second = secondValue;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // Mode 5 fetches the table_nas_info row for hostId (firstValue) and account
                    // (secondValue).
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_nas_info WHERE (hostId = ? AND account = ?)");
                    try {
                        // Both keys are bound with bindText directly, without the bindNull branch
                        // used by the write cases.
                        _stmt.bindText(1, first);
                        _stmt.bindText(2, second);
                        int _columnIndexOfHostId = CursorUtils.columnIndex(_stmt, "hostId");
                        int _columnIndexOfAccount = CursorUtils.columnIndex(_stmt, "account");
                        int _columnIndexOfVersion = CursorUtils.columnIndex(_stmt, "version");
                        int _columnIndexOfData = CursorUtils.columnIndex(_stmt, "data");
                        // Only one step is taken, so if several rows matched, only the first one
                        // returned is read.
                        boolean hasRow = _stmt.step();
                        if (hasRow) {
                            // hostId and account are read as text directly, while version and data
                            // stay null unless their columns hold a value.
                            String _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            String _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            String _tmpVersion = null;
                            if (!_stmt.isNull(_columnIndexOfVersion)) {
                                _tmpVersion = _stmt.getText(_columnIndexOfVersion);
                            }

                            String _tmpData = null;
                            if (!_stmt.isNull(_columnIndexOfData)) {
                                _tmpData = _stmt.getText(_columnIndexOfData);
                            }

                            result = new NasInfoEntity(_tmpHostId, _tmpAccount, _tmpVersion, _tmpData);
                        } else {
                            // No matching row gives a null result, not an exception, so callers
                            // must handle null.
                            result = null;
                        }
                    } finally {
                        _stmt.close();
                    }

                    return result;
                }
                case 6: {
                    int count;
                    // firstIndex is the hostId placeholder, used only for the null case below.
                    int firstIndex = 1;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // Mode 6 counts the table_nas_info rows matching hostId (firstValue) and
                    // account (secondValue), letting callers test for existence without loading
                    // the row.
                    SQLiteStatement statement = _connection.prepare("SELECT Count(hostId) FROM table_nas_info WHERE (hostId = ? AND account = ?)");
                    try {
                        String first = firstValue;

                        {
                            if (first == null) {
                                statement.bindNull(firstIndex);
                            } else {
                                statement.bindText(1, first);
                            }
                            String second = secondValue;

                            if (second == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, second);
                            }

                            // An aggregate COUNT returns one row, so step() returning false is
                            // only a fallback that yields 0.
                            if (statement.step()) {
                                // The count is read from the first result column as a long and
                                // narrowed to int for the return value.
                                count = (int) statement.getLong(0);
                            } else {
                                count = 0;
                            }
                        }
                    } finally {
                        statement.close();
                    }

                    return count;
                }

                case 7: {
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    String first = firstValue;
                    String second = secondValue;
                    // Mode 7 binds firstValue to account and secondValue to hostId, the same order
                    // as mode 3 but on table_nas_info.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_nas_info WHERE account = ? AND hostId = ?");
                    try {
                        if (first == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, first);
                        }

                        if (second == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(2, second);
                        }

                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }

                    return kotlin.Unit.INSTANCE;
                }

                case 8: {
                    // Stays null unless the lookup below finds a row, so mode 8 returns null when
                    // nothing matches.
                    NasLoginInfoEntity entity = null;
                    String first = firstValue;
                    String second = secondValue;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // Mode 8 loads the single table_nas_login_info row for hostId (firstValue) and
                    // account (secondValue), using the same column mapping as
                    // queryOtherLoginInfos.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_nas_login_info WHERE (hostId = ? AND account = ?)");
                    try {
                        _stmt.bindText(1, first);
                        _stmt.bindText(2, second);
                        int _columnIndexOfHostId = CursorUtils.columnIndex(_stmt, "hostId");
                        int _columnIndexOfAccount = CursorUtils.columnIndex(_stmt, "account");
                        int _columnIndexOfIpv6LocalArray = CursorUtils.columnIndex(_stmt, "ipv6Local");
                        int _columnIndexOfIpv6GlobalArray = CursorUtils.columnIndex(_stmt, "ipv6Global");
                        int _columnIndexOfHost = CursorUtils.columnIndex(_stmt, "host");
                        int _columnIndexOfPassword = CursorUtils.columnIndex(_stmt, "password");
                        int _columnIndexOfPort = CursorUtils.columnIndex(_stmt, "port");
                        int _columnIndexOfDescription = CursorUtils.columnIndex(_stmt, "description");
                        int _columnIndexOfUseHttps = CursorUtils.columnIndex(_stmt, "isUseHttps");
                        int _columnIndexOfIdentifyMessage = CursorUtils.columnIndex(_stmt, "identifyMessage");
                        int _columnIndexOfIdentifyPassport = CursorUtils.columnIndex(_stmt, "identifyPassport");
                        int _columnIndexOfPassport = CursorUtils.columnIndex(_stmt, "passport");
                        int _columnIndexOfCloudId = CursorUtils.columnIndex(_stmt, "cloudId");
                        int _columnIndexOfDdns = CursorUtils.columnIndex(_stmt, "ddns");
                        int _columnIndexOfPortHttp = CursorUtils.columnIndex(_stmt, "portHttp");
                        int _columnIndexOfPortHttps = CursorUtils.columnIndex(_stmt, "portHttps");
                        int _columnIndexOfMacArray = CursorUtils.columnIndex(_stmt, "macArray");
                        int _columnIndexOfIpArray = CursorUtils.columnIndex(_stmt, "ipArray");
                        int _columnIndexOfWanIp = CursorUtils.columnIndex(_stmt, "wanIp");
                        int _columnIndexOfServerName = CursorUtils.columnIndex(_stmt, "serverName");
                        int _columnIndexOfSerial = CursorUtils.columnIndex(_stmt, "serial");
                        int _columnIndexOfWowUserName = CursorUtils.columnIndex(_stmt, "wowUserName");
                        int _columnIndexOfWowPwd = CursorUtils.columnIndex(_stmt, "wowPwd");
                        int _columnIndexOfWowDevices = CursorUtils.columnIndex(_stmt, "wowDevices");
                        int _columnIndexOfEnableWow = CursorUtils.columnIndex(_stmt, "enableWow");
                        int _columnIndexOfEnableWol = CursorUtils.columnIndex(_stmt, "enableWol");
                        int _columnIndexOfModifyTime = CursorUtils.columnIndex(_stmt, "modifyTime");
                        int _columnIndexOfQrSerial = CursorUtils.columnIndex(_stmt, "qrSerial");
                        // A single step reads at most one row. Any further matches are ignored.
                        boolean hasRow = _stmt.step();
                        if (hasRow) {
                            // The constructor's arguments are only placeholders: each of the 28
                            // columns looked up above is written through its setter below.
                            entity = new NasLoginInfoEntity(null, null
                                    , null, null, null, null, null,
                                    null, false, null,
                                    null, null, null,
                                    null, null, null,
                                    null, null, null,
                                    null, null, null,
                                    null, null, null,
                                    null, null, false, null, 0x1FFFFFFF, null);
                            entity.setHostId(_stmt.getText(_columnIndexOfHostId));
                            entity.setAccount(_stmt.getText(_columnIndexOfAccount));

                            if (_stmt.isNull(_columnIndexOfIpv6LocalArray)) {
                                entity.setIpv6LocalArray(null);
                            } else {
                                entity.setIpv6LocalArray(_stmt.getText(_columnIndexOfIpv6LocalArray));
                            }

                            if (_stmt.isNull(_columnIndexOfIpv6GlobalArray)) {
                                entity.setIpv6GlobalArray(null);
                            } else {
                                entity.setIpv6GlobalArray(_stmt.getText(_columnIndexOfIpv6GlobalArray));
                            }

                            if (_stmt.isNull(_columnIndexOfHost)) {
                                entity.setHost(null);
                            } else {
                                entity.setHost(_stmt.getText(_columnIndexOfHost));
                            }

                            if (_stmt.isNull(_columnIndexOfPassword)) {
                                entity.setPassword(null);
                            } else {
                                entity.setPassword(_stmt.getText(_columnIndexOfPassword));
                            }

                            if (_stmt.isNull(_columnIndexOfPort)) {
                                entity.setPort(null);
                            } else {
                                entity.setPort(_stmt.getText(_columnIndexOfPort));
                            }

                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                entity.setDescription(null);
                            } else {
                                entity.setDescription(_stmt.getText(_columnIndexOfDescription));
                            }

                            // As in the list query, the stored value is narrowed to int before the
                            // nonzero test, so a stored 0 means false and any value that narrows
                            // to nonzero means true.
                            final boolean _tmpUseHttps = ((int) _stmt.getLong(_columnIndexOfUseHttps)) != 0;
                            entity.setUseHttps(_tmpUseHttps);

                            if (_stmt.isNull(_columnIndexOfIdentifyMessage)) {
                                entity.setIdentifyMessage(null);
                            } else {
                                entity.setIdentifyMessage(_stmt.getText(_columnIndexOfIdentifyMessage));
                            }

                            if (_stmt.isNull(_columnIndexOfIdentifyPassport)) {
                                entity.setIdentifyPassport(null);
                            } else {
                                entity.setIdentifyPassport(_stmt.getText(_columnIndexOfIdentifyPassport));
                            }

                            if (_stmt.isNull(_columnIndexOfPassport)) {
                                entity.setPassport(null);
                            } else {
                                entity.setPassport(_stmt.getText(_columnIndexOfPassport));
                            }

                            if (_stmt.isNull(_columnIndexOfCloudId)) {
                                entity.setCloudId(null);
                            } else {
                                entity.setCloudId(_stmt.getText(_columnIndexOfCloudId));
                            }

                            if (_stmt.isNull(_columnIndexOfDdns)) {
                                entity.setDdns(null);
                            } else {
                                entity.setDdns(_stmt.getText(_columnIndexOfDdns));
                            }

                            if (_stmt.isNull(_columnIndexOfPortHttp)) {
                                entity.setPortHttp(null);
                            } else {
                                entity.setPortHttp(_stmt.getText(_columnIndexOfPortHttp));
                            }

                            if (_stmt.isNull(_columnIndexOfPortHttps)) {
                                entity.setPortHttps(null);
                            } else {
                                entity.setPortHttps(_stmt.getText(_columnIndexOfPortHttps));
                            }

                            if (_stmt.isNull(_columnIndexOfMacArray)) {
                                entity.setMacArray(null);
                            } else {
                                entity.setMacArray(_stmt.getText(_columnIndexOfMacArray));
                            }

                            if (_stmt.isNull(_columnIndexOfIpArray)) {
                                entity.setIpArray(null);
                            } else {
                                entity.setIpArray(_stmt.getText(_columnIndexOfIpArray));
                            }

                            if (_stmt.isNull(_columnIndexOfWanIp)) {
                                entity.setWanIp(null);
                            } else {
                                entity.setWanIp(_stmt.getText(_columnIndexOfWanIp));
                            }

                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                entity.setServerName(null);
                            } else {
                                entity.setServerName(_stmt.getText(_columnIndexOfServerName));
                            }

                            if (_stmt.isNull(_columnIndexOfSerial)) {
                                entity.setSerial(null);
                            } else {
                                entity.setSerial(_stmt.getText(_columnIndexOfSerial));
                            }

                            if (_stmt.isNull(_columnIndexOfWowUserName)) {
                                entity.setWowUserName(null);
                            } else {
                                entity.setWowUserName(_stmt.getText(_columnIndexOfWowUserName));
                            }

                            if (_stmt.isNull(_columnIndexOfWowPwd)) {
                                entity.setWowPwd(null);
                            } else {
                                entity.setWowPwd(_stmt.getText(_columnIndexOfWowPwd));
                            }

                            if (_stmt.isNull(_columnIndexOfWowDevices)) {
                                entity.setWowDevices(null);
                            } else {
                                entity.setWowDevices(_stmt.getText(_columnIndexOfWowDevices));
                            }

                            if (_stmt.isNull(_columnIndexOfEnableWow)) {
                                entity.setEnableWow(null);
                            } else {
                                entity.setEnableWow(_stmt.getText(_columnIndexOfEnableWow));
                            }

                            // enableWol, hostId, account and qrSerial are read without an isNull
                            // check, while the other text columns have one.
                            entity.setEnableWol(_stmt.getText(_columnIndexOfEnableWol));
                            if (_stmt.isNull(_columnIndexOfModifyTime)) {
                                entity.setModifyTime(null);
                            } else {
                                entity.setModifyTime(_stmt.getText(_columnIndexOfModifyTime));
                            }

                            entity.setQrSerial(_stmt.getText(_columnIndexOfQrSerial));
                        }
                    } finally {
                        _stmt.close();
                    }

                    // Returned after the finally block has closed the statement. The value is the
                    // filled entity, or null when no row matched.
                    return entity;
                }
                case 9: {
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    String first = firstValue;
                    String second = secondValue;
                    // Mode 9 binds firstValue to account and secondValue to hostId, in the same
                    // order as the other DELETE branches.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_nas_login_info WHERE account = ? AND hostId = ?");
                    try {
                        if (first == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, first);
                        }

                        if (second == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(2, second);
                        }

                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }

                    return kotlin.Unit.INSTANCE;
                }

                case 10: {
                    // lastIndex is the account placeholder, the third one in the statement.
                    int lastIndex = 3;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // Mode 10 repeats mode 4's passport clearing, but on table_nas_login_info.
                    SQLiteStatement statement = _connection.prepare("UPDATE table_nas_login_info SET passport = ? WHERE (hostId = ? AND account = ?)");
                    try {
                        // The passport is set to an empty string, not SQL NULL, as in mode 4.
                        String passport = "";
                        statement.bindText(1, passport);
                        String first = firstValue;

                        {
                            if (first == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, first);
                            }
                            String second = secondValue;

                            if (second == null) {
                                statement.bindNull(lastIndex);
                            } else {
                                statement.bindText(lastIndex, second);
                            }
                            statement.step();
                        }
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }


                case 11:
                    // Mode 11 delegates to queryOtherLoginInfos. Its checked exceptions are caught
                    // by the surrounding try.
                    return queryOtherLoginInfos(arg);
                case 12: {
                    // result first serves as the spanKey placeholder index 2 and is then replaced
                    // by the change count.
                    int result = 2;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    String first = firstValue;
                    String second = secondValue;
                    // Mode 12 removes the timeline span for hostId (firstValue) and spanKey
                    // (secondValue).
                    SQLiteStatement statement = _connection.prepare("DELETE FROM table_timeline_span WHERE hostId = ? AND spanKey = ?");
                    try {
                        statement.bindText(1, first);
                        // result is still 2 here, so secondValue is bound to the spanKey
                        // placeholder.
                        statement.bindText(result, second);
                        statement.step();
                        // The int returned to the caller is the ChangeCounter.count value taken
                        // after this DELETE has stepped.
                        result = ChangeCounter.count(_connection);
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    // Stays null when no span matches, so the default branch returns null in that
                    // case.
                    SpanEntity entity = null;
                    String first = firstValue;
                    String second = secondValue;
                    SQLiteConnection _connection = (SQLiteConnection) arg;
                    // The default branch, reached by mode 13 or any other unlisted value, loads
                    // the timeline span for hostId (firstValue) and spanKey (secondValue).
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_timeline_span WHERE hostId = ? AND spanKey = ?");
                    try {
                        _stmt.bindText(1, first);
                        _stmt.bindText(2, second);
                        int _columnIndexOfHostId = CursorUtils.columnIndex(_stmt, "hostId");
                        int _columnIndexOfSpanKey = CursorUtils.columnIndex(_stmt, "spanKey");
                        int _columnIndexOfSpan = CursorUtils.columnIndex(_stmt, "span");
                        // Only the first matching row is read.
                        boolean hasRow = _stmt.step();
                        if (hasRow) {
                            String _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            String _tmpSpanKey = _stmt.getText(_columnIndexOfSpanKey);
                            // span is read as text without an isNull check, the same way as the
                            // two key columns.
                            String _tmpSpan = _stmt.getText(_columnIndexOfSpan);
                            entity = new SpanEntity(_tmpHostId, _tmpSpanKey, _tmpSpan);
                        }
                    } finally {
                        _stmt.close();
                    }

                    return entity;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns, so the enclosing throw is never reached. It
            // lets the compiler treat this catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at run time. The original throwable,
        // checked or not, propagates unchanged, and its type and stack trace stay intact.
        throw (T) thrown;
    }
}
