/*
 * Maps nine kinds of entity object to rows of nine SQLite tables through the androidx.sqlite
 * connection API; one adapter instance serves one table, chosen by the integer passed to its
 * constructor. createInsertSql picks the INSERT text for that table, and bind fills its numbered
 * placeholders from an entity of the matching type, so the two switches must agree case by case on
 * both table and parameter order. insert prepares one statement, binds it, steps it once and
 * closes it, while insertAll reuses one prepared statement across an Iterable and resets it
 * between rows. The only state is the final tableIndex. A static helper that searches a View's
 * children by id sits alongside and uses none of this.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Apart from the table selector nothing is held: no statement is cached, and each statement a
 * method prepares is closed before that method returns or throws.
 */
public final class EntityInsertAdapter {
    /**
     * Selects the table: 0 backup, 1 domain cache, 2 download, 3 login info, 4 NAS info, 5 NAS
     * login info, 6 share, 7 timeline span. Any other value, negative or above 7, falls to the
     * default branch of both switches and means the upload table.
     */
    public final int tableIndex;

    /**
     * No range check is done, so an out-of-range index is not rejected but selects the upload
     * table; for example, new EntityInsertAdapter(9) writes to table_upload.
     */
    public EntityInsertAdapter(int i) {
        this.tableIndex = i;
    }

    /**
     * Binds every placeholder of createInsertSql() for the current table from obj, using 1-based
     * indexes in the same order as that statement's column list. Each branch binds every index
     * from 1 up to its column count, so values left on a reused statement by an earlier row are
     * always overwritten. obj is cast before statement is checked, so a wrong entity type fails
     * with ClassCastException, and a null obj fails with NullPointerException on its first field
     * or getter read.
     */
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (tableIndex) {
            case 0:
                // Backup rows: uId is a long, and the 17 remaining columns are all strings,
                // including sizes, lengths and times; each one is bound as NULL when its getter
                // returns null.
                BackupTaskEntity entity = (BackupTaskEntity) obj;
                // Throws through the Kotlin runtime when statement is null; it runs after the
                // cast, so a type mismatch is reported first.
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Placeholder 1 sits inside nullif(?, 0) in the SQL, so a uId of 0 is stored as
                // NULL while, say, 42 is stored as 42. If that column is an INTEGER PRIMARY KEY,
                // SQLite then assigns a fresh rowid in place of the NULL.
                statement.bindLong(1, entity.getUId());
                String serverName = entity.getServerName();
                // This pattern is used for each nullable string: a null getter result becomes SQL
                // NULL, not an empty string or the text null.
                if (serverName == null) statement.bindNull(2); else statement.bindText(2, serverName);
                String hostId = entity.getHostId();
                if (hostId == null) statement.bindNull(3); else statement.bindText(3, hostId);
                String account = entity.getAccount();
                if (account == null) statement.bindNull(4); else statement.bindText(4, account);
                String path = entity.getPath();
                if (path == null) statement.bindNull(5); else statement.bindText(5, path);
                String targetPath = entity.getTargetPath();
                if (targetPath == null) statement.bindNull(6); else statement.bindText(6, targetPath);
                String fileName = entity.getFileName();
                if (fileName == null) statement.bindNull(7); else statement.bindText(7, fileName);
                String fileType = entity.getFileType();
                if (fileType == null) statement.bindNull(8); else statement.bindText(8, fileType);
                String fileInfo = entity.getFileInfo();
                if (fileInfo == null) statement.bindNull(9); else statement.bindText(9, fileInfo);
                // fileSize is text in this table, whereas the domain cache branch binds its
                // fileSize as an integer; the string is stored exactly as the entity holds it.
                String fileSize = entity.getFileSize();
                if (fileSize == null) statement.bindNull(10); else statement.bindText(10, fileSize);
                String fileModifyTime = entity.getFileModifyTime();
                if (fileModifyTime == null) statement.bindNull(11); else statement.bindText(11, fileModifyTime);
                String uploadLength = entity.getUploadLength();
                if (uploadLength == null) statement.bindNull(12); else statement.bindText(12, uploadLength);
                String errorCode = entity.getErrorCode();
                if (errorCode == null) statement.bindNull(13); else statement.bindText(13, errorCode);
                String status = entity.getStatus();
                if (status == null) statement.bindNull(14); else statement.bindText(14, status);
                String cloudType = entity.getCloudType();
                if (cloudType == null) statement.bindNull(15); else statement.bindText(15, cloudType);
                String accessTime = entity.getAccessTime();
                if (accessTime == null) statement.bindNull(16); else statement.bindText(16, accessTime);
                String overwrite = entity.getOverwrite();
                if (overwrite == null) statement.bindNull(17); else statement.bindText(17, overwrite);
                String mediaTableAddTime = entity.getMediaTableAddTime();
                if (mediaTableAddTime == null) statement.bindNull(18); else statement.bindText(18, mediaTableAddTime);
                break;
            case 1:
                // Domain cache rows: uid goes through nullif(?, 0) like the task tables, and
                // createTime, loadTime and fileSize are bound as integers rather than text.
                DomainCacheEntity entity2 = (DomainCacheEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity2.uid);
                String cacheKey = entity2.cacheKey;
                if (cacheKey == null) statement.bindNull(2); else statement.bindText(2, cacheKey);
                String filePath = entity2.filePath;
                if (filePath == null) statement.bindNull(3); else statement.bindText(3, filePath);
                // These three values are bound with bindLong and have no null branch; they are not
                // wrapped in nullif, so unlike placeholder 1 a 0 is stored as 0.
                statement.bindLong(4, entity2.createTime);
                statement.bindLong(5, entity2.loadTime);
                statement.bindLong(6, entity2.fileSize);
                String cacheStatus = entity2.cacheStatus;
                if (cacheStatus == null) statement.bindNull(7); else statement.bindText(7, cacheStatus);
                String domain = entity2.domain;
                if (domain == null) statement.bindNull(8); else statement.bindText(8, domain);
                break;
            case 2:
                // Download rows read public fields directly and have 17 columns: the backup layout
                // without mediaTableAddTime, with downloadLength at index 12 where backup has
                // uploadLength.
                DownloadTaskEntity entity3 = (DownloadTaskEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity3.uId);
                String downloadServerName = entity3.serverName;
                if (downloadServerName == null) statement.bindNull(2); else statement.bindText(2, downloadServerName);
                String downloadHostId = entity3.hostId;
                if (downloadHostId == null) statement.bindNull(3); else statement.bindText(3, downloadHostId);
                String downloadAccount = entity3.account;
                if (downloadAccount == null) statement.bindNull(4); else statement.bindText(4, downloadAccount);
                String downloadPath = entity3.path;
                if (downloadPath == null) statement.bindNull(5); else statement.bindText(5, downloadPath);
                String downloadTargetPath = entity3.targetPath;
                if (downloadTargetPath == null) statement.bindNull(6); else statement.bindText(6, downloadTargetPath);
                String downloadFileName = entity3.fileName;
                if (downloadFileName == null) statement.bindNull(7); else statement.bindText(7, downloadFileName);
                String downloadFileType = entity3.fileType;
                if (downloadFileType == null) statement.bindNull(8); else statement.bindText(8, downloadFileType);
                String downloadFileInfo = entity3.fileInfo;
                if (downloadFileInfo == null) statement.bindNull(9); else statement.bindText(9, downloadFileInfo);
                String downloadFileSize = entity3.fileSize;
                if (downloadFileSize == null) statement.bindNull(10); else statement.bindText(10, downloadFileSize);
                String downloadFileModifyTime = entity3.fileModifyTime;
                if (downloadFileModifyTime == null) statement.bindNull(11); else statement.bindText(11, downloadFileModifyTime);
                String downloadLength = entity3.downloadLength;
                if (downloadLength == null) statement.bindNull(12); else statement.bindText(12, downloadLength);
                String downloadErrorCode = entity3.errorCode;
                if (downloadErrorCode == null) statement.bindNull(13); else statement.bindText(13, downloadErrorCode);
                String downloadStatus = entity3.status;
                if (downloadStatus == null) statement.bindNull(14); else statement.bindText(14, downloadStatus);
                String downloadCloudType = entity3.cloudType;
                if (downloadCloudType == null) statement.bindNull(15); else statement.bindText(15, downloadCloudType);
                String downloadAccessTime = entity3.accessTime;
                if (downloadAccessTime == null) statement.bindNull(16); else statement.bindText(16, downloadAccessTime);
                String downloadOverwrite = entity3.overwrite;
                if (downloadOverwrite == null) statement.bindNull(17); else statement.bindText(17, downloadOverwrite);
                break;
            case 3:
                // Login info rows have no generated id column, so all 42 placeholders are plain ?
                // with no nullif, and parameter 1 is host.
                LoginInfoEntity entity4 = (LoginInfoEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                String host = entity4.getHost();
                if (host == null) statement.bindNull(1); else statement.bindText(1, host);
                String account2 = entity4.getAccount();
                // account and hostId are the only values in this branch that are refused when
                // null. The Kotlin check throws, naming getAccount(...), at a point where index 1
                // is already bound and the rest are unset; no NULL is bound for them.
                Intrinsics.checkNotNullExpressionValue(account2, "getAccount(...)");
                statement.bindText(2, account2);
                String password = entity4.getPassword();
                if (password == null) statement.bindNull(3); else statement.bindText(3, password);
                String port = entity4.getPort();
                if (port == null) statement.bindNull(4); else statement.bindText(4, port);
                String description = entity4.getDescription();
                if (description == null) statement.bindNull(5); else statement.bindText(5, description);
                // The boolean isUseHttps is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(6, (long) (entity4.isUseHttps() ? 1 : 0));
                String identifyMessage = entity4.getIdentifyMessage();
                if (identifyMessage == null) statement.bindNull(7); else statement.bindText(7, identifyMessage);
                String identifyPassport = entity4.getIdentifyPassport();
                if (identifyPassport == null) statement.bindNull(8); else statement.bindText(8, identifyPassport);
                String passport = entity4.getPassport();
                if (passport == null) statement.bindNull(9); else statement.bindText(9, passport);
                String cloudId = entity4.getCloudId();
                if (cloudId == null) statement.bindNull(10); else statement.bindText(10, cloudId);
                String ddns = entity4.getDdns();
                if (ddns == null) statement.bindNull(11); else statement.bindText(11, ddns);
                String hostId2 = entity4.getHostId();
                // Same non-null check as account. hostId is at index 12 here, after ddns, because
                // the column list fixes the position.
                Intrinsics.checkNotNullExpressionValue(hostId2, "getHostId(...)");
                statement.bindText(12, hostId2);
                String portHttp = entity4.getPortHttp();
                if (portHttp == null) statement.bindNull(13); else statement.bindText(13, portHttp);
                String portHttps = entity4.getPortHttps();
                if (portHttps == null) statement.bindNull(14); else statement.bindText(14, portHttps);
                String macArray = entity4.getMacArray();
                if (macArray == null) statement.bindNull(15); else statement.bindText(15, macArray);
                String ipArray = entity4.getIpArray();
                if (ipArray == null) statement.bindNull(16); else statement.bindText(16, ipArray);
                String wanIp = entity4.getWanIp();
                if (wanIp == null) statement.bindNull(17); else statement.bindText(17, wanIp);
                String serverName2 = entity4.getServerName();
                if (serverName2 == null) statement.bindNull(18); else statement.bindText(18, serverName2);
                String isAdministrators = entity4.getIsAdministrators();
                if (isAdministrators == null) statement.bindNull(19); else statement.bindText(19, isAdministrators);
                String isAdminGroup = entity4.getIsAdminGroup();
                if (isAdminGroup == null) statement.bindNull(20); else statement.bindText(20, isAdminGroup);
                String osBit = entity4.getOsBit();
                // Bound to the column spelled osbit in the SQL; SQLite column names are
                // case-insensitive, so the spelling difference has no effect.
                if (osBit == null) statement.bindNull(21); else statement.bindText(21, osBit);
                String canHotPlug = entity4.getCanHotPlug();
                if (canHotPlug == null) statement.bindNull(22); else statement.bindText(22, canHotPlug);
                String canSuspend = entity4.getCanSuspend();
                if (canSuspend == null) statement.bindNull(23); else statement.bindText(23, canSuspend);
                String hasLastState = entity4.getHasLastState();
                if (hasLastState == null) statement.bindNull(24); else statement.bindText(24, hasLastState);
                String hasLcm = entity4.getHasLcm();
                if (hasLcm == null) statement.bindNull(25); else statement.bindText(25, hasLcm);
                String hasMyArchive = entity4.getHasMyArchive();
                if (hasMyArchive == null) statement.bindNull(26); else statement.bindText(26, hasMyArchive);
                String hasOtBackup = entity4.getHasOtBackup();
                if (hasOtBackup == null) statement.bindNull(27); else statement.bindText(27, hasOtBackup);
                String model = entity4.getModel();
                if (model == null) statement.bindNull(28); else statement.bindText(28, model);
                String serial = entity4.getSerial();
                if (serial == null) statement.bindNull(29); else statement.bindText(29, serial);
                String version = entity4.getVersion();
                if (version == null) statement.bindNull(30); else statement.bindText(30, version);
                String platform = entity4.getPlatform();
                if (platform == null) statement.bindNull(31); else statement.bindText(31, platform);
                String lanPort = entity4.getLanPort();
                if (lanPort == null) statement.bindNull(32); else statement.bindText(32, lanPort);
                String sataPort = entity4.getSataPort();
                if (sataPort == null) statement.bindNull(33); else statement.bindText(33, sataPort);
                String sataBay = entity4.getSataBay();
                if (sataBay == null) statement.bindNull(34); else statement.bindText(34, sataBay);
                String isFromLocal = entity4.getIsFromLocal();
                if (isFromLocal == null) statement.bindNull(35); else statement.bindText(35, isFromLocal);
                String isLocal = entity4.getIsLocal();
                if (isLocal == null) statement.bindNull(36); else statement.bindText(36, isLocal);
                String chassis = entity4.getChassis();
                if (chassis == null) statement.bindNull(37); else statement.bindText(37, chassis);
                String wowUserName = entity4.getWowUserName();
                if (wowUserName == null) statement.bindNull(38); else statement.bindText(38, wowUserName);
                String wowPwd = entity4.getWowPwd();
                if (wowPwd == null) statement.bindNull(39); else statement.bindText(39, wowPwd);
                String wowDevices = entity4.getWowDevices();
                if (wowDevices == null) statement.bindNull(40); else statement.bindText(40, wowDevices);
                String enableWow = entity4.getEnableWow();
                if (enableWow == null) statement.bindNull(41); else statement.bindText(41, enableWow);
                String modifyTime = entity4.getModifyTime();
                if (modifyTime == null) statement.bindNull(42); else statement.bindText(42, modifyTime);
                break;
            case 4:
                // NAS info rows: four columns, with hostId and account bound without a null
                // branch. The SQL for this table is INSERT OR REPLACE, so a row that clashes with
                // a uniqueness constraint deletes and replaces the stored row instead of being
                // skipped.
                NasInfoEntity entity5 = (NasInfoEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entity5.getHostId());
                statement.bindText(2, entity5.getAccount());
                String version2 = entity5.getVersion();
                if (version2 == null) statement.bindNull(3); else statement.bindText(3, version2);
                String data = entity5.getData();
                if (data == null) statement.bindNull(4); else statement.bindText(4, data);
                break;
            case 5:
                // NAS login info rows: 28 columns in an order different from login info, with
                // hostId and account first and host fifth. hostId, account, enableWol and qrSerial
                // are bound without a null branch.
                NasLoginInfoEntity entity6 = (NasLoginInfoEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entity6.getHostId());
                statement.bindText(2, entity6.getAccount());
                // getIpv6LocalArray and getIpv6GlobalArray feed the columns named ipv6Local and
                // ipv6Global. Only position in the list links them, so reordering either list
                // breaks the pairing.
                String ipv6LocalArray = entity6.getIpv6LocalArray();
                if (ipv6LocalArray == null) statement.bindNull(3); else statement.bindText(3, ipv6LocalArray);
                String ipv6GlobalArray = entity6.getIpv6GlobalArray();
                if (ipv6GlobalArray == null) statement.bindNull(4); else statement.bindText(4, ipv6GlobalArray);
                String host2 = entity6.getHost();
                if (host2 == null) statement.bindNull(5); else statement.bindText(5, host2);
                String password2 = entity6.getPassword();
                if (password2 == null) statement.bindNull(6); else statement.bindText(6, password2);
                String port2 = entity6.getPort();
                if (port2 == null) statement.bindNull(7); else statement.bindText(7, port2);
                String description2 = entity6.getDescription();
                if (description2 == null) statement.bindNull(8); else statement.bindText(8, description2);
                // Same 1/0 encoding of isUseHttps as in the login info branch, here at index 9.
                statement.bindLong(9, (long) (entity6.isUseHttps() ? 1 : 0));
                String identifyMessage2 = entity6.getIdentifyMessage();
                if (identifyMessage2 == null) statement.bindNull(10); else statement.bindText(10, identifyMessage2);
                String identifyPassport2 = entity6.getIdentifyPassport();
                if (identifyPassport2 == null) statement.bindNull(11); else statement.bindText(11, identifyPassport2);
                String passport2 = entity6.getPassport();
                if (passport2 == null) statement.bindNull(12); else statement.bindText(12, passport2);
                String cloudId2 = entity6.getCloudId();
                if (cloudId2 == null) statement.bindNull(13); else statement.bindText(13, cloudId2);
                String ddns2 = entity6.getDdns();
                if (ddns2 == null) statement.bindNull(14); else statement.bindText(14, ddns2);
                String portHttp2 = entity6.getPortHttp();
                if (portHttp2 == null) statement.bindNull(15); else statement.bindText(15, portHttp2);
                String portHttps2 = entity6.getPortHttps();
                if (portHttps2 == null) statement.bindNull(16); else statement.bindText(16, portHttps2);
                String macArray2 = entity6.getMacArray();
                if (macArray2 == null) statement.bindNull(17); else statement.bindText(17, macArray2);
                String ipArray2 = entity6.getIpArray();
                if (ipArray2 == null) statement.bindNull(18); else statement.bindText(18, ipArray2);
                String wanIp2 = entity6.getWanIp();
                if (wanIp2 == null) statement.bindNull(19); else statement.bindText(19, wanIp2);
                String serverName3 = entity6.getServerName();
                if (serverName3 == null) statement.bindNull(20); else statement.bindText(20, serverName3);
                String serial2 = entity6.getSerial();
                if (serial2 == null) statement.bindNull(21); else statement.bindText(21, serial2);
                String wowUserName2 = entity6.getWowUserName();
                if (wowUserName2 == null) statement.bindNull(22); else statement.bindText(22, wowUserName2);
                String wowPwd2 = entity6.getWowPwd();
                if (wowPwd2 == null) statement.bindNull(23); else statement.bindText(23, wowPwd2);
                String wowDevices2 = entity6.getWowDevices();
                if (wowDevices2 == null) statement.bindNull(24); else statement.bindText(24, wowDevices2);
                String enableWow2 = entity6.getEnableWow();
                if (enableWow2 == null) statement.bindNull(25); else statement.bindText(25, enableWow2);
                // enableWol is at index 26, between enableWow and modifyTime. Adding a column
                // means shifting every later index here and in the SQL together.
                statement.bindText(26, entity6.getEnableWol());
                String modifyTime2 = entity6.getModifyTime();
                if (modifyTime2 == null) statement.bindNull(27); else statement.bindText(27, modifyTime2);
                // qrSerial takes the last placeholder, 28, which matches the 28 question marks in
                // the SQL.
                statement.bindText(28, entity6.getQrSerial());
                break;
            case 6:
                // Share rows use exactly the backup layout: the same 18 columns, getters and
                // indexes; only the target table differs.
                ShareTaskEntity entity7 = (ShareTaskEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity7.getUId());
                String serverName4 = entity7.getServerName();
                if (serverName4 == null) statement.bindNull(2); else statement.bindText(2, serverName4);
                String hostId3 = entity7.getHostId();
                if (hostId3 == null) statement.bindNull(3); else statement.bindText(3, hostId3);
                String account3 = entity7.getAccount();
                if (account3 == null) statement.bindNull(4); else statement.bindText(4, account3);
                String path2 = entity7.getPath();
                if (path2 == null) statement.bindNull(5); else statement.bindText(5, path2);
                String targetPath2 = entity7.getTargetPath();
                if (targetPath2 == null) statement.bindNull(6); else statement.bindText(6, targetPath2);
                String fileName2 = entity7.getFileName();
                if (fileName2 == null) statement.bindNull(7); else statement.bindText(7, fileName2);
                String fileType2 = entity7.getFileType();
                if (fileType2 == null) statement.bindNull(8); else statement.bindText(8, fileType2);
                String fileInfo2 = entity7.getFileInfo();
                if (fileInfo2 == null) statement.bindNull(9); else statement.bindText(9, fileInfo2);
                String fileSize2 = entity7.getFileSize();
                if (fileSize2 == null) statement.bindNull(10); else statement.bindText(10, fileSize2);
                String fileModifyTime2 = entity7.getFileModifyTime();
                if (fileModifyTime2 == null) statement.bindNull(11); else statement.bindText(11, fileModifyTime2);
                String uploadLength2 = entity7.getUploadLength();
                if (uploadLength2 == null) statement.bindNull(12); else statement.bindText(12, uploadLength2);
                String errorCode2 = entity7.getErrorCode();
                if (errorCode2 == null) statement.bindNull(13); else statement.bindText(13, errorCode2);
                String status2 = entity7.getStatus();
                if (status2 == null) statement.bindNull(14); else statement.bindText(14, status2);
                String cloudType2 = entity7.getCloudType();
                if (cloudType2 == null) statement.bindNull(15); else statement.bindText(15, cloudType2);
                String accessTime2 = entity7.getAccessTime();
                if (accessTime2 == null) statement.bindNull(16); else statement.bindText(16, accessTime2);
                String overwrite2 = entity7.getOverwrite();
                if (overwrite2 == null) statement.bindNull(17); else statement.bindText(17, overwrite2);
                String mediaTableAddTime2 = entity7.getMediaTableAddTime();
                if (mediaTableAddTime2 == null) statement.bindNull(18); else statement.bindText(18, mediaTableAddTime2);
                break;
            case 7:
                // Timeline span rows: three text values bound without null branches and no id
                // column. The matching SQL is a plain INSERT with no conflict clause, so a
                // constraint clash makes step() throw instead of being ignored.
                SpanEntity entity8 = (SpanEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entity8.hostId);
                statement.bindText(2, entity8.spanKey);
                statement.bindText(3, entity8.span);
                break;
            // Reached for tableIndex 8 and every other value outside 0..7. It casts to the upload
            // entity and binds the same 18-column layout as backup and share.
            default:
                UploadTaskEntity entity9 = (UploadTaskEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity9.getUId());
                String serverName5 = entity9.getServerName();
                if (serverName5 == null) statement.bindNull(2); else statement.bindText(2, serverName5);
                String hostId4 = entity9.getHostId();
                if (hostId4 == null) statement.bindNull(3); else statement.bindText(3, hostId4);
                String account4 = entity9.getAccount();
                if (account4 == null) statement.bindNull(4); else statement.bindText(4, account4);
                String path3 = entity9.getPath();
                if (path3 == null) statement.bindNull(5); else statement.bindText(5, path3);
                String targetPath3 = entity9.getTargetPath();
                if (targetPath3 == null) statement.bindNull(6); else statement.bindText(6, targetPath3);
                String fileName3 = entity9.getFileName();
                if (fileName3 == null) statement.bindNull(7); else statement.bindText(7, fileName3);
                String fileType3 = entity9.getFileType();
                if (fileType3 == null) statement.bindNull(8); else statement.bindText(8, fileType3);
                String fileInfo3 = entity9.getFileInfo();
                if (fileInfo3 == null) statement.bindNull(9); else statement.bindText(9, fileInfo3);
                String fileSize3 = entity9.getFileSize();
                if (fileSize3 == null) statement.bindNull(10); else statement.bindText(10, fileSize3);
                String fileModifyTime3 = entity9.getFileModifyTime();
                if (fileModifyTime3 == null) statement.bindNull(11); else statement.bindText(11, fileModifyTime3);
                String uploadLength3 = entity9.getUploadLength();
                if (uploadLength3 == null) statement.bindNull(12); else statement.bindText(12, uploadLength3);
                String errorCode3 = entity9.getErrorCode();
                if (errorCode3 == null) statement.bindNull(13); else statement.bindText(13, errorCode3);
                String status3 = entity9.getStatus();
                if (status3 == null) statement.bindNull(14); else statement.bindText(14, status3);
                String cloudType3 = entity9.getCloudType();
                if (cloudType3 == null) statement.bindNull(15); else statement.bindText(15, cloudType3);
                String accessTime3 = entity9.getAccessTime();
                if (accessTime3 == null) statement.bindNull(16); else statement.bindText(16, accessTime3);
                String overwrite3 = entity9.getOverwrite();
                if (overwrite3 == null) statement.bindNull(17); else statement.bindText(17, overwrite3);
                String mediaTableAddTime3 = entity9.getMediaTableAddTime();
                if (mediaTableAddTime3 == null) statement.bindNull(18); else statement.bindText(18, mediaTableAddTime3);
                break;
        }
    }

    /**
     * Returns the INSERT text for the current table. Its switch must stay aligned with bind case
     * for case, because bind fills placeholders purely by position. Most tables use INSERT OR
     * IGNORE, so a row that clashes with a constraint is skipped and step() still succeeds; NAS
     * info replaces the stored row, and timeline span has no conflict clause.
     */
    public final String createInsertSql() {
        switch (tableIndex) {
            case 0:
                // 18 placeholders for 18 columns; only the first is wrapped in nullif, so only uId
                // treats 0 as "no value".
                return "INSERT OR IGNORE INTO `table_backup` (`uId`,`serverName`,`hostId`,`account`,`path`,`targetPath`,`fileName`,`fileType`,`fileInfo`,`fileSize`,`fileModifyTime`,`uploadLength`,`errorCode`,`status`,`cloudType`,`accessTime`,`overwrite`,`mediaTableAddTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Eight placeholders; uid (lowercase here, unlike uId in the task tables) goes
                // through nullif.
                return "INSERT OR IGNORE INTO `table_domain_cache` (`uid`,`cacheKey`,`filePath`,`createTime`,`loadTime`,`fileSize`,`cacheStatus`,`domain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 2:
                // 17 placeholders, one fewer than backup, matching the download branch, which has
                // no mediaTableAddTime.
                return "INSERT OR IGNORE INTO `table_download` (`uId`,`serverName`,`hostId`,`account`,`path`,`targetPath`,`fileName`,`fileType`,`fileInfo`,`fileSize`,`fileModifyTime`,`downloadLength`,`errorCode`,`status`,`cloudType`,`accessTime`,`overwrite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // 42 plain placeholders, none wrapped in nullif.
                return "INSERT OR IGNORE INTO `table_loginInfo` (`host`,`account`,`password`,`port`,`description`,`isUseHttps`,`identifyMessage`,`identifyPassport`,`passport`,`cloudId`,`ddns`,`hostId`,`portHttp`,`portHttps`,`macArray`,`ipArray`,`wanIp`,`serverName`,`isAdministrators`,`isAdminGroup`,`osbit`,`canHotPlug`,`canSuspend`,`hasLastState`,`hasLcm`,`hasMyArchive`,`hasOtBackup`,`model`,`serial`,`version`,`platform`,`lanPort`,`sataPort`,`sataBay`,`isFromLocal`,`isLocal`,`chassis`,`wowUserName`,`wowPwd`,`wowDevices`,`enableWow`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // REPLACE rather than IGNORE: inserting again for a row that hits the table's
                // uniqueness constraint overwrites the stored version and data instead of keeping
                // the first row.
                return "INSERT OR REPLACE INTO `table_nas_info` (`hostId`,`account`,`version`,`data`) VALUES (?,?,?,?)";
            case 5:
                // 28 placeholders. The column order here, not the field order in the entity, fixes
                // bind's indexes.
                return "INSERT OR IGNORE INTO `table_nas_login_info` (`hostId`,`account`,`ipv6Local`,`ipv6Global`,`host`,`password`,`port`,`description`,`isUseHttps`,`identifyMessage`,`identifyPassport`,`passport`,`cloudId`,`ddns`,`portHttp`,`portHttps`,`macArray`,`ipArray`,`wanIp`,`serverName`,`serial`,`wowUserName`,`wowPwd`,`wowDevices`,`enableWow`,`enableWol`,`modifyTime`,`qrSerial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // Same text as the backup and upload statements apart from the table name.
                return "INSERT OR IGNORE INTO `table_share` (`uId`,`serverName`,`hostId`,`account`,`path`,`targetPath`,`fileName`,`fileType`,`fileInfo`,`fileSize`,`fileModifyTime`,`uploadLength`,`errorCode`,`status`,`cloudType`,`accessTime`,`overwrite`,`mediaTableAddTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // The only statement with neither OR IGNORE nor OR REPLACE, so duplicates surface
                // as errors from step().
                return "INSERT INTO `table_timeline_span` (`hostId`,`spanKey`,`span`) VALUES (?,?,?)";
            default:
                // Default case: any tableIndex outside 0..7 inserts into the upload table.
                return "INSERT OR IGNORE INTO `table_upload` (`uId`,`serverName`,`hostId`,`account`,`path`,`targetPath`,`fileName`,`fileType`,`fileInfo`,`fileSize`,`fileModifyTime`,`uploadLength`,`errorCode`,`status`,`cloudType`,`accessTime`,`overwrite`,`mediaTableAddTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Inserts each non-null element of iterable using one prepared statement for every row,
     * instead of preparing one per element. Nothing is returned, and the ids of new rows are not
     * collected. An empty iterable prepares and closes a statement without stepping it. No
     * transaction is begun here, so when an element fails, rows already stepped remain unless the
     * caller's own transaction rolls back, and later elements are not attempted.
     */
    public void insertAll(SQLiteConnection sqlConnection, Iterable iterable) {
        // The connection is checked before iterable, so a null connection throws even when there
        // is nothing to insert.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // A null iterable returns before any statement is prepared, so nothing needs closing.
        if (iterable != null) {
            // Prepared once from the current table's SQL, so every element must be of the entity
            // type that bind expects for this tableIndex.
            SQLiteStatement statement = sqlConnection.prepare(createInsertSql());
            try {
                for (Object element : iterable) {
                    // Null elements are skipped rather than bound, so they neither insert a row
                    // nor throw.
                    if (element != null) {
                        bind(statement, element);
                        statement.step();
                        // reset rewinds the statement so the next element's bind and step run it
                        // afresh. Bindings survive reset, but no stale value can carry over
                        // because each bind call sets every index for its table.
                        statement.reset();
                    }
                }
            } catch (Throwable e) {
                // Rethrows the original Throwable unchanged after passing it to closeFinally, so
                // the statement is closed on the failure path. The success path below closes it
                // with null, so the statement is closed once either way.
                try {
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(statement, e);
                }
            }
            // Reached only when every element was bound and stepped without error.
            CloseableUtils.closeFinally(statement, null);
        }
    }

    /** The single-entity form the DAOs call: same as insert. */
    public final long handle(SQLiteConnection sqlConnection, Object obj) {
        // obj is not checked here; a null or wrongly typed obj fails inside bind in the same way
        // as a direct insert call.
        return insert(sqlConnection, obj);
    }

    /**
     * Inserts one entity and returns the value read from ChangeCounter.getLastInsertedRowId on the
     * same connection after the statement is closed. obj has no null check of its own, so a null
     * or wrongly typed obj fails inside bind; the statement is then closed and the exception
     * propagates without a value being returned.
     */
    public long insert(SQLiteConnection sqlConnection, Object obj) {
        SQLiteStatement statement;
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");

        // A new statement is prepared on every call; for many rows, insertAll avoids this by
        // reusing one.
        statement = sqlConnection.prepare(createInsertSql());
        try {
            bind(statement, obj);
            // Stepped once and not reset, since the statement is closed right after.
            statement.step();
        } catch (Throwable e) {
            // Same close-then-rethrow shape as insertAll: the throwable goes to closeFinally and
            // then propagates unchanged.
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(statement, e);
            }
        }
        CloseableUtils.closeFinally(statement, null);
        // Read after the statement is closed, on the same connection, with no other statement from
        // this method in between.
        return ChangeCounter.getLastInsertedRowId(sqlConnection);
    }

    /**
     * Looks up id in the subtrees of view's direct children, in child order, and returns the first
     * match or null. view itself is never matched: its own id is not compared, only each child's
     * findViewById, which checks that child and its descendants. A view that is not a ViewGroup
     * has no children to search and always yields null. The method is static and does not depend
     * on tableIndex.
     */
    public static View findChildViewById(View view, int i) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Example: children A and B, where A's subtree has no view with id 7 and B's
            // grandchild does. A returns null, the loop moves on, and B's grandchild is returned;
            // if both held one, A's would win because children are tried in index order.
            for (int i2 = 0; i2 < childCount; i2++) {
                View findViewById = viewGroup.getChildAt(i2).findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        // Reached when view is not a ViewGroup, has no children, or no child subtree contains the
        // id, including when only view itself carries that id.
        return null;
    }
}
