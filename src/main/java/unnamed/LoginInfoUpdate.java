/*
 * Updates one stored login record in table_loginInfo with forty values captured at construction,
 * once invoke is called with a SQLite connection. The constructor only copies its arguments into
 * final fields, so each instance is a one-shot snapshot of the new row. invoke prepares the
 * UPDATE, binds every field in column order, steps it once and closes the statement. Rows are
 * matched on the hostId and account held in this same snapshot. The key columns are therefore
 * rewritten with their own values, and a row cannot be moved to a new hostId or account, because
 * the WHERE clause uses the new values too.
 */
package unnamed;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements ResultCallback2, whose invoke takes a plain Object; here that object must be a
 * SQLiteConnection.
 */
public final class LoginInfoUpdate implements ResultCallback2 {
    /**
     * Fields are declared in the same order as the SET list, and the bind indices 1 to 40 follow
     * that order.
     */
    public final String host;

    public final String account;

    public final String password;

    public final String hostId;

    public final String port;

    public final String description;

    /**
     * The only non-string column; it is bound as an integer rather than text.
     */
    public final boolean isUseHttps;

    public final String isAdministrators;

    public final String isAdminGroup;

    public final String enableWow;

    public final String version;

    public final String serial;

    public final String model;

    public final String platform;

    public final String serverName;

    public final String ipArray;

    public final String macArray;

    public final String osBit;

    public final String chassis;

    public final String hasLcm;

    public final String hasLastState;

    public final String hasMyArchive;

    public final String hasOtBackup;

    public final String canHotPlug;

    public final String canSuspend;

    public final String sataPort;

    public final String sataBay;

    public final String lanPort;

    public final String isFromLocal;

    public final String identifyMessage;

    public final String identifyPassport;

    public final String isLocal;

    public final String wowUserName;

    public final String wowPwd;

    public final String wowDevices;

    public final String ddns;

    public final String wanIp;

    public final String cloudId;

    public final String portHttp;

    public final String portHttps;

    /**
     * Takes the forty values positionally in SET-clause order. All but isUseHttps are Strings, so
     * swapping two arguments still compiles and silently writes them to the wrong columns.
     */
    public LoginInfoUpdate(String host, String account, String password, String hostId, String port, String description, boolean isUseHttps, String isAdministrators, String isAdminGroup, String enableWow, String version, String serial, String model, String platform, String serverName, String ipArray, String macArray, String osBit, String chassis, String hasLcm, String hasLastState, String hasMyArchive, String hasOtBackup, String canHotPlug, String canSuspend, String sataPort, String sataBay, String lanPort, String isFromLocal, String identifyMessage, String identifyPassport, String isLocal, String wowUserName, String wowPwd, String wowDevices, String ddns, String wanIp, String cloudId, String portHttp, String portHttps) {
        this.host = host;
        this.account = account;
        this.password = password;
        this.hostId = hostId;
        this.port = port;
        this.description = description;
        this.isUseHttps = isUseHttps;
        this.isAdministrators = isAdministrators;
        this.isAdminGroup = isAdminGroup;
        this.enableWow = enableWow;
        this.version = version;
        this.serial = serial;
        this.model = model;
        this.platform = platform;
        this.serverName = serverName;
        this.ipArray = ipArray;
        this.macArray = macArray;
        this.osBit = osBit;
        this.chassis = chassis;
        this.hasLcm = hasLcm;
        this.hasLastState = hasLastState;
        this.hasMyArchive = hasMyArchive;
        this.hasOtBackup = hasOtBackup;
        this.canHotPlug = canHotPlug;
        this.canSuspend = canSuspend;
        this.sataPort = sataPort;
        this.sataBay = sataBay;
        this.lanPort = lanPort;
        this.isFromLocal = isFromLocal;
        this.identifyMessage = identifyMessage;
        this.identifyPassport = identifyPassport;
        this.isLocal = isLocal;
        this.wowUserName = wowUserName;
        this.wowPwd = wowPwd;
        this.wowDevices = wowDevices;
        this.ddns = ddns;
        this.wanIp = wanIp;
        this.cloudId = cloudId;
        this.portHttp = portHttp;
        this.portHttps = portHttps;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-connection argument fails this cast with ClassCastException before any statement
        // is prepared.
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Placeholders 1 to 40 are the SET columns in order, and 41 and 42 are the WHERE key. Each
        // bind index below must match its position in this string. Inserting a column here means
        // renumbering every later bind, including the two key binds.
        SQLiteStatement __statement = _connection.prepare("UPDATE table_loginInfo SET host = ?, account = ?, password = ?, hostId = ?, port = ?, description = ?, isUseHttps = ?, isAdministrators = ?, isAdminGroup = ?, enableWow = ?, version = ?, serial = ?, model = ?, platform = ?, serverName = ?, ipArray = ?, macArray = ?, osBit = ?, chassis = ?, hasLcm = ?, hasLastState = ?, hasMyArchive = ?, hasOtBackup = ?, canHotPlug = ?, canSuspend = ?, sataPort = ?, sataBay = ?, lanPort = ?, isFromLocal = ?, identifyMessage = ?, identifyPassport = ?, isLocal = ?, wowUserName = ?, wowPwd = ?,wowDevices = ?, ddns = ?, wanIp = ?, cloudId = ?, portHttp = ?, portHttps = ? WHERE (hostId = ? AND account = ?)");
        // Everything from the first bind through step sits inside the try, so a failure at any
        // column still reaches the close in the catch.
        try {
            SQLiteStatement _stmt = __statement;
            String s = this.host;
            // SQLiteStatement has separate null and text binders, so each nullable string is
            // checked first. A null host stores SQL NULL rather than text; the same pattern
            // repeats for every string column.
            if (s == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, s);
            }
            String s2 = this.account;
            if (s2 == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, s2);
            }
            String s3 = this.password;
            if (s3 == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, s3);
            }
            // hostId is bound twice from this one field: here as a SET value and again later as
            // part of the WHERE key.
            String s4 = this.hostId;
            if (s4 == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, s4);
            }
            String s5 = this.port;
            if (s5 == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, s5);
            }
            String s6 = this.description;
            if (s6 == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindText(6, s6);
            }
            // Boolean column bound as an integer: true stores 1, false stores 0.
            _stmt.bindInt(7, this.isUseHttps ? 1 : 0);
            String s7 = this.isAdministrators;
            if (s7 == null) {
                _stmt.bindNull(8);
            } else {
                _stmt.bindText(8, s7);
            }
            String s8 = this.isAdminGroup;
            if (s8 == null) {
                _stmt.bindNull(9);
            } else {
                _stmt.bindText(9, s8);
            }
            String s9 = this.enableWow;
            if (s9 == null) {
                _stmt.bindNull(10);
            } else {
                _stmt.bindText(10, s9);
            }
            String s10 = this.version;
            if (s10 == null) {
                _stmt.bindNull(11);
            } else {
                _stmt.bindText(11, s10);
            }
            String s11 = this.serial;
            if (s11 == null) {
                _stmt.bindNull(12);
            } else {
                _stmt.bindText(12, s11);
            }
            String s12 = this.model;
            if (s12 == null) {
                _stmt.bindNull(13);
            } else {
                _stmt.bindText(13, s12);
            }
            String s13 = this.platform;
            if (s13 == null) {
                _stmt.bindNull(14);
            } else {
                _stmt.bindText(14, s13);
            }
            String s14 = this.serverName;
            if (s14 == null) {
                _stmt.bindNull(15);
            } else {
                _stmt.bindText(15, s14);
            }
            String s15 = this.ipArray;
            if (s15 == null) {
                _stmt.bindNull(16);
            } else {
                _stmt.bindText(16, s15);
            }
            String s16 = this.macArray;
            if (s16 == null) {
                _stmt.bindNull(17);
            } else {
                _stmt.bindText(17, s16);
            }
            String s17 = this.osBit;
            if (s17 == null) {
                _stmt.bindNull(18);
            } else {
                _stmt.bindText(18, s17);
            }
            String s18 = this.chassis;
            if (s18 == null) {
                _stmt.bindNull(19);
            } else {
                _stmt.bindText(19, s18);
            }
            String s19 = this.hasLcm;
            if (s19 == null) {
                _stmt.bindNull(20);
            } else {
                _stmt.bindText(20, s19);
            }
            String s20 = this.hasLastState;
            if (s20 == null) {
                _stmt.bindNull(21);
            } else {
                _stmt.bindText(21, s20);
            }
            String s21 = this.hasMyArchive;
            if (s21 == null) {
                _stmt.bindNull(22);
            } else {
                _stmt.bindText(22, s21);
            }
            String s22 = this.hasOtBackup;
            if (s22 == null) {
                _stmt.bindNull(23);
            } else {
                _stmt.bindText(23, s22);
            }
            String s23 = this.canHotPlug;
            if (s23 == null) {
                _stmt.bindNull(24);
            } else {
                _stmt.bindText(24, s23);
            }
            String s24 = this.canSuspend;
            if (s24 == null) {
                _stmt.bindNull(25);
            } else {
                _stmt.bindText(25, s24);
            }
            String s25 = this.sataPort;
            if (s25 == null) {
                _stmt.bindNull(26);
            } else {
                _stmt.bindText(26, s25);
            }
            String s26 = this.sataBay;
            if (s26 == null) {
                _stmt.bindNull(27);
            } else {
                _stmt.bindText(27, s26);
            }
            String s27 = this.lanPort;
            if (s27 == null) {
                _stmt.bindNull(28);
            } else {
                _stmt.bindText(28, s27);
            }
            String s28 = this.isFromLocal;
            if (s28 == null) {
                _stmt.bindNull(29);
            } else {
                _stmt.bindText(29, s28);
            }
            String s29 = this.identifyMessage;
            if (s29 == null) {
                _stmt.bindNull(30);
            } else {
                _stmt.bindText(30, s29);
            }
            String s30 = this.identifyPassport;
            if (s30 == null) {
                _stmt.bindNull(31);
            } else {
                _stmt.bindText(31, s30);
            }
            String s31 = this.isLocal;
            if (s31 == null) {
                _stmt.bindNull(32);
            } else {
                _stmt.bindText(32, s31);
            }
            String s32 = this.wowUserName;
            if (s32 == null) {
                _stmt.bindNull(33);
            } else {
                _stmt.bindText(33, s32);
            }
            String s33 = this.wowPwd;
            if (s33 == null) {
                _stmt.bindNull(34);
            } else {
                _stmt.bindText(34, s33);
            }
            String s34 = this.wowDevices;
            if (s34 == null) {
                _stmt.bindNull(35);
            } else {
                _stmt.bindText(35, s34);
            }
            String s35 = this.ddns;
            if (s35 == null) {
                _stmt.bindNull(36);
            } else {
                _stmt.bindText(36, s35);
            }
            String s36 = this.wanIp;
            if (s36 == null) {
                _stmt.bindNull(37);
            } else {
                _stmt.bindText(37, s36);
            }
            String s37 = this.cloudId;
            if (s37 == null) {
                _stmt.bindNull(38);
            } else {
                _stmt.bindText(38, s37);
            }
            String s38 = this.portHttp;
            if (s38 == null) {
                _stmt.bindNull(39);
            } else {
                _stmt.bindText(39, s38);
            }
            // portHttps is the last SET column, placeholder 40; the two key binds follow.
            String s39 = this.portHttps;
            if (s39 == null) {
                _stmt.bindNull(40);
            } else {
                _stmt.bindText(40, s39);
            }
            // Placeholder 41 re-binds hostId for the WHERE clause. With a null hostId the
            // condition becomes hostId = NULL, which is never true in SQL, so no row is updated.
            String s40 = this.hostId;
            if (s40 == null) {
                _stmt.bindNull(41);
            } else {
                _stmt.bindText(41, s40);
            }
            // Placeholder 42 re-binds account. A null account likewise matches no row, and the
            // update then changes nothing without any error.
            String s41 = this.account;
            if (s41 == null) {
                _stmt.bindNull(42);
            } else {
                _stmt.bindText(42, s41);
            }
            // Runs the update once. The number of matched rows is not checked, so an update that
            // hits no row finishes the same way as one that does.
            _stmt.step();
        } catch (Throwable th) {
            // Closing before the rethrow releases the statement when a bind or step fails; the
            // original Throwable then propagates unchanged.
            __statement.close();
            throw th;
        }
        // Success-path close; with the close in the catch, the statement is closed exactly once on
        // either path.
        __statement.close();
        // Returns kotlin.Unit because invoke must produce an Object; no row count is reported to
        // the caller.
        return kotlin.Unit.INSTANCE;
    }
}
