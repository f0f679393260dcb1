/*
 * Runs one of many single-argument operations, chosen by mode: counts, deletes, lookups and lists
 * over backup, download, upload, domain-cache and timeline-span tables, plus one string merge that
 * needs no database. Each instance pairs a mode with one string, value, which each query binds to
 * a placeholder. The caller passes the argument to invoke: a SQLiteConnection for the database
 * modes, a String for mode 13. Each database branch prepares a statement, binds, steps, maps rows
 * and closes the statement in a finally block. Any exception leaving a branch goes through
 * sneakyThrow, so checked exceptions escape invoke unwrapped.
 */
package unnamed;

import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.text.StringsKt;

/**
 * Both fields are final, so invoking the same instance again reruns the same operation with the
 * same argument.
 */
public final class FileAccessAction
    implements ResultCallback2 {
    /**
     * Chooses the branch in invoke: 0 to 11 run inline against the backup, domain-cache and
     * download tables, 12 to 15 call the private helpers, and any other value counts upload rows
     * by status.
     */
    public final int mode;

    /**
     * Holds the status, domain, cache key, host id or access time, depending on mode, or in mode
     * 13 the text merged with invoke's argument. Modes 8, 9, 10 and 15 bind a null here as SQL
     * NULL; the other query modes hand it straight to bindText.
     */
    public final String value;

    /**
     * Argument order is value then mode, the reverse of the field order; because the types differ,
     * swapped arguments do not compile.
     */
    public FileAccessAction(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Casts obj to the type the selected branch needs, a connection everywhere except mode 13,
     * where it must be a String; a wrong type fails with ClassCastException, which the catch
     * rethrows. The result type depends on mode: a boxed Long for counts and sums, Unit for
     * deletes, one entity or null for lookups, an ArrayList for lists, and whatever the helper
     * returns for modes 10 and 13.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so failures from prepare, binding, stepping, column
        // lookup and the helpers all reach the one catch at the end.
        try {
            switch (mode) {
                case 0: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    // Stops with the Kotlin intrinsic's exception if null was passed instead of a
                    // connection, before any statement is prepared; the other branches repeat this
                    // check.
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // COUNT without GROUP BY yields exactly one row even when no row matches, so
                    // step() is expected to succeed and a status with no rows counts 0.
                    SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(uId) FROM table_backup WHERE status = ?");
                    try {
                        _stmt.bindText(1, status);
                        // getLong(0) is boxed to a Long on return; for example, three backup rows
                        // in the status give 3.
                        if (_stmt.step()) {
                            return _stmt.getLong(0);
                        }
                        // Reached only if step() reports no row at all; it keeps the result a Long
                        // in every path.
                        return 0L;
                    } finally {
                        // The finally releases the prepared statement whether the branch returns
                        // or throws; every branch follows this pattern.
                        _stmt.close();
                    }
                }
                case 1: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    // Unit.INSTANCE is the result of every delete branch; the number of removed
                    // rows is not passed back.
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_backup WHERE status = ?");
                    try {
                        _stmt.bindText(1, status);
                        // One step() executes the DELETE; a status that matches nothing still
                        // succeeds and removes zero rows.
                        _stmt.step();
                        return unit;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Takes the backup row with the smallest mediaTableAddTime among those in the
                    // status; LIMIT 1 is why a single step() below is enough instead of a loop.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_backup WHERE status = ? ORDER BY mediaTableAddTime ASC LIMIT 1");
                    try {
                        _stmt.bindText(1, status);
                        // Column positions are resolved by name once, before stepping, so the
                        // column order of SELECT * does not matter; a missing column throws here
                        // rather than yielding a partly filled entity.
                        int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uId");
                        int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverName");
                        int _columnIndexOfHostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hostId");
                        int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
                        int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                        int _columnIndexOfTargetPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetPath");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileType");
                        int _columnIndexOfFileInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileInfo");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
                        int _columnIndexOfFileModifyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        int _columnIndexOfUploadLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadLength");
                        int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfCloudType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloudType");
                        int _columnIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessTime");
                        int _columnIndexOfOverwrite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overwrite");
                        int _columnIndexOfMediaTableAddTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaTableAddTime");
                        // Declared outside the row block and left null when the mediaTableAddTime
                        // column is NULL; the other text columns reach the same outcome with an
                        // explicit else branch.
                        String mediaTableAddTimeText = null;
                        // Only the first row is read; when no row has the status, control falls
                        // through to the null return.
                        if (_stmt.step()) {
                            // uId is read with getLong and no null check, while each text column
                            // maps SQL NULL to a Java null.
                            long _tmpUId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            } else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            } else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            } else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            } else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            } else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            } else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            } else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            } else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            } else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            } else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            String _tmpUploadLength;
                            if (_stmt.isNull(_columnIndexOfUploadLength)) {
                                _tmpUploadLength = null;
                            } else {
                                _tmpUploadLength = _stmt.getText(_columnIndexOfUploadLength);
                            }
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            } else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            } else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            } else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            String _tmpOverwrite;
                            if (_stmt.isNull(_columnIndexOfOverwrite)) {
                                _tmpOverwrite = null;
                            } else {
                                _tmpOverwrite = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            String _tmpMediaTableAddTime;
                            if (!_stmt.isNull(_columnIndexOfMediaTableAddTime)) {
                                mediaTableAddTimeText = _stmt.getText(_columnIndexOfMediaTableAddTime);
                            }
                            _tmpMediaTableAddTime = mediaTableAddTimeText;
                            // Arguments follow the order of the index lookups above, uId first and
                            // mediaTableAddTime last; a column added to the table must be added
                            // here in the same position the constructor expects.
                            return new BackupTaskEntity(_tmpUId, _tmpServerName, _tmpHostId, _tmpAccount, _tmpPath, _tmpTargetPath, _tmpFileName, _tmpFileType, _tmpFileInfo, _tmpFileSize, _tmpFileModifyTime, _tmpUploadLength, _tmpErrorCode, _tmpStatus, _tmpCloudType, _tmpAccessTime, _tmpOverwrite, _tmpMediaTableAddTime);
                        }
                        // null tells the caller that no backup row has the requested status.
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    String domain = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // At most 1000 entries for the domain, newest loadTime first; older entries
                    // past that limit are left out of the list.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_domain_cache WHERE domain = ? ORDER BY loadTime DESC LIMIT 1000");
                    try {
                        _stmt.bindText(1, domain);
                        int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                        int _columnIndexOfCacheKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheKey");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                        int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                        int _columnIndexOfLoadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadTime");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
                        int _columnIndexOfCacheStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheStatus");
                        int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
                        // Filled with one DomainCacheEntity per row in query order; an unknown
                        // domain yields an empty list, not null.
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.step()) {
                            // Each row gets a fresh entity whose public fields are set directly,
                            // unlike the backup lookup, which passes everything to a constructor.
                            DomainCacheEntity domainCacheEntity = new DomainCacheEntity();
                            domainCacheEntity.uid = _stmt.getLong(_columnIndexOfUId);
                            if (_stmt.isNull(_columnIndexOfCacheKey)) {
                                domainCacheEntity.cacheKey = null;
                            } else {
                                domainCacheEntity.cacheKey = _stmt.getText(_columnIndexOfCacheKey);
                            }
                            if (_stmt.isNull(_columnIndexOfFilePath)) {
                                domainCacheEntity.filePath = null;
                            } else {
                                domainCacheEntity.filePath = _stmt.getText(_columnIndexOfFilePath);
                            }
                            // createTime, loadTime and fileSize are read with getLong and no null
                            // check, so only the text fields of the entity can end up null.
                            domainCacheEntity.createTime = _stmt.getLong(_columnIndexOfCreateTime);
                            domainCacheEntity.loadTime = _stmt.getLong(_columnIndexOfLoadTime);
                            domainCacheEntity.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                            if (_stmt.isNull(_columnIndexOfCacheStatus)) {
                                domainCacheEntity.cacheStatus = null;
                            } else {
                                domainCacheEntity.cacheStatus = _stmt.getText(_columnIndexOfCacheStatus);
                            }
                            if (_stmt.isNull(_columnIndexOfDomain)) {
                                domainCacheEntity.domain = null;
                            } else {
                                domainCacheEntity.domain = _stmt.getText(_columnIndexOfDomain);
                            }
                            arrayList.add(domainCacheEntity);
                        }
                        // The list is returned only after the loop has consumed every row, so the
                        // statement is closed after the last step().
                        return arrayList;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    String domain = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // SUM without GROUP BY also produces exactly one row, but when no row matches
                    // the domain its value is SQL NULL rather than 0.
                    SQLiteStatement _stmt = _connection.prepare("SELECT SUM(fileSize) FROM table_domain_cache WHERE domain = ?");
                    try {
                        _stmt.bindText(1, domain);
                        if (_stmt.step()) {
                            // Rows of 100 and 250 for the domain give 350, boxed as a Long.
                            return _stmt.getLong(0);
                        }
                        return 0L;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    String cacheKey = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Removes every row carrying the cache key, not just one, when several share
                    // it.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_domain_cache WHERE cacheKey = ?");
                    try {
                        _stmt.bindText(1, cacheKey);
                        _stmt.step();
                        return unit;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    String cacheKey = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Has no ORDER BY or LIMIT: if several rows share the key, only the first one
                    // SQLite yields is mapped and the rest are skipped.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_domain_cache WHERE cacheKey = ?");
                    try {
                        _stmt.bindText(1, cacheKey);
                        int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                        int _columnIndexOfCacheKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheKey");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                        int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                        int _columnIndexOfLoadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadTime");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
                        int _columnIndexOfCacheStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheStatus");
                        int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
                        // Stays null when no row matches, which is what the caller receives for an
                        // unknown cache key.
                        DomainCacheEntity domainCacheEntity = null;
                        if (_stmt.step()) {
                            DomainCacheEntity domainCacheEntity2 = new DomainCacheEntity();
                            domainCacheEntity2.uid = _stmt.getLong(_columnIndexOfUId);
                            if (_stmt.isNull(_columnIndexOfCacheKey)) {
                                domainCacheEntity2.cacheKey = null;
                            } else {
                                domainCacheEntity2.cacheKey = _stmt.getText(_columnIndexOfCacheKey);
                            }
                            if (_stmt.isNull(_columnIndexOfFilePath)) {
                                domainCacheEntity2.filePath = null;
                            } else {
                                domainCacheEntity2.filePath = _stmt.getText(_columnIndexOfFilePath);
                            }
                            // Same numeric reads as the list branch, so the mapping here and in
                            // mode 3 must change together.
                            domainCacheEntity2.createTime = _stmt.getLong(_columnIndexOfCreateTime);
                            domainCacheEntity2.loadTime = _stmt.getLong(_columnIndexOfLoadTime);
                            domainCacheEntity2.fileSize = _stmt.getLong(_columnIndexOfFileSize);
                            if (_stmt.isNull(_columnIndexOfCacheStatus)) {
                                domainCacheEntity2.cacheStatus = null;
                            } else {
                                domainCacheEntity2.cacheStatus = _stmt.getText(_columnIndexOfCacheStatus);
                            }
                            if (_stmt.isNull(_columnIndexOfDomain)) {
                                domainCacheEntity2.domain = null;
                            } else {
                                domainCacheEntity2.domain = _stmt.getText(_columnIndexOfDomain);
                            }
                            domainCacheEntity = domainCacheEntity2;
                        }
                        return domainCacheEntity;
                    } finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Oldest download in the status by accessTime, one row at most, returned as a
                    // DownloadTaskEntity whose fields are set one by one, or null when none
                    // matches.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_download WHERE status = ? ORDER BY accessTime ASC LIMIT 1");
                    try {
                        _stmt.bindText(1, status);
                        int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uId");
                        int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverName");
                        int _columnIndexOfHostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hostId");
                        int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
                        int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                        int _columnIndexOfTargetPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetPath");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileType");
                        int _columnIndexOfFileInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileInfo");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
                        int _columnIndexOfFileModifyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        int _columnIndexOfDownloadLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadLength");
                        int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfCloudType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloudType");
                        int _columnIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessTime");
                        int _columnIndexOfOverwrite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overwrite");
                        // Same pattern as the backup lookup: declared outside so the overwrite
                        // field stays null when the column is NULL.
                        String overwriteText = null;
                        if (_stmt.step()) {
                            // The columns match the backup row except that downloadLength takes
                            // the place of uploadLength and there is no mediaTableAddTime.
                            DownloadTaskEntity _result = new DownloadTaskEntity();
                            _result.uId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            } else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            _result.serverName = _tmpServerName;
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            } else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            _result.hostId = _tmpHostId;
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            } else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            _result.account = _tmpAccount;
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            } else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            _result.path = _tmpPath;
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            } else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            _result.targetPath = _tmpTargetPath;
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            } else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            _result.fileName = _tmpFileName;
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            } else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            _result.fileType = _tmpFileType;
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            } else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            _result.fileInfo = _tmpFileInfo;
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            } else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            _result.fileSize = _tmpFileSize;
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            } else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            _result.fileModifyTime = _tmpFileModifyTime;
                            String _tmpDownloadLength;
                            if (_stmt.isNull(_columnIndexOfDownloadLength)) {
                                _tmpDownloadLength = null;
                            } else {
                                _tmpDownloadLength = _stmt.getText(_columnIndexOfDownloadLength);
                            }
                            _result.downloadLength = _tmpDownloadLength;
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            } else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            _result.errorCode = _tmpErrorCode;
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            _result.status = _tmpStatus;
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            } else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            _result.cloudType = _tmpCloudType;
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            } else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            _result.accessTime = _tmpAccessTime;
                            String _tmpOverwrite;
                            if (!_stmt.isNull(_columnIndexOfOverwrite)) {
                                overwriteText = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            _tmpOverwrite = overwriteText;
                            _result.overwrite = _tmpOverwrite;
                            // Returning inside the try still runs the finally, so the statement is
                            // closed before the caller gets the entity.
                            return _result;
                        }
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Unlike mode 0, a null status is bound as SQL NULL; since status = NULL is
                    // never true in SQL, such a call counts 0.
                    SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(uId) FROM table_download WHERE status = ?");
                    try {
                        if (status == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, status);
                        }
                        if (_stmt.step()) {
                            return _stmt.getLong(0);
                        }
                        return 0L;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Every download in the status, oldest accessTime first, with no limit; the
                    // same null rule as mode 8 means a null status returns an empty list.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_download WHERE status = ? ORDER BY accessTime ASC");
                    try {
                        if (status == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, status);
                        }
                        int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uId");
                        int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverName");
                        int _columnIndexOfHostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hostId");
                        int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
                        int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                        int _columnIndexOfTargetPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetPath");
                        int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                        int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileType");
                        int _columnIndexOfFileInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileInfo");
                        int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
                        int _columnIndexOfFileModifyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        int _columnIndexOfDownloadLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadLength");
                        int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfCloudType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloudType");
                        int _columnIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessTime");
                        int _columnIndexOfOverwrite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overwrite");
                        // Rows are added in accessTime order, so index 0 holds the oldest task.
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.step()) {
                            // The mapping mirrors the single-row download lookup field for field,
                            // so a schema change must be made in both branches.
                            DownloadTaskEntity downloadTaskEntity = new DownloadTaskEntity();
                            downloadTaskEntity.uId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            } else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            downloadTaskEntity.serverName = _tmpServerName;
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            } else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            downloadTaskEntity.hostId = _tmpHostId;
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            } else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            downloadTaskEntity.account = _tmpAccount;
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            } else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            downloadTaskEntity.path = _tmpPath;
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            } else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            downloadTaskEntity.targetPath = _tmpTargetPath;
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            } else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            downloadTaskEntity.fileName = _tmpFileName;
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            } else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            downloadTaskEntity.fileType = _tmpFileType;
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            } else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            downloadTaskEntity.fileInfo = _tmpFileInfo;
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            } else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            downloadTaskEntity.fileSize = _tmpFileSize;
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            } else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            downloadTaskEntity.fileModifyTime = _tmpFileModifyTime;
                            String _tmpDownloadLength;
                            if (_stmt.isNull(_columnIndexOfDownloadLength)) {
                                _tmpDownloadLength = null;
                            } else {
                                _tmpDownloadLength = _stmt.getText(_columnIndexOfDownloadLength);
                            }
                            downloadTaskEntity.downloadLength = _tmpDownloadLength;
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            } else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            downloadTaskEntity.errorCode = _tmpErrorCode;
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            downloadTaskEntity.status = _tmpStatus;
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            } else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            downloadTaskEntity.cloudType = _tmpCloudType;
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            } else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            downloadTaskEntity.accessTime = _tmpAccessTime;
                            String _tmpOverwrite;
                            if (_stmt.isNull(_columnIndexOfOverwrite)) {
                                _tmpOverwrite = null;
                            } else {
                                _tmpOverwrite = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            downloadTaskEntity.overwrite = _tmpOverwrite;
                            arrayList.add(downloadTaskEntity);
                        }
                        // An empty list, never null, when nothing matches.
                        return arrayList;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    String accessTime = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Moves every download whose status is fail back to wait and gives each the
                    // same accessTime from value; rows in any other status are left alone.
                    SQLiteStatement _stmt = _connection.prepare("UPDATE table_download SET status = ?, accessTime = ? WHERE status = ?");
                    try {
                        // Placeholder order matters: 1 is the new status, 2 the new accessTime, 3
                        // the status matched. With value "42", each fail row becomes wait with
                        // accessTime 42.
                        _stmt.bindText(1, "wait");
                        // A null value stores NULL as the accessTime of every row moved.
                        if (accessTime == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(2, accessTime);
                        }
                        _stmt.bindText(3, "fail");
                        _stmt.step();
                        // The change count is read from the same connection right after step() and
                        // before the finally closes the statement, so no other statement on this
                        // connection runs in between; its value is returned as
                        // ChangeCounter.getChangeCount gives it.
                        return ChangeCounter.getChangeCount(_connection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 11: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Removes all downloads in the status; only Unit is returned.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_download WHERE status = ?");
                    try {
                        _stmt.bindText(1, status);
                        _stmt.step();
                        return unit;
                    } finally {
                        _stmt.close();
                    }
                }
                // Modes 12 to 15 call helpers but stay inside the try, so their exceptions take
                // the same sneakyThrow path as the inline branches.
                case 12: {
                    return queryTimelineSpans(obj);
                }
                case 13: {
                    // The only mode whose argument is not a connection: obj must be a String here.
                    return mergeWithValue(obj);
                }
                case 14: {
                    return deleteUploadTasks(obj);
                }
                case 15: {
                    return queryUploadTasks(obj);
                }
                // Any mode outside 0 to 15, including negative values, lands here and counts
                // upload rows with the status.
                default: {
                    String status = value;
                    SQLiteConnection _connection = (SQLiteConnection)obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // COUNT again yields exactly one row, so a status with no uploads returns 0.
                    SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(uId) FROM table_upload WHERE status = ?");
                    try {
                        _stmt.bindText(1, status);
                        if (_stmt.step()) {
                            return _stmt.getLong(0);
                        }
                        return 0L;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // sneakyThrow throws itself, so this throw never completes; writing it as a throw lets
            // the compiler accept a catch block that returns nothing.
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 12: every timeline span for the host id in value, in the order SQLite returns them,
     * since there is no ORDER BY; an unknown host gives an empty list.
     */
    private final Object queryTimelineSpans(Object obj) throws Exception {
        String hostId = value;
        SQLiteConnection _connection = (SQLiteConnection)obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_timeline_span WHERE hostId = ?");
        try {
            _stmt.bindText(1, hostId);
            int _columnIndexOfHostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hostId");
            int _columnIndexOfSpanKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spanKey");
            int _columnIndexOfSpan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "span");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                // All three columns are read with getText and no null check, unlike the task
                // tables; each row becomes one SpanEntity built from hostId, spanKey and span in
                // that order.
                arrayList.add(new SpanEntity(_stmt.getText(_columnIndexOfHostId), _stmt.getText(_columnIndexOfSpanKey), _stmt.getText(_columnIndexOfSpan)));
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Mode 13: merges invoke's String argument with value; a blank argument reduces to picking the
     * longer of the two texts, and anything else goes to Exceptions.combine.
     */
    private final Object mergeWithValue(Object obj) {
        String it = (String)obj;
        // A null argument fails here before any comparison.
        Intrinsics.checkNotNullParameter(it, "it");
        // isBlank is true for empty text and for text made only of whitespace, for example "" or "
        // ".
        if (StringsKt.isBlank(it)) {
            // keep whichever of the two texts is longer
            if (it.length() < value.length()) {
                return value;
            }
            return it;
        }
        // Arguments go in the order value then it; whatever combine returns becomes invoke's
        // result unchanged.
        return Exceptions.combine(value, it);
    }

    /**
     * Mode 14: removes every upload row in the status and returns Unit, as the backup and download
     * deletes do.
     */
    private final Object deleteUploadTasks(Object obj) throws Exception {
        String status = value;
        SQLiteConnection _connection = (SQLiteConnection)obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM table_upload WHERE status = ?");
        try {
            _stmt.bindText(1, status);
            _stmt.step();
            return unit;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Mode 15: every upload task in the status, oldest accessTime first; a null status is bound as
     * SQL NULL, which an equality comparison never matches, so such a call returns an empty list.
     */
    private final Object queryUploadTasks(Object obj) throws Exception {
        String status = value;
        SQLiteConnection _connection = (SQLiteConnection)obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_upload WHERE status = ? ORDER BY accessTime ASC");
        try {
            if (status == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, status);
            }
            // Index lookups run once per call, before the loop, so each row costs only the reads
            // in the constructor call.
            int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uId");
            int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverName");
            int _columnIndexOfHostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hostId");
            int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            int _columnIndexOfTargetPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetPath");
            int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileType");
            int _columnIndexOfFileInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileInfo");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
            int _columnIndexOfFileModifyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileModifyTime");
            int _columnIndexOfUploadLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadLength");
            int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfCloudType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloudType");
            int _columnIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessTime");
            int _columnIndexOfOverwrite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overwrite");
            int _columnIndexOfMediaTableAddTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaTableAddTime");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                // Each row goes straight into the UploadTaskEntity constructor: uId as a long,
                // then every text column in lookup order, with SQL NULL mapped to null. The
                // argument order must match the constructor's parameters, because every text
                // argument has the same type and a swap would not be caught.
                arrayList.add(new UploadTaskEntity(_stmt.getLong(_columnIndexOfUId), _stmt.isNull(_columnIndexOfServerName) ? null : _stmt.getText(_columnIndexOfServerName), _stmt.isNull(_columnIndexOfHostId) ? null : _stmt.getText(_columnIndexOfHostId), _stmt.isNull(_columnIndexOfAccount) ? null : _stmt.getText(_columnIndexOfAccount), _stmt.isNull(_columnIndexOfPath) ? null : _stmt.getText(_columnIndexOfPath), _stmt.isNull(_columnIndexOfTargetPath) ? null : _stmt.getText(_columnIndexOfTargetPath), _stmt.isNull(_columnIndexOfFileName) ? null : _stmt.getText(_columnIndexOfFileName), _stmt.isNull(_columnIndexOfFileType) ? null : _stmt.getText(_columnIndexOfFileType), _stmt.isNull(_columnIndexOfFileInfo) ? null : _stmt.getText(_columnIndexOfFileInfo), _stmt.isNull(_columnIndexOfFileSize) ? null : _stmt.getText(_columnIndexOfFileSize), _stmt.isNull(_columnIndexOfFileModifyTime) ? null : _stmt.getText(_columnIndexOfFileModifyTime), _stmt.isNull(_columnIndexOfUploadLength) ? null : _stmt.getText(_columnIndexOfUploadLength), _stmt.isNull(_columnIndexOfErrorCode) ? null : _stmt.getText(_columnIndexOfErrorCode), _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus), _stmt.isNull(_columnIndexOfCloudType) ? null : _stmt.getText(_columnIndexOfCloudType), _stmt.isNull(_columnIndexOfAccessTime) ? null : _stmt.getText(_columnIndexOfAccessTime), _stmt.isNull(_columnIndexOfOverwrite) ? null : _stmt.getText(_columnIndexOfOverwrite), _stmt.isNull(_columnIndexOfMediaTableAddTime) ? null : _stmt.getText(_columnIndexOfMediaTableAddTime)));
            }
            // An empty list when no row matches; the rows keep the query's accessTime order.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // checked or not; the declared RuntimeException is never actually returned.
        throw (T) th;
    }
}
