/*
 * Reads, updates and deletes saved login rows through a content provider whose URI is built from a
 * caller-given authority, and reads one sync setting from the same provider. Each method first
 * checks its context and authority (and the entity, where one is passed) for null. Rows are
 * matched by the entity's account and hostId and are turned into LoginInfoEntity objects column by
 * column, by column name. Failures are caught and become null, -1, or an empty or partial result
 * rather than an exception. A separate static helper turns a byte sequence into a printable string
 * with backslash escapes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;

/**
 * Holds only static helpers and keeps no state between calls; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class LoginProviderUtils {

    /**
     * Looks up the row whose account and hostId equal those of paramEntity and copies it into a
     * new entity. Returns null when any argument is null, when the query gives no cursor or no
     * rows, or when the query itself throws. If several rows match, only the first is read.
     */
    public static LoginInfoEntity getLoginInfo(Context context, String loginProviderAuthority, LoginInfoEntity paramEntity) {
        LoginInfoEntity loginInfoEntity = null;
        // All three are required: the entity supplies the selection values and the context
        // supplies the content resolver.
        if (context == null || loginProviderAuthority == null || paramEntity == null) {
            return loginInfoEntity;
        }
        LoginInfoEntity entity = null;
        // Bound in order to the two ? placeholders in the selection below, so the account comes
        // first and the hostId second.
        String selectionArgs[] = new String[]{paramEntity.getAccount(), paramEntity.getHostId()};
        Cursor cursor=null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://" + loginProviderAuthority + ".login.provider/login"), null, "account=? AND hostId=?", selectionArgs, null);
            // A null cursor or a cursor with zero rows gives null, not an empty entity.
            if (cursor == null || cursor.getCount() <= 0) {
                return loginInfoEntity;
            }
            // Each column is located by name, and a name the provider lacks gives index -1.
            int _hostIndex = cursor.getColumnIndex("host");
            int _accountIndex = cursor.getColumnIndex("account");
            int _passwordIndex = cursor.getColumnIndex("password");
            int _portIndex = cursor.getColumnIndex("port");
            int _descriptionIndex = cursor.getColumnIndex("description");
            int _isUseHttpsIndex = cursor.getColumnIndex("isUseHttps");
            int _cloudIdIndex = cursor.getColumnIndex("cloudId");
            int _ddnsIndex = cursor.getColumnIndex("ddns");
            int _hostIdIndex = cursor.getColumnIndex("hostId");
            int _portHttpIndex = cursor.getColumnIndex("portHttp");
            int _portHttpsIndex = cursor.getColumnIndex("portHttps");
            int _macArrayIndex = cursor.getColumnIndex("macArray");
            int _ipArrayIndex = cursor.getColumnIndex("ipArray");
            int _wanIpIndex = cursor.getColumnIndex("wanIp");
            int _serverNameIndex = cursor.getColumnIndex("serverName");
            int _isAdministratorsIndex = cursor.getColumnIndex("isAdministrators");
            int _isAdminGroupIndex = cursor.getColumnIndex("isAdminGroup");
            int _osBitIndex = cursor.getColumnIndex("osbit");
            int _canHotPlugIndex = cursor.getColumnIndex("canHotPlug");
            int _canSupendIndex = cursor.getColumnIndex("canSuspend");
            int _hasLastStateIndex = cursor.getColumnIndex("hasLastState");
            int _hasLcmIndex = cursor.getColumnIndex("hasLcm");
            int _hasMyArchiveIndex = cursor.getColumnIndex("hasMyArchive");
            int _hasOtBackupIndex = cursor.getColumnIndex("hasOtBackup");
            int _modelIndex = cursor.getColumnIndex("model");
            int _serialIndex = cursor.getColumnIndex("serial");
            int _versionIndex = cursor.getColumnIndex("version");
            int _platformIndex = cursor.getColumnIndex("platform");
            int _lanPortIndex = cursor.getColumnIndex("lanPort");
            int _sataPortIndex = cursor.getColumnIndex("sataPort");
            int _sataBayIndex = cursor.getColumnIndex("sataBay");
            int _isFromLocalIndex = cursor.getColumnIndex("isFromLocal");
            int _isLocalIndex = cursor.getColumnIndex("isLocal");
            int _chassisIndex = cursor.getColumnIndex("chassis");
            int _wowUserNameIndex = cursor.getColumnIndex("wowUserName");
            int _wowPwdIndex = cursor.getColumnIndex("wowPwd");
            int _wowDevicesIndex = cursor.getColumnIndex("wowDevices");
            int _enableWowIndex = cursor.getColumnIndex("enableWow");
            int _showFlagIndex = cursor.getColumnIndex("showFlag");
            // The count check above guarantees this first row exists.
            cursor.moveToFirst();
            // These three fields and the modify time are not read from the provider: the entity
            // always gets null for the three and "0" for the time.
            String identifyMessage = null;
            String identifyPassport = null;
            String passport = null;
            String modifyTime = "0";
            entity = new LoginInfoEntity();
            entity.setHost(cursor.getString(_hostIndex));
            entity.setAccount(cursor.getString(_accountIndex));
            entity.setPassword(cursor.getString(_passwordIndex));
            entity.setPort(cursor.getString(_portIndex));
            entity.setDescription(cursor.getString(_descriptionIndex));
            // Only the exact string 1 becomes true, so values such as 0 or true become false. A
            // null value throws here, and the catch below then handles it.
            entity.setUseHttps(cursor.getString(_isUseHttpsIndex).equals("1"));
            entity.setIdentifyMessage(identifyMessage);
            entity.setIdentifyPassport(identifyPassport);
            entity.setPassport(passport);
            entity.setCloudId(cursor.getString(_cloudIdIndex));
            entity.setDdns(cursor.getString(_ddnsIndex));
            entity.setHostId(cursor.getString(_hostIdIndex));
            entity.setPortHttp(cursor.getString(_portHttpIndex));
            entity.setPortHttps(cursor.getString(_portHttpsIndex));
            entity.setMacArray(cursor.getString(_macArrayIndex));
            entity.setIpArray(cursor.getString(_ipArrayIndex));
            entity.setWanIp(cursor.getString(_wanIpIndex));
            entity.setServerName(cursor.getString(_serverNameIndex));
            entity.setIsAdministrators(cursor.getString(_isAdministratorsIndex));
            entity.setIsAdminGroup(cursor.getString(_isAdminGroupIndex));
            entity.setOsBit(cursor.getString(_osBitIndex));
            entity.setCanHotPlug(cursor.getString(_canHotPlugIndex));
            entity.setCanSuspend(cursor.getString(_canSupendIndex));
            entity.setHasLastState(cursor.getString(_hasLastStateIndex));
            entity.setHasLcm(cursor.getString(_hasLcmIndex));
            entity.setHasMyArchive(cursor.getString(_hasMyArchiveIndex));
            entity.setHasOtBackup(cursor.getString(_hasOtBackupIndex));
            entity.setModel(cursor.getString(_modelIndex));
            entity.setSerial(cursor.getString(_serialIndex));
            entity.setVersion(cursor.getString(_versionIndex));
            entity.setPlatform(cursor.getString(_platformIndex));
            entity.setLanPort(cursor.getString(_lanPortIndex));
            entity.setSataPort(cursor.getString(_sataPortIndex));
            entity.setSataBay(cursor.getString(_sataBayIndex));
            entity.setIsFromLocal(cursor.getString(_isFromLocalIndex));
            entity.setIsLocal(cursor.getString(_isLocalIndex));
            entity.setChassis(cursor.getString(_chassisIndex));
            entity.setWowUserName(cursor.getString(_wowUserNameIndex));
            entity.setWowPwd(cursor.getString(_wowPwdIndex));
            entity.setWowDevices(cursor.getString(_wowDevicesIndex));
            entity.setEnableWow(cursor.getString(_enableWowIndex));
            entity.setModifyTime(modifyTime);
            entity.setShowFlag(cursor.getString(_showFlagIndex));
            // Returning inside try still runs the finally block, so the cursor is closed on this
            // path too.
            return entity;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closes the cursor on every path out of the try, including the early return for an
            // empty result.
            if (cursor != null) {
                cursor.close();
            }
        }
        // a failure while filling the entity still returns what was read so far
        return entity;
    }


    /**
     * Applies values to the rows whose account and hostId match paramEntity and returns the row
     * count the content resolver reports. Returns -1 when context, authority or entity is null, or
     * when the update throws.
     */
    public static int updateLoginInfo(final Context context, String loginProviderAuthority, LoginInfoEntity paramEntity, ContentValues values) {
        int result = -1;
        if (context == null || loginProviderAuthority == null || paramEntity == null) {
            return result;
        }
        String selectionArgs[] = new String[]{paramEntity.getAccount(), paramEntity.getHostId()};
        try {
            // Uses the same URI and account/hostId selection as getLoginInfo, so it targets the
            // rows that method queries.
            result = context.getContentResolver().update(Uri.parse("content://" + loginProviderAuthority + ".login.provider/login"), values, "account=? AND hostId=?", selectionArgs);
            return result;
        } catch (Exception e) {
            e.getMessage();
        }
        // Reached only after a caught exception, so result is still -1 here.
        return result;
    }


    /**
     * Deletes the rows matching paramEntity's account and hostId. The caller gets neither a count
     * nor any sign of failure: null arguments return early and any exception is caught.
     */
    public static void deleteLoginInfo(final Context context, String loginProviderAuthority, LoginInfoEntity paramEntity) {
        if (context == null || loginProviderAuthority == null || paramEntity == null) {
            return;
        }
        String selectionArgs[] = new String[]{paramEntity.getAccount(), paramEntity.getHostId()};
        try {
            context.getContentResolver().delete(Uri.parse("content://" + loginProviderAuthority + ".login.provider/login"), "account=? AND hostId=?", selectionArgs);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Reads every row of the login table into a list, in cursor order. Returns null only when
     * context or authority is null. Otherwise the list is empty when there are no rows or the
     * query fails, and it holds the rows read so far if a later row throws.
     */
    public static ArrayList<LoginInfoEntity> getAllLoginInfos(final Context context, String loginProviderAuthority) {
        ArrayList<LoginInfoEntity> localEntities = null;
        if (context == null || loginProviderAuthority == null) {
            return localEntities;
        }
        // Created before the query, so every path past the null check returns a list rather than
        // null, including failures.
        localEntities = new ArrayList<>();
        LoginInfoEntity localEntity = null;
        Cursor cursor=null;
        try {
            // There is no selection, argument or sort order, so all rows come back in the
            // provider's default order.
            cursor = context.getContentResolver().query(Uri.parse("content://" + loginProviderAuthority + ".login.provider/login"), null, null, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                return localEntities;
            }
            // Column indexes are looked up once and reused for every row.
            int _hostIndex = cursor.getColumnIndex("host");
            int _accountIndex = cursor.getColumnIndex("account");
            int _passwordIndex = cursor.getColumnIndex("password");
            int _portIndex = cursor.getColumnIndex("port");
            int _descriptionIndex = cursor.getColumnIndex("description");
            int _isUseHttpsIndex = cursor.getColumnIndex("isUseHttps");
            int _cloudIdIndex = cursor.getColumnIndex("cloudId");
            int _ddnsIndex = cursor.getColumnIndex("ddns");
            int _hostIdIndex = cursor.getColumnIndex("hostId");
            int _portHttpIndex = cursor.getColumnIndex("portHttp");
            int _portHttpsIndex = cursor.getColumnIndex("portHttps");
            int _macArrayIndex = cursor.getColumnIndex("macArray");
            int _ipArrayIndex = cursor.getColumnIndex("ipArray");
            int _wanIpIndex = cursor.getColumnIndex("wanIp");
            int _serverNameIndex = cursor.getColumnIndex("serverName");
            int _isAdministratorsIndex = cursor.getColumnIndex("isAdministrators");
            int _isAdminGroupIndex = cursor.getColumnIndex("isAdminGroup");
            int _osBitIndex = cursor.getColumnIndex("osbit");
            int _canHotPlugIndex = cursor.getColumnIndex("canHotPlug");
            int _canSupendIndex = cursor.getColumnIndex("canSuspend");
            int _hasLastStateIndex = cursor.getColumnIndex("hasLastState");
            int _hasLcmIndex = cursor.getColumnIndex("hasLcm");
            int _hasMyArchiveIndex = cursor.getColumnIndex("hasMyArchive");
            int _hasOtBackupIndex = cursor.getColumnIndex("hasOtBackup");
            int _modelIndex = cursor.getColumnIndex("model");
            int _serialIndex = cursor.getColumnIndex("serial");
            int _versionIndex = cursor.getColumnIndex("version");
            int _platformIndex = cursor.getColumnIndex("platform");
            int _lanPortIndex = cursor.getColumnIndex("lanPort");
            int _sataPortIndex = cursor.getColumnIndex("sataPort");
            int _sataBayIndex = cursor.getColumnIndex("sataBay");
            int _isFromLocalIndex = cursor.getColumnIndex("isFromLocal");
            int _isLocalIndex = cursor.getColumnIndex("isLocal");
            int _chassisIndex = cursor.getColumnIndex("chassis");
            int _wowUserNameIndex = cursor.getColumnIndex("wowUserName");
            int _wowPwdIndex = cursor.getColumnIndex("wowPwd");
            int _wowDevicesIndex = cursor.getColumnIndex("wowDevices");
            int _enableWowIndex = cursor.getColumnIndex("enableWow");
            int _showFlagIndex = cursor.getColumnIndex("showFlag");
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one,
            // and the loop ends after the last row.
            while (cursor.moveToNext()) {
                // As in getLoginInfo, these values are fixed rather than read: null for the three
                // identity fields and "0" for the modify time.
                String identifyMessage = null;
                String identifyPassport = null;
                String passport = null;
                String modifyTime = "0";
                localEntity = new LoginInfoEntity();
                localEntity.setHost(cursor.getString(_hostIndex));
                localEntity.setAccount(cursor.getString(_accountIndex));
                localEntity.setPassword(cursor.getString(_passwordIndex));
                localEntity.setPort(cursor.getString(_portIndex));
                localEntity.setDescription(cursor.getString(_descriptionIndex));
                // A row whose isUseHttps is null throws here and ends the loop, so that row and
                // all later rows are left out of the list.
                localEntity.setUseHttps(cursor.getString(_isUseHttpsIndex).equals("1"));
                localEntity.setIdentifyMessage(identifyMessage);
                localEntity.setIdentifyPassport(identifyPassport);
                localEntity.setPassport(passport);
                localEntity.setCloudId(cursor.getString(_cloudIdIndex));
                localEntity.setDdns(cursor.getString(_ddnsIndex));
                localEntity.setHostId(cursor.getString(_hostIdIndex));
                localEntity.setPortHttp(cursor.getString(_portHttpIndex));
                localEntity.setPortHttps(cursor.getString(_portHttpsIndex));
                localEntity.setMacArray(cursor.getString(_macArrayIndex));
                localEntity.setIpArray(cursor.getString(_ipArrayIndex));
                localEntity.setWanIp(cursor.getString(_wanIpIndex));
                localEntity.setServerName(cursor.getString(_serverNameIndex));
                localEntity.setIsAdministrators(cursor.getString(_isAdministratorsIndex));
                localEntity.setIsAdminGroup(cursor.getString(_isAdminGroupIndex));
                localEntity.setOsBit(cursor.getString(_osBitIndex));
                localEntity.setCanHotPlug(cursor.getString(_canHotPlugIndex));
                localEntity.setCanSuspend(cursor.getString(_canSupendIndex));
                localEntity.setHasLastState(cursor.getString(_hasLastStateIndex));
                localEntity.setHasLcm(cursor.getString(_hasLcmIndex));
                localEntity.setHasMyArchive(cursor.getString(_hasMyArchiveIndex));
                localEntity.setHasOtBackup(cursor.getString(_hasOtBackupIndex));
                localEntity.setModel(cursor.getString(_modelIndex));
                localEntity.setSerial(cursor.getString(_serialIndex));
                localEntity.setVersion(cursor.getString(_versionIndex));
                localEntity.setPlatform(cursor.getString(_platformIndex));
                localEntity.setLanPort(cursor.getString(_lanPortIndex));
                localEntity.setSataPort(cursor.getString(_sataPortIndex));
                localEntity.setSataBay(cursor.getString(_sataBayIndex));
                localEntity.setIsFromLocal(cursor.getString(_isFromLocalIndex));
                localEntity.setIsLocal(cursor.getString(_isLocalIndex));
                localEntity.setChassis(cursor.getString(_chassisIndex));
                localEntity.setWowUserName(cursor.getString(_wowUserNameIndex));
                localEntity.setWowPwd(cursor.getString(_wowPwdIndex));
                localEntity.setWowDevices(cursor.getString(_wowDevicesIndex));
                localEntity.setEnableWow(cursor.getString(_enableWowIndex));
                localEntity.setModifyTime(modifyTime);
                localEntity.setShowFlag(cursor.getString(_showFlagIndex));
                // An entity is added only after every field is set, so a row that fails partway
                // never appears half-filled in the list.
                localEntities.add(localEntity);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached after the loop ends or after a caught failure; the list holds whatever rows were
        // added before that point.
        return localEntities;
    }


    /**
     * Returns the syncSetting column of the first row under the provider's sync path. Returns null
     * when an argument is null, when there is no row, or when the query throws.
     */
    public static String getSyncSetting(final Context context, String loginProviderAuthority) {
        String result = null;
        if (context == null || loginProviderAuthority == null) {
            return result;
        }
        Cursor cursor=null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://" + loginProviderAuthority + ".login.provider/sync"), null, null, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                return result;
            }
            cursor.moveToFirst();
            int _syncSettingIndex = cursor.getColumnIndex("syncSetting");
            result = cursor.getString(_syncSettingIndex);
            return result;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after a caught exception, with result still null.
        return result;
    }

    public static final int NONE = 0;


    /**
     * Builds a printable ASCII form of the bytes. Common control characters, the backslash and
     * both quote characters get backslash escapes, other bytes from 0x20 to 0x7e are copied as
     * they are, and every remaining byte becomes a backslash followed by three octal digits. The
     * builder starts at input.size() because each byte yields at least one character.
     */
    public static String escapeBytes(ByteString2 input) {
        StringBuilder builder =
                new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Java bytes are signed, so any byte of 0x80 or above is negative here and
                    // falls through to the octal escape, as the remaining control bytes do.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // three-digit octal escape
                        builder.append('\\');
                        // The three digits take bits 7-6, 5-3 and 2-0 of the byte, and the masks
                        // drop the sign-extended high bits. For example, byte 0xFF (-1) gives \377
                        // and byte 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + ((b >>> 0) & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
