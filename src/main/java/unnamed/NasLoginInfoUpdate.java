/*
 * Runs one parameterised UPDATE on table_nas_login_info that overwrites all 21 columns named in
 * its SET clause for the row matched by hostId and account. The constructor captures every value
 * up front. invoke receives an SQLite connection, prepares the statement and binds the new values
 * to placeholders 1 through 21 in the SET column order. It then binds hostId and account again to
 * placeholders 22 and 23 for the WHERE clause. Null strings become SQL NULL and the HTTPS flag
 * becomes 0 or 1, and the statement is closed whether the update succeeds or throws.
 */
package unnamed;

public final class NasLoginInfoUpdate implements ResultCallback2 {

    public final String account;
    public final String description;
    public final String host;
    public final String hostId;
    public final boolean useHttps;
    public final String password;
    public final String port;
    public final String qrSerial;
    public final String wanIp;
    public final String ipArray;
    public final String ddns;
    public final String serial;
    public final String cloudId;
    public final String wowDevices;
    public final String serverName;
    public final String macArray;
    public final String enableWow;
    public final String wowUserName;
    public final String wowPwd;
    public final String portHttps;
    public final String portHttp;

    /**
     * Parameters follow the same order as the SET columns, so adding a column means adding a
     * parameter, a field, a placeholder and a bind step at the matching position.
     */
    public NasLoginInfoUpdate(String host, String account, String password, String hostId, String port, String description, boolean useHttps, String enableWow, String serial, String serverName, String ipArray, String macArray, String wowUserName, String wowPwd, String wowDevices, String ddns, String wanIp, String cloudId, String portHttp, String portHttps, String qrSerial) {
        this.host = host;
        this.account = account;
        this.password = password;
        this.hostId = hostId;
        this.port = port;
        this.description = description;
        this.useHttps = useHttps;
        this.enableWow = enableWow;
        this.serial = serial;
        this.serverName = serverName;
        this.ipArray = ipArray;
        this.macArray = macArray;
        this.wowUserName = wowUserName;
        this.wowPwd = wowPwd;
        this.wowDevices = wowDevices;
        this.ddns = ddns;
        this.wanIp = wanIp;
        this.cloudId = cloudId;
        this.portHttp = portHttp;
        this.portHttps = portHttps;
        this.qrSerial = qrSerial;
    }

    @Override
    public final Object invoke(Object _connection) {
        boolean useHttps = this.useHttps;
        SqlStatement statement = new SqlStatement(((androidx.sqlite.SQLiteConnection) _connection).prepare("UPDATE table_nas_login_info SET host = ?, account = ?, password = ?, hostId = ?, port = ?, description = ?, isUseHttps = ?, enableWow = ?, serial = ?, serverName = ?, ipArray = ?, macArray = ?, wowUserName = ?, wowPwd = ?,wowDevices = ?, ddns = ?, wanIp = ?, cloudId = ?, portHttp = ?, portHttps = ?, qrSerial = ? WHERE (hostId = ? AND account = ?)"));
        // Holds the 1-based placeholder number and is advanced after each bind. With that, the
        // n-th SET column gets placeholder n, from host at 1 up to qrSerial at 21.
        int index = 1;
        // Holds the value bound for isUseHttps at placeholder 7: it stays 0 unless useHttps is
        // true, in which case it becomes 1.
        int index2 = 0;
        try {
            String host = this.host;

            // Every string field uses this pattern: null binds SQL NULL and anything else binds
            // the text. A null field therefore clears its column instead of keeping the stored
            // value.
            if (host == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, host);
            }

            index++;
            String account = this.account;

            if (account == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, account);
            }

            index++;
            String str_password = this.password;

            if (str_password == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, str_password);
            }

            index++;
            String hostId = this.hostId;

            if (hostId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, hostId);
            }

            index++;
            String port = this.port;

            if (port == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, port);
            }

            index++;
            String description = this.description;

            if (description == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, description);
            }

            index++;

            if (useHttps) {
                index2 = 1;
            }

            statement.bindBoolean(index, index2);
            index++;
            String enableWow = this.enableWow;

            if (enableWow == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, enableWow);
            }

            index++;
            String serial = this.serial;

            if (serial == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, serial);
            }

            index++;
            String serverName = this.serverName;

            if (serverName == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, serverName);
            }

            index++;
            String ipArray = this.ipArray;

            if (ipArray == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, ipArray);
            }

            index++;
            String macArray = this.macArray;

            if (macArray == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, macArray);
            }

            index++;
            String wowUserName = this.wowUserName;

            if (wowUserName == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, wowUserName);
            }

            index++;
            String wowPwd = this.wowPwd;

            if (wowPwd == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, wowPwd);
            }

            index++;
            String wowDevices = this.wowDevices;

            if (wowDevices == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, wowDevices);
            }

            index++;
            String ddns = this.ddns;

            if (ddns == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, ddns);
            }

            index++;
            String wanIp = this.wanIp;

            if (wanIp == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, wanIp);
            }

            index++;
            String cloudId = this.cloudId;

            if (cloudId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, cloudId);
            }

            index++;
            String portHttp = this.portHttp;

            if (portHttp == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, portHttp);
            }

            index++;
            String portHttps = this.portHttps;

            if (portHttps == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, portHttps);
            }

            index++;
            // qrSerial is the last SET column at placeholder 21, and index is not advanced past it
            // because the WHERE values use fixed numbers.
            String qrSerial = this.qrSerial;

            if (qrSerial == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, qrSerial);
            }

            // Placeholders 22 and 23 reuse the hostId and account values already written at 4 and
            // 2, so the update never changes a row's hostId or account. A row stored under other
            // values is left untouched. Under SQL rules, "hostId = NULL" is never true, so a null
            // hostId or account matches no row.
            if (hostId == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, hostId);
            }

            if (account == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, account);
            }

            // The count of changed rows is not read, so an update that matches nothing returns the
            // same way as one that changes a row.
            statement.execute();
        } catch (Throwable exception) {
            statement.close();
            throw exception;
        }

        // The try has no finally, so the success path closes the statement itself here.
        statement.close();
        return kotlin.Unit.INSTANCE;
    }
}
