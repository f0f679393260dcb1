/*
 * Runs single-row DELETE and UPDATE statements over nine tables, and holds two numeric helpers
 * that have no tie to the database. The type chosen at construction picks one of sixteen SQL
 * forms: createQuery supplies the SQL text and bind fills its numbered placeholders from an
 * entity, so the two switches must stay in step case for case. handle prepares, binds and steps
 * the statement once and returns the changed-row figure read from the connection, while
 * handleMultiple, and updateAll through it, prepare once and step the same statement for each
 * non-null element. updateSampleWindow feeds interpolated x and y positions from a motion frame
 * into a pair of sample buffers, clearing them on a reset or after a long still gap. fitPolynomial
 * makes a least-squares fit of degree up to two by QR decomposition, using dotProduct as its inner
 * product.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.util.Arrays;

/**
 * One instance serves one SQL form for its whole life, because type is final and both createQuery
 * and bind switch on it on every call.
 */
public final class EntityStatementAdapter {
    // Selects the entity table and the delete/update statement this adapter handles.
    public final int type;

    /**
     * No range check is made; any value outside 0 to 14 falls to the default branch of both
     * switches, which is the table_upload update.
     */
    public EntityStatementAdapter(int type) {
        this.type = type;
    }

    /**
     * Casts entity to the class that matches this type, so passing the wrong entity class throws
     * ClassCastException before anything is bound. Each case binds every placeholder of its query
     * by 1-based index, and the indexes must follow the order of the ? marks in the matching
     * createQuery string.
     */
    public final void bind(SQLiteStatement statement, Object entity) {
        // Every case number here must produce the placeholders that the same case in createQuery
        // expects; adding a column to one side without the other shifts every later index.
        switch (this.type) {
            // Delete form: the single placeholder is the WHERE uId, so only the key is read from
            // the entity.
            case 0:
                BackupTaskEntity backupTask = (BackupTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(backupTask, "entity");
                statement.bindLong(1, backupTask.getUId());
                return;
            // Update form with 19 placeholders: 1 to 18 follow the SET column list in SQL order,
            // and 19 is the WHERE uId.
            case 1:
                BackupTaskEntity backupTaskEntity = (BackupTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(backupTaskEntity, "entity");
                statement.bindLong(1, backupTaskEntity.getUId());
                String serverName = backupTaskEntity.getServerName();
                // Each nullable text field follows this shape: a null value is bound with bindNull
                // so the column is stored as SQL NULL, and anything else is bound as text.
                if (serverName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, serverName);
                }
                String hostId = backupTaskEntity.getHostId();
                if (hostId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, hostId);
                }
                String account = backupTaskEntity.getAccount();
                if (account == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, account);
                }
                String path = backupTaskEntity.getPath();
                if (path == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, path);
                }
                String targetPath = backupTaskEntity.getTargetPath();
                if (targetPath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, targetPath);
                }
                String fileName = backupTaskEntity.getFileName();
                if (fileName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, fileName);
                }
                String fileType = backupTaskEntity.getFileType();
                if (fileType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, fileType);
                }
                String fileInfo = backupTaskEntity.getFileInfo();
                if (fileInfo == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, fileInfo);
                }
                String fileSize = backupTaskEntity.getFileSize();
                if (fileSize == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, fileSize);
                }
                String fileModifyTime = backupTaskEntity.getFileModifyTime();
                if (fileModifyTime == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, fileModifyTime);
                }
                String uploadLength = backupTaskEntity.getUploadLength();
                if (uploadLength == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, uploadLength);
                }
                String errorCode = backupTaskEntity.getErrorCode();
                if (errorCode == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, errorCode);
                }
                String status = backupTaskEntity.getStatus();
                if (status == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, status);
                }
                String cloudType = backupTaskEntity.getCloudType();
                if (cloudType == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, cloudType);
                }
                String accessTime = backupTaskEntity.getAccessTime();
                if (accessTime == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, accessTime);
                }
                String overwrite = backupTaskEntity.getOverwrite();
                if (overwrite == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, overwrite);
                }
                String mediaTableAddTime = backupTaskEntity.getMediaTableAddTime();
                if (mediaTableAddTime == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, mediaTableAddTime);
                }
                // The same uId goes into SET slot 1 and WHERE slot 19, so the update rewrites the
                // row in place and never moves it to a different key.
                statement.bindLong(19, backupTaskEntity.getUId());
                return;
            // The domain cache key column is spelled uid in lowercase in its SQL, unlike the uId
            // of the task tables.
            case 2:
                DomainCacheEntity domainCache = (DomainCacheEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(domainCache, "entity");
                statement.bindLong(1, domainCache.uid);
                return;
            // Update form with 9 placeholders: 1 to 8 for SET and 9 for the WHERE uid.
            case 3:
                DomainCacheEntity domainCacheEntity = (DomainCacheEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(domainCacheEntity, "entity");
                statement.bindLong(1, domainCacheEntity.uid);
                String cacheKey = domainCacheEntity.cacheKey;
                if (cacheKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, cacheKey);
                }
                String filePath = domainCacheEntity.filePath;
                if (filePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, filePath);
                }
                // createTime, loadTime and fileSize are read as plain numbers and bound with
                // bindLong, so they have no null branch, unlike the text fields around them.
                statement.bindLong(4, domainCacheEntity.createTime);
                statement.bindLong(5, domainCacheEntity.loadTime);
                statement.bindLong(6, domainCacheEntity.fileSize);
                String cacheStatus = domainCacheEntity.cacheStatus;
                if (cacheStatus == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, cacheStatus);
                }
                String domain = domainCacheEntity.domain;
                if (domain == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, domain);
                }
                // WHERE uid takes the same value as SET slot 1, keeping the row under its own key.
                statement.bindLong(9, domainCacheEntity.uid);
                return;
            // Delete form for table_download, keyed by uId alone.
            case 4:
                DownloadTaskEntity downloadTask = (DownloadTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(downloadTask, "entity");
                statement.bindLong(1, downloadTask.uId);
                return;
            // Update form with 18 placeholders. Slot 12 is downloadLength where the other task
            // tables use uploadLength, and there is no mediaTableAddTime column, so the WHERE key
            // lands at 18 rather than 19.
            case 5:
                DownloadTaskEntity downloadTaskEntity = (DownloadTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(downloadTaskEntity, "entity");
                statement.bindLong(1, downloadTaskEntity.uId);
                String downloadServerName = downloadTaskEntity.serverName;
                if (downloadServerName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, downloadServerName);
                }
                String downloadHostId = downloadTaskEntity.hostId;
                if (downloadHostId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, downloadHostId);
                }
                String downloadAccount = downloadTaskEntity.account;
                if (downloadAccount == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, downloadAccount);
                }
                String downloadPath = downloadTaskEntity.path;
                if (downloadPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, downloadPath);
                }
                String downloadTargetPath = downloadTaskEntity.targetPath;
                if (downloadTargetPath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, downloadTargetPath);
                }
                String downloadFileName = downloadTaskEntity.fileName;
                if (downloadFileName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, downloadFileName);
                }
                String downloadFileType = downloadTaskEntity.fileType;
                if (downloadFileType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, downloadFileType);
                }
                String downloadFileInfo = downloadTaskEntity.fileInfo;
                if (downloadFileInfo == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, downloadFileInfo);
                }
                String downloadFileSize = downloadTaskEntity.fileSize;
                if (downloadFileSize == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, downloadFileSize);
                }
                String downloadFileModifyTime = downloadTaskEntity.fileModifyTime;
                if (downloadFileModifyTime == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, downloadFileModifyTime);
                }
                String downloadLength = downloadTaskEntity.downloadLength;
                if (downloadLength == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, downloadLength);
                }
                String downloadErrorCode = downloadTaskEntity.errorCode;
                if (downloadErrorCode == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, downloadErrorCode);
                }
                String downloadStatus = downloadTaskEntity.status;
                if (downloadStatus == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, downloadStatus);
                }
                String downloadCloudType = downloadTaskEntity.cloudType;
                if (downloadCloudType == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, downloadCloudType);
                }
                String downloadAccessTime = downloadTaskEntity.accessTime;
                if (downloadAccessTime == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, downloadAccessTime);
                }
                String downloadOverwrite = downloadTaskEntity.overwrite;
                if (downloadOverwrite == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, downloadOverwrite);
                }
                // WHERE uId repeats SET slot 1.
                statement.bindLong(18, downloadTaskEntity.uId);
                return;
            // Delete form keyed by the pair hostId and account. checkNotNullExpressionValue throws
            // if either getter returns null, so such an entity fails before its key is bound.
            case 6:
                LoginInfoEntity loginInfoEntity = (LoginInfoEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(loginInfoEntity, "entity");
                String hostId2 = loginInfoEntity.getHostId();
                Intrinsics.checkNotNullExpressionValue(hostId2, "getHostId(...)");
                statement.bindText(1, hostId2);
                String account2 = loginInfoEntity.getAccount();
                Intrinsics.checkNotNullExpressionValue(account2, "getAccount(...)");
                statement.bindText(2, account2);
                return;
            // Update form with 44 placeholders: 42 SET columns and then hostId and account for the
            // WHERE. host may be null, but account at slot 2 and hostId at slot 12 go through
            // checkNotNullExpressionValue, which throws on null.
            case 7:
                LoginInfoEntity loginInfo = (LoginInfoEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(loginInfo, "entity");
                String host = loginInfo.getHost();
                if (host == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, host);
                }
                String account3 = loginInfo.getAccount();
                Intrinsics.checkNotNullExpressionValue(account3, "getAccount(...)");
                statement.bindText(2, account3);
                String password = loginInfo.getPassword();
                if (password == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, password);
                }
                String port = loginInfo.getPort();
                if (port == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, port);
                }
                String description = loginInfo.getDescription();
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, description);
                }
                // SQLite has no boolean type, so isUseHttps is stored as 1 for true and 0 for
                // false.
                statement.bindLong(6, loginInfo.isUseHttps() ? 1L : 0L);
                String identifyMessage = loginInfo.getIdentifyMessage();
                if (identifyMessage == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, identifyMessage);
                }
                String identifyPassport = loginInfo.getIdentifyPassport();
                if (identifyPassport == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, identifyPassport);
                }
                String passport = loginInfo.getPassport();
                if (passport == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, passport);
                }
                String cloudId = loginInfo.getCloudId();
                if (cloudId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, cloudId);
                }
                String ddns = loginInfo.getDdns();
                if (ddns == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, ddns);
                }
                String hostId3 = loginInfo.getHostId();
                Intrinsics.checkNotNullExpressionValue(hostId3, "getHostId(...)");
                statement.bindText(12, hostId3);
                String portHttp = loginInfo.getPortHttp();
                if (portHttp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, portHttp);
                }
                String portHttps = loginInfo.getPortHttps();
                if (portHttps == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, portHttps);
                }
                String macArray = loginInfo.getMacArray();
                if (macArray == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, macArray);
                }
                String ipArray = loginInfo.getIpArray();
                if (ipArray == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, ipArray);
                }
                String wanIp = loginInfo.getWanIp();
                if (wanIp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, wanIp);
                }
                String serverName2 = loginInfo.getServerName();
                if (serverName2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, serverName2);
                }
                String isAdministrators = loginInfo.getIsAdministrators();
                if (isAdministrators == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, isAdministrators);
                }
                String isAdminGroup = loginInfo.getIsAdminGroup();
                if (isAdminGroup == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, isAdminGroup);
                }
                // The SQL spells this column osbit in lowercase; only its position, 21, ties it to
                // getOsBit.
                String osBit = loginInfo.getOsBit();
                if (osBit == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, osBit);
                }
                String canHotPlug = loginInfo.getCanHotPlug();
                if (canHotPlug == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, canHotPlug);
                }
                String canSuspend = loginInfo.getCanSuspend();
                if (canSuspend == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, canSuspend);
                }
                String hasLastState = loginInfo.getHasLastState();
                if (hasLastState == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, hasLastState);
                }
                String hasLcm = loginInfo.getHasLcm();
                if (hasLcm == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, hasLcm);
                }
                String hasMyArchive = loginInfo.getHasMyArchive();
                if (hasMyArchive == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, hasMyArchive);
                }
                String hasOtBackup = loginInfo.getHasOtBackup();
                if (hasOtBackup == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, hasOtBackup);
                }
                String model = loginInfo.getModel();
                if (model == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, model);
                }
                String serial = loginInfo.getSerial();
                if (serial == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindText(29, serial);
                }
                String version = loginInfo.getVersion();
                if (version == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, version);
                }
                String platform = loginInfo.getPlatform();
                if (platform == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, platform);
                }
                String lanPort = loginInfo.getLanPort();
                if (lanPort == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, lanPort);
                }
                String sataPort = loginInfo.getSataPort();
                if (sataPort == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, sataPort);
                }
                String sataBay = loginInfo.getSataBay();
                if (sataBay == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindText(34, sataBay);
                }
                String isFromLocal = loginInfo.getIsFromLocal();
                if (isFromLocal == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindText(35, isFromLocal);
                }
                String isLocal = loginInfo.getIsLocal();
                if (isLocal == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindText(36, isLocal);
                }
                String chassis = loginInfo.getChassis();
                if (chassis == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindText(37, chassis);
                }
                String wowUserName = loginInfo.getWowUserName();
                if (wowUserName == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindText(38, wowUserName);
                }
                String wowPwd = loginInfo.getWowPwd();
                if (wowPwd == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindText(39, wowPwd);
                }
                String wowDevices = loginInfo.getWowDevices();
                if (wowDevices == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindText(40, wowDevices);
                }
                String enableWow = loginInfo.getEnableWow();
                if (enableWow == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindText(41, enableWow);
                }
                String modifyTime = loginInfo.getModifyTime();
                if (modifyTime == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindText(42, modifyTime);
                }
                // The WHERE pair repeats the values bound at slots 12 and 2, so the row is matched
                // and rewritten under the same composite key.
                String keyHostId = loginInfo.getHostId();
                Intrinsics.checkNotNullExpressionValue(keyHostId, "getHostId(...)");
                statement.bindText(43, keyHostId);
                String keyAccount = loginInfo.getAccount();
                Intrinsics.checkNotNullExpressionValue(keyAccount, "getAccount(...)");
                statement.bindText(44, keyAccount);
                return;
            // Update form for table_nas_info with 6 placeholders: hostId, account, version and
            // data for SET, then hostId and account again for the WHERE. There is no delete case
            // for this table. hostId and account are bound straight from their getters, without
            // the checkNotNullExpressionValue step that cases 6 and 7 use.
            case 8:
                NasInfoEntity nasInfoEntity = (NasInfoEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(nasInfoEntity, "entity");
                statement.bindText(1, nasInfoEntity.getHostId());
                statement.bindText(2, nasInfoEntity.getAccount());
                String version2 = nasInfoEntity.getVersion();
                if (version2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, version2);
                }
                String data = nasInfoEntity.getData();
                if (data == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, data);
                }
                statement.bindText(5, nasInfoEntity.getHostId());
                statement.bindText(6, nasInfoEntity.getAccount());
                return;
            // Delete form for table_nas_login_info keyed by hostId and account.
            case 9:
                NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(nasLoginInfoEntity, "entity");
                statement.bindText(1, nasLoginInfoEntity.getHostId());
                statement.bindText(2, nasLoginInfoEntity.getAccount());
                return;
            // Update form with 30 placeholders: 28 SET columns and then hostId and account for the
            // WHERE. getIpv6LocalArray and getIpv6GlobalArray feed the columns ipv6Local and
            // ipv6Global at slots 3 and 4.
            case 10:
                NasLoginInfoEntity nasLoginInfo = (NasLoginInfoEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(nasLoginInfo, "entity");
                statement.bindText(1, nasLoginInfo.getHostId());
                statement.bindText(2, nasLoginInfo.getAccount());
                String ipv6LocalArray = nasLoginInfo.getIpv6LocalArray();
                if (ipv6LocalArray == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, ipv6LocalArray);
                }
                String ipv6GlobalArray = nasLoginInfo.getIpv6GlobalArray();
                if (ipv6GlobalArray == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, ipv6GlobalArray);
                }
                String host2 = nasLoginInfo.getHost();
                if (host2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, host2);
                }
                String password2 = nasLoginInfo.getPassword();
                if (password2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, password2);
                }
                String port2 = nasLoginInfo.getPort();
                if (port2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, port2);
                }
                String description2 = nasLoginInfo.getDescription();
                if (description2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, description2);
                }
                // Stored as 1 or 0, as in case 7.
                statement.bindLong(9, nasLoginInfo.isUseHttps() ? 1L : 0L);
                String identifyMessage2 = nasLoginInfo.getIdentifyMessage();
                if (identifyMessage2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, identifyMessage2);
                }
                String identifyPassport2 = nasLoginInfo.getIdentifyPassport();
                if (identifyPassport2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, identifyPassport2);
                }
                String passport2 = nasLoginInfo.getPassport();
                if (passport2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, passport2);
                }
                String cloudId2 = nasLoginInfo.getCloudId();
                if (cloudId2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, cloudId2);
                }
                String ddns2 = nasLoginInfo.getDdns();
                if (ddns2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, ddns2);
                }
                String portHttp2 = nasLoginInfo.getPortHttp();
                if (portHttp2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, portHttp2);
                }
                String portHttps2 = nasLoginInfo.getPortHttps();
                if (portHttps2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, portHttps2);
                }
                String macArray2 = nasLoginInfo.getMacArray();
                if (macArray2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, macArray2);
                }
                String ipArray2 = nasLoginInfo.getIpArray();
                if (ipArray2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, ipArray2);
                }
                String wanIp2 = nasLoginInfo.getWanIp();
                if (wanIp2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, wanIp2);
                }
                String serverName3 = nasLoginInfo.getServerName();
                if (serverName3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, serverName3);
                }
                String serial2 = nasLoginInfo.getSerial();
                if (serial2 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, serial2);
                }
                String wowUserName2 = nasLoginInfo.getWowUserName();
                if (wowUserName2 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, wowUserName2);
                }
                String wowPwd2 = nasLoginInfo.getWowPwd();
                if (wowPwd2 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, wowPwd2);
                }
                String wowDevices2 = nasLoginInfo.getWowDevices();
                if (wowDevices2 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, wowDevices2);
                }
                String enableWow2 = nasLoginInfo.getEnableWow();
                if (enableWow2 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, enableWow2);
                }
                // enableWol is bound directly, without the null branch that enableWow gets just
                // above.
                statement.bindText(26, nasLoginInfo.getEnableWol());
                String modifyTime2 = nasLoginInfo.getModifyTime();
                if (modifyTime2 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, modifyTime2);
                }
                // qrSerial is also bound directly, and the two slots after it repeat hostId and
                // account for the WHERE clause.
                statement.bindText(28, nasLoginInfo.getQrSerial());
                statement.bindText(29, nasLoginInfo.getHostId());
                statement.bindText(30, nasLoginInfo.getAccount());
                return;
            // Share update uses the same 19-slot layout as the backup update in case 1; only the
            // table name in createQuery differs, so both must change together if a column is
            // added.
            case 11:
                ShareTaskEntity shareTaskEntity = (ShareTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(shareTaskEntity, "entity");
                statement.bindLong(1, shareTaskEntity.getUId());
                String serverName4 = shareTaskEntity.getServerName();
                if (serverName4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, serverName4);
                }
                String hostId8 = shareTaskEntity.getHostId();
                if (hostId8 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, hostId8);
                }
                String account8 = shareTaskEntity.getAccount();
                if (account8 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, account8);
                }
                String path2 = shareTaskEntity.getPath();
                if (path2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, path2);
                }
                String targetPath2 = shareTaskEntity.getTargetPath();
                if (targetPath2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, targetPath2);
                }
                String fileName2 = shareTaskEntity.getFileName();
                if (fileName2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, fileName2);
                }
                String fileType2 = shareTaskEntity.getFileType();
                if (fileType2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, fileType2);
                }
                String fileInfo2 = shareTaskEntity.getFileInfo();
                if (fileInfo2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, fileInfo2);
                }
                String fileSize2 = shareTaskEntity.getFileSize();
                if (fileSize2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, fileSize2);
                }
                String fileModifyTime2 = shareTaskEntity.getFileModifyTime();
                if (fileModifyTime2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, fileModifyTime2);
                }
                String uploadLength2 = shareTaskEntity.getUploadLength();
                if (uploadLength2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, uploadLength2);
                }
                String errorCode2 = shareTaskEntity.getErrorCode();
                if (errorCode2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, errorCode2);
                }
                String status2 = shareTaskEntity.getStatus();
                if (status2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, status2);
                }
                String cloudType2 = shareTaskEntity.getCloudType();
                if (cloudType2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, cloudType2);
                }
                String accessTime2 = shareTaskEntity.getAccessTime();
                if (accessTime2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, accessTime2);
                }
                String overwrite2 = shareTaskEntity.getOverwrite();
                if (overwrite2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, overwrite2);
                }
                String mediaTableAddTime2 = shareTaskEntity.getMediaTableAddTime();
                if (mediaTableAddTime2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, mediaTableAddTime2);
                }
                statement.bindLong(19, shareTaskEntity.getUId());
                return;
            // Delete form for table_timeline_span keyed by hostId and spanKey.
            case 12:
                SpanEntity deletedSpan = (SpanEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(deletedSpan, "entity");
                statement.bindText(1, deletedSpan.hostId);
                statement.bindText(2, deletedSpan.spanKey);
                return;
            // Update form with 5 placeholders: hostId, spanKey and span for SET, then hostId and
            // spanKey again for the WHERE.
            case 13:
                SpanEntity spanEntity = (SpanEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(spanEntity, "entity");
                statement.bindText(1, spanEntity.hostId);
                statement.bindText(2, spanEntity.spanKey);
                statement.bindText(3, spanEntity.span);
                statement.bindText(4, spanEntity.hostId);
                statement.bindText(5, spanEntity.spanKey);
                return;
            // Delete form for table_upload keyed by uId.
            case 14:
                UploadTaskEntity uploadTask = (UploadTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(uploadTask, "entity");
                statement.bindLong(1, uploadTask.getUId());
                return;
            // Reached for type 15 and for any other value outside 0 to 14, binding the 19-slot
            // table_upload update.
            default:
                UploadTaskEntity uploadTaskEntity = (UploadTaskEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(uploadTaskEntity, "entity");
                statement.bindLong(1, uploadTaskEntity.getUId());
                String serverName5 = uploadTaskEntity.getServerName();
                if (serverName5 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, serverName5);
                }
                String hostId9 = uploadTaskEntity.getHostId();
                if (hostId9 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, hostId9);
                }
                String account9 = uploadTaskEntity.getAccount();
                if (account9 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, account9);
                }
                String path3 = uploadTaskEntity.getPath();
                if (path3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, path3);
                }
                String targetPath3 = uploadTaskEntity.getTargetPath();
                if (targetPath3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, targetPath3);
                }
                String fileName3 = uploadTaskEntity.getFileName();
                if (fileName3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, fileName3);
                }
                String fileType3 = uploadTaskEntity.getFileType();
                if (fileType3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, fileType3);
                }
                String fileInfo3 = uploadTaskEntity.getFileInfo();
                if (fileInfo3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, fileInfo3);
                }
                String fileSize3 = uploadTaskEntity.getFileSize();
                if (fileSize3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, fileSize3);
                }
                String fileModifyTime3 = uploadTaskEntity.getFileModifyTime();
                if (fileModifyTime3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, fileModifyTime3);
                }
                String uploadLength3 = uploadTaskEntity.getUploadLength();
                if (uploadLength3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, uploadLength3);
                }
                String errorCode3 = uploadTaskEntity.getErrorCode();
                if (errorCode3 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, errorCode3);
                }
                String status3 = uploadTaskEntity.getStatus();
                if (status3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, status3);
                }
                String cloudType3 = uploadTaskEntity.getCloudType();
                if (cloudType3 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, cloudType3);
                }
                String accessTime3 = uploadTaskEntity.getAccessTime();
                if (accessTime3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, accessTime3);
                }
                String overwrite3 = uploadTaskEntity.getOverwrite();
                if (overwrite3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, overwrite3);
                }
                String mediaTableAddTime3 = uploadTaskEntity.getMediaTableAddTime();
                if (mediaTableAddTime3 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, mediaTableAddTime3);
                }
                // WHERE uId repeats SET slot 1.
                statement.bindLong(19, uploadTaskEntity.getUId());
                return;
        }
    }

    /**
     * Returns the SQL text for this type; handle and handleMultiple prepare it and then call bind.
     * OR IGNORE makes SQLite skip a row whose new values break a uniqueness constraint, with no
     * error. OR REPLACE deletes the conflicting rows first and then applies the update.
     */
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `table_backup` WHERE `uId` = ?";
            case 1:
                // OR IGNORE: if the new values collide with another row's unique key, this row is
                // left unchanged and stepping reports no error.
                return "UPDATE OR IGNORE `table_backup` SET `uId` = ?,`serverName` = ?,`hostId` = ?,`account` = ?,`path` = ?,`targetPath` = ?,`fileName` = ?,`fileType` = ?,`fileInfo` = ?,`fileSize` = ?,`fileModifyTime` = ?,`uploadLength` = ?,`errorCode` = ?,`status` = ?,`cloudType` = ?,`accessTime` = ?,`overwrite` = ?,`mediaTableAddTime` = ? WHERE `uId` = ?";
            case 2:
                return "DELETE FROM `table_domain_cache` WHERE `uid` = ?";
            case 3:
                return "UPDATE OR IGNORE `table_domain_cache` SET `uid` = ?,`cacheKey` = ?,`filePath` = ?,`createTime` = ?,`loadTime` = ?,`fileSize` = ?,`cacheStatus` = ?,`domain` = ? WHERE `uid` = ?";
            case 4:
                return "DELETE FROM `table_download` WHERE `uId` = ?";
            case 5:
                // OR REPLACE: a row that conflicts with the new values is removed so that this
                // update can go through.
                return "UPDATE OR REPLACE `table_download` SET `uId` = ?,`serverName` = ?,`hostId` = ?,`account` = ?,`path` = ?,`targetPath` = ?,`fileName` = ?,`fileType` = ?,`fileInfo` = ?,`fileSize` = ?,`fileModifyTime` = ?,`downloadLength` = ?,`errorCode` = ?,`status` = ?,`cloudType` = ?,`accessTime` = ?,`overwrite` = ? WHERE `uId` = ?";
            case 6:
                return "DELETE FROM `table_loginInfo` WHERE `hostId` = ? AND `account` = ?";
            case 7:
                return "UPDATE OR REPLACE `table_loginInfo` SET `host` = ?,`account` = ?,`password` = ?,`port` = ?,`description` = ?,`isUseHttps` = ?,`identifyMessage` = ?,`identifyPassport` = ?,`passport` = ?,`cloudId` = ?,`ddns` = ?,`hostId` = ?,`portHttp` = ?,`portHttps` = ?,`macArray` = ?,`ipArray` = ?,`wanIp` = ?,`serverName` = ?,`isAdministrators` = ?,`isAdminGroup` = ?,`osbit` = ?,`canHotPlug` = ?,`canSuspend` = ?,`hasLastState` = ?,`hasLcm` = ?,`hasMyArchive` = ?,`hasOtBackup` = ?,`model` = ?,`serial` = ?,`version` = ?,`platform` = ?,`lanPort` = ?,`sataPort` = ?,`sataBay` = ?,`isFromLocal` = ?,`isLocal` = ?,`chassis` = ?,`wowUserName` = ?,`wowPwd` = ?,`wowDevices` = ?,`enableWow` = ?,`modifyTime` = ? WHERE `hostId` = ? AND `account` = ?";
            case 8:
                // Matched by the composite key that bind writes at slots 5 and 6 of case 8.
                return "UPDATE OR REPLACE `table_nas_info` SET `hostId` = ?,`account` = ?,`version` = ?,`data` = ? WHERE `hostId` = ? AND `account` = ?";
            case 9:
                return "DELETE FROM `table_nas_login_info` WHERE `hostId` = ? AND `account` = ?";
            case 10:
                return "UPDATE OR REPLACE `table_nas_login_info` SET `hostId` = ?,`account` = ?,`ipv6Local` = ?,`ipv6Global` = ?,`host` = ?,`password` = ?,`port` = ?,`description` = ?,`isUseHttps` = ?,`identifyMessage` = ?,`identifyPassport` = ?,`passport` = ?,`cloudId` = ?,`ddns` = ?,`portHttp` = ?,`portHttps` = ?,`macArray` = ?,`ipArray` = ?,`wanIp` = ?,`serverName` = ?,`serial` = ?,`wowUserName` = ?,`wowPwd` = ?,`wowDevices` = ?,`enableWow` = ?,`enableWol` = ?,`modifyTime` = ?,`qrSerial` = ? WHERE `hostId` = ? AND `account` = ?";
            case 11:
                return "UPDATE OR IGNORE `table_share` SET `uId` = ?,`serverName` = ?,`hostId` = ?,`account` = ?,`path` = ?,`targetPath` = ?,`fileName` = ?,`fileType` = ?,`fileInfo` = ?,`fileSize` = ?,`fileModifyTime` = ?,`uploadLength` = ?,`errorCode` = ?,`status` = ?,`cloudType` = ?,`accessTime` = ?,`overwrite` = ?,`mediaTableAddTime` = ? WHERE `uId` = ?";
            case 12:
                return "DELETE FROM `table_timeline_span` WHERE `hostId` = ? AND `spanKey` = ?";
            case 13:
                // No conflict clause, so a constraint conflict falls to SQLite's default ABORT and
                // stepping the statement fails.
                return "UPDATE `table_timeline_span` SET `hostId` = ?,`spanKey` = ?,`span` = ? WHERE `hostId` = ? AND `spanKey` = ?";
            case 14:
                return "DELETE FROM `table_upload` WHERE `uId` = ?";
            default:
                return "UPDATE OR IGNORE `table_upload` SET `uId` = ?,`serverName` = ?,`hostId` = ?,`account` = ?,`path` = ?,`targetPath` = ?,`fileName` = ?,`fileType` = ?,`fileInfo` = ?,`fileSize` = ?,`fileModifyTime` = ?,`uploadLength` = ?,`errorCode` = ?,`status` = ?,`cloudType` = ?,`accessTime` = ?,`overwrite` = ?,`mediaTableAddTime` = ? WHERE `uId` = ?";
        }
    }

    /**
     * A null entity returns 0 without preparing anything. Otherwise the statement is prepared,
     * bound, stepped once and closed, and the result is whatever ChangeCounter.getTotalChangedRows
     * reports for the connection afterwards.
     */
    public int handle(SQLiteConnection connection, Object obj) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (obj == null) {
            return 0;
        }
        // A fresh statement is prepared on every call; nothing is cached between calls.
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, obj);
            // DELETE and UPDATE return no rows, so a single step runs the statement to completion.
            statement.step();
        } catch (Throwable error) {
            // Rethrows the original error; the finally block hands that error to closeFinally, so
            // the statement is closed while the failure still propagates.
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(statement, error);
            }
        }
        // This close on the success path is separate from the one in the catch, so each path
        // closes the statement exactly once.
        CloseableUtils.closeFinally(statement, null);
        return ChangeCounter.getTotalChangedRows(connection);
    }

    /** The update-all form the DAOs call: same as handleMultiple. */
    public final void updateAll(SQLiteConnection connection, Iterable iterable) {
        // Delegates with no extra work, so null handling and close behaviour are those of
        // handleMultiple.
        handleMultiple(connection, iterable);
    }

    /**
     * A null iterable returns at once without preparing. Otherwise one prepared statement is
     * reused for every element, and nothing is returned to the caller.
     */
    public void handleMultiple(SQLiteConnection connection, Iterable iterable) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (iterable == null) {
            return;
        }
        // Prepared once outside the loop; each element rebinds this same statement rather than
        // preparing its own.
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Null elements are skipped and the loop moves on to the next one.
                if (next != null) {
                    bind(statement, next);
                    statement.step();
                    // reset puts the statement back into a runnable state for the next element.
                    // Bindings are not cleared here, but every bind case writes all of its
                    // placeholders, so no value from the previous element carries over.
                    statement.reset();
                    ChangeCounter.getTotalChangedRows(connection);
                }
            }
        } catch (Throwable error) {
            // A failure on any element stops the loop, closes the statement and rethrows. Elements
            // stepped before the failure are not rolled back by this method.
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(statement, error);
            }
        }
        // Closes the statement on the normal path after the last element.
        CloseableUtils.closeFinally(statement, null);
    }

    /**
     * Both buffers are cleared first when the frame is flagged as a reset. A frame that is not
     * still then adds one x and one y sample per keyframe, plus one for the frame position. A
     * still frame arriving more than 40 after the last frame time empties both buffers. lastTime
     * always ends at this frame's timestamp.
     */
    public static final void updateSampleWindow(TrailBuffers trailBuffers, MotionFrame frame, long offset) {
        // ySamples and xSamples are taken from trailBuffers and cast to SampleBuffer; each later
        // step touches them as a pair so their sample counts stay equal.
        SampleBuffer sampleBuffer = (SampleBuffer) trailBuffers.ySamples;
        SampleBuffer sampleBuffer2 = (SampleBuffer) trailBuffers.xSamples;
        // The reset test runs before any samples are added, so a reset frame's own samples become
        // the first entries of the new window.
        if (FrameFlags.isReset(frame)) {
            // Filling data with null drops the old entries, and count set to 0 makes the buffer
            // empty for the next add.
            Arrays.fill(sampleBuffer2.data, null);
            sampleBuffer2.count = 0;
            Arrays.fill(sampleBuffer.data, null);
            sampleBuffer.count = 0;
            trailBuffers.lastTime = 0L;
        }
        long timestamp = frame.timestamp;
        // Still frames add no samples; they only take part in the gap check below.
        if (!FrameFlags.isStill(frame)) {
            List list = frame.keyframes;
            // A null keyframe list is treated as empty, so only the frame position is added.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Keyframes are added in list order with their own times, and the frame position
                // follows with the frame timestamp, so the newest sample goes in last.
                Keyframe keyframe = (Keyframe) list.get(i);
                long time = keyframe.time;
                // MathUtils.interpolate turns the keyframe value and the offset into one packed
                // long holding two float bit patterns.
                long interpolate = MathUtils.interpolate(keyframe.value, offset);
                // The packed long holds x in the high 32 bits and y in the low 32 bits.
                sampleBuffer2.add(Float.intBitsToFloat((int) (interpolate >> 32)), time);
                // The shift and the mask each isolate one 32-bit word, and intBitsToFloat reads
                // its bits as a float rather than converting the number. For example, the packed
                // value 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
                sampleBuffer.add(Float.intBitsToFloat((int) (interpolate & 0xffffffffL)), time);
            }
            // The frame's own position is unpacked the same way and stamped with the frame
            // timestamp.
            long interpolate2 = MathUtils.interpolate(frame.position, offset);
            sampleBuffer2.add(Float.intBitsToFloat((int) (interpolate2 >> 32)), timestamp);
            sampleBuffer.add(Float.intBitsToFloat((int) (interpolate2 & 0xffffffffL)), timestamp);
        }
        // Clears both buffers when a still frame follows a gap of more than 40. For example, with
        // lastTime 100, a still frame at 150 (gap 50) clears them, and one at 130 (gap 30) keeps
        // them. After a clear lastTime is 0, so the next still frame with a timestamp above 40
        // clears again.
        if (FrameFlags.isStill(frame) && timestamp - trailBuffers.lastTime > 40L) {
            Arrays.fill(sampleBuffer2.data, null);
            sampleBuffer2.count = 0;
            Arrays.fill(sampleBuffer.data, null);
            sampleBuffer.count = 0;
            trailBuffers.lastTime = 0L;
        }
        // Runs for every frame, whichever branches were taken, so the next gap is measured from
        // this frame.
        trailBuffers.lastTime = timestamp;
    }

    /**
     * The loop length comes from left, so right must be at least as long or an
     * ArrayIndexOutOfBoundsException is thrown. Empty arrays give 0.
     */
    public static final float dotProduct(float[] left, float[] right) {
        float f = 0.0f;
        for (int i = 0; i < left.length; i++) {
            f += left[i] * right[i];
        }
        return f;
    }

    // Least-squares fit of a polynomial of degree at most 2 through the given points,
    // using a QR decomposition; the coefficients are written into the last array.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // No point means there is nothing to fit; ArgumentErrors is called with this message to
        // report the bad argument.
        if (sampleCount == 0) {
            ArgumentErrors.throwIllegalArgumentException("At least one point must be provided");
        }
        // The degree is capped at 2 and at sampleCount - 1. One point gives a constant, two give a
        // line, and three or more give a quadratic.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        // A fit of degree d has d + 1 coefficients; the coefficients array must hold at least that
        // many, and entries past it are left alone.
        int termCount = degree + 1;
        // powers[k][i] will hold x[i] raised to k, so each row is one column of the Vandermonde
        // matrix.
        float[][] powers = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            powers[term] = new float[sampleCount];
        }
        for (int sample = 0; sample < sampleCount; sample++) {
            // Row 0 is all ones, the constant term.
            powers[0][sample] = 1.0f;
            for (int term = 1; term < termCount; term++) {
                // Each power is built from the previous one, so x squared is x times x; only the
                // first sampleCount entries of x are read.
                float value = powers[term - 1][sample] * x[sample];
                powers[term][sample] = value;
            }
        }
        // q will hold orthonormal rows that span the same space as powers, and r is the termCount
        // by termCount triangle with powers = R transposed times q.
        float[][] q = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            q[term] = new float[sampleCount];
        }
        float[][] r = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            r[term] = new float[termCount];
        }
        for (int term = 0; term < termCount; term++) {
            float[] qRow = q[term];
            float[] powerRow = powers[term];
            Intrinsics.checkNotNullParameter(powerRow, "<this>");
            Intrinsics.checkNotNullParameter(qRow, "destination");
            // Starts q[term] as a copy of the raw powers row before the earlier directions are
            // removed from it.
            System.arraycopy(powerRow, 0, qRow, 0, sampleCount);
            // Modified Gram-Schmidt: each earlier orthonormal row is projected out of the partly
            // reduced qRow in turn, which keeps rounding error lower than projecting the raw row
            // every time.
            for (int previous = 0; previous < term; previous++) {
                float[] previousRow = q[previous];
                float projection = dotProduct(qRow, previousRow);
                for (int sample = 0; sample < sampleCount; sample++) {
                    qRow[sample] -= previousRow[sample] * projection;
                }
            }
            // Clamping the norm keeps the division below finite when a powers row depends on
            // earlier ones. With x = {2, 2, 2}, the x row is twice the ones row, its remainder is
            // near zero, and the norm becomes 1e-06.
            float norm = (float) Math.sqrt(dotProduct(qRow, qRow));
            if (norm < 1e-06f) {
                norm = 1e-06f;
            }
            // Multiplying by one reciprocal scales qRow to unit length.
            float inverseNorm = 1.0f / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                qRow[sample] *= inverseNorm;
            }
            // Filled row by row in the same pass, because each entry needs the q row just
            // normalized.
            float[] rRow = r[term];
            for (int column = 0; column < termCount; column++) {
                // R is upper triangular. Entries left of the diagonal are zero by construction,
                // the diagonal is the clamped norm, and the rest are dot products of q with the
                // raw powers rows.
                rRow[column] = column < term ? 0.0f : column == term ? norm : dotProduct(qRow, powers[column]);
            }
        }
        // Back substitution through the upper triangular matrix.
        for (int term = degree; -1 < term; term--) {
            // Builds the term-th entry of Q transposed times y from q[term] and y; y must hold at
            // least sampleCount values.
            float value = dotProduct(q[term], y);
            float[] rRow = r[term];
            int next = term + 1;
            // Subtracts the contributions of the higher-degree coefficients, which are already
            // solved because the outer loop counts down from degree. For the top term the range is
            // empty and nothing is subtracted.
            if (next <= degree) {
                int column = degree;
                while (true) {
                    value -= rRow[column] * coefficients[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            // Divides by the diagonal entry. Trace with x = {0, 1}, y = {1, 3}: degree is 1, q0 =
            // {0.707, 0.707}, r0 = {1.414, 0.707}, q1 = {-0.707, 0.707}, r1 = {0, 0.707}. Term 1
            // gives 1.414 / 0.707 = 2, and term 0 gives (2.828 - 0.707 * 2) / 1.414 = 1, so the
            // fit is y = 1 + 2x.
            coefficients[term] = value / rRow[term];
        }
    }
}
