/*
 * Runs one SELECT over the SQLiteConnection handed to invoke and turns its rows into
 * NasLoginInfoEntity objects. invoke prepares the statement, steps through it and maps each row
 * with readRow, which reads every column by name through text. The kind chosen at construction
 * decides whether the first row or the whole list is returned. The statement is closed in finally
 * on every path.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the saved NAS logins of table_nas_login_info, the most recent modifyTime first.
 * Kind 2 returns only the most recent login (null when none is saved); any other kind returns
 * the whole list (empty, never null). Rows are mapped as in NasDatabaseTask's login queries.
 */
public final class NasInfoQuery implements Function1 {
    /**
     * Fixed at construction. Only the value 2 is tested; every other value gives the list form.
     */
    public final int kind;

    public NasInfoQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection, otherwise the cast throws before any statement
        // is prepared.
        SQLiteConnection _connection = (SQLiteConnection) obj;
        SQLiteStatement statement = _connection.prepare("SELECT * FROM table_nas_login_info ORDER BY modifyTime DESC");
        try {
            ArrayList<NasLoginInfoEntity> entities = new ArrayList<NasLoginInfoEntity>();
            while (statement.step()) {
                entities.add(readRow(statement));
                // With kind 2 the loop stops after mapping the first row, so later rows are never
                // read; under the DESC ordering that first row is the one with the highest
                // modifyTime.
                if (kind == 2) {
                    return entities.get(0);
                }
            }
            // Reached only once step returned false; for kind 2 that means the query produced no
            // row at all.
            return kind == 2 ? null : entities;
        } finally {
            // The finally block closes the statement after the early kind-2 return and after an
            // exception thrown while mapping, as well as on the normal path.
            statement.close();
        }
    }

    /**
     * columnIndexOf gives a negative index when the result has no such column. A missing column
     * and a SQL NULL both become null here instead of an exception, so the setters in readRow may
     * receive null.
     */
    private static String text(SQLiteStatement statement, String column) {
        int index = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, column);
        if (index < 0 || statement.isNull(index)) {
            return null;
        }
        return statement.getText(index);
    }

    /** One row of table_nas_login_info as an entity, column by column. */
    public static NasLoginInfoEntity readRow(SQLiteStatement statement) {
        // Fields that no setter below assigns keep the values given to this constructor.
        NasLoginInfoEntity entity = new NasLoginInfoEntity(null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, 0x1FFFFFFF, null);
        entity.setHostId(text(statement, "hostId"));
        entity.setAccount(text(statement, "account"));
        entity.setIpv6LocalArray(text(statement, "ipv6Local"));
        entity.setIpv6GlobalArray(text(statement, "ipv6Global"));
        entity.setHost(text(statement, "host"));
        entity.setPassword(text(statement, "password"));
        entity.setPort(text(statement, "port"));
        entity.setDescription(text(statement, "description"));
        // Unlike the text columns, this one has no missing-column or NULL check. The stored
        // integer is narrowed to int, and any nonzero value turns https on: 1 gives true, 0 false.
        entity.setUseHttps(((int) statement.getLong(androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "isUseHttps"))) != 0);
        entity.setIdentifyMessage(text(statement, "identifyMessage"));
        entity.setIdentifyPassport(text(statement, "identifyPassport"));
        entity.setPassport(text(statement, "passport"));
        entity.setCloudId(text(statement, "cloudId"));
        entity.setDdns(text(statement, "ddns"));
        entity.setPortHttp(text(statement, "portHttp"));
        entity.setPortHttps(text(statement, "portHttps"));
        entity.setMacArray(text(statement, "macArray"));
        entity.setIpArray(text(statement, "ipArray"));
        entity.setWanIp(text(statement, "wanIp"));
        entity.setServerName(text(statement, "serverName"));
        entity.setSerial(text(statement, "serial"));
        entity.setWowUserName(text(statement, "wowUserName"));
        entity.setWowPwd(text(statement, "wowPwd"));
        entity.setWowDevices(text(statement, "wowDevices"));
        entity.setEnableWow(text(statement, "enableWow"));
        entity.setEnableWol(text(statement, "enableWol"));
        entity.setModifyTime(text(statement, "modifyTime"));
        entity.setQrSerial(text(statement, "qrSerial"));
        return entity;
    }
}
