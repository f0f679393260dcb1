/*
 * Runs one of several fixed actions when invoked, chosen by the mode set at construction. Modes 2
 * and 3 query the share table, and mode 4 and every unlisted mode query the upload table. Each
 * query takes rows whose status is "wait", oldest accessTime first, capped by the limit field, and
 * maps each row into a task entity in a returned list. Mode 0 throws an index error built from the
 * limit, and mode 1 enters and restores the current observed snapshot and returns Unit. Every
 * throwable raised inside invoke leaves through sneakyThrow unchanged.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Both fields are final and set only in the constructors, so one instance can be invoked any
 * number of times. Each database call prepares, reads and closes its own statement, and no state
 * carries over from one call to the next.
 */
public final class TaskQueryFunction implements OneArgFunction {
    /**
     * Selects the branch in invoke: 0 throws, 1 works on the observed snapshot, 2 and 3 read the
     * share table, and 4 or any other value, negative ones included, reads the upload table.
     */
    public final int mode;
    /**
     * Bound as the LIMIT parameter of the query, widened from int to long; in mode 0 it goes into
     * the exception message instead. In SQLite a limit of 0 yields no rows and a negative limit
     * removes the cap, so -1 returns every waiting row.
     */
    public final int limit;

    /**
     * Parameters come limit first, then mode, the reverse of the field order; new
     * TaskQueryFunction(20, 4) reads up to 20 waiting upload rows.
     */
    public TaskQueryFunction(int limit, int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    /**
     * The holder argument is never read. This form fixes mode at 1, so invoke takes the snapshot
     * branch, and the stored limit plays no part there.
     */
    public TaskQueryFunction(StateHolder holder, int limit) {
        this.mode = 1;
        this.limit = limit;
    }

    @Override
    public final Object invoke(final Object connection) {
        // The try spans the whole switch. Exceptions from the mode 0 throw, the snapshot calls,
        // preparing, binding, column lookup, stepping and closing all reach the same catch and
        // leave the method unchanged.
        try {
            switch (this.mode) {
                case 0 -> {
                    // This mode always throws and never returns a value. The exception is caught
                    // below and rethrown as the same object, so the caller sees this
                    // IndexOutOfBoundsException with the limit value inside its message.
                    throw new IndexOutOfBoundsException(Texts.concat("Collection doesn't contain element at index ", this.limit, '.'));
                }
                case 1 -> {
                    // Enter the current state and restore it right away, keeping its observer.
                    final ObservedSnapshot previous = CoroutineInternals.current();
                    // With no current snapshot, the observer becomes null instead of failing, and
                    // the null snapshot itself is still handed to both enter and restore.
                    final OneArgFunction observer = previous != null ? previous.observer() : null;
                    // Java evaluates arguments left to right, so enter(previous) runs before
                    // restore is called. restore then receives the snapshot captured above,
                    // whatever enter returned for it, and the observer taken from that same
                    // snapshot.
                    CoroutineInternals.restore(previous, CoroutineInternals.enter(previous), observer);
                    // This branch returns Unit, not a list, so an instance built with the holder
                    // constructor never yields query results.
                    return kotlin.Unit.INSTANCE;
                }
                case 2 -> {
                    // The argument must be an open SQLiteConnection. The statement prepared from
                    // it belongs to this branch alone and is closed in the finally block below,
                    // whatever happens in between.
                    final SQLiteConnection _connection = (SQLiteConnection)connection;
                    final int limit = this.limit;
                    // Selects every column of the share table for rows with the bound status,
                    // sorted by accessTime ascending so the earliest entries come first, and stops
                    // after the limit. With five waiting rows and a limit of 3, the three with the
                    // smallest accessTime are returned. Rows with equal accessTime come back in no
                    // guaranteed order.
                    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_share WHERE status = ? ORDER BY accessTime ASC LIMIT ?");
                    try {
                        // Placeholders are numbered from 1: position 1 is the status filter, here
                        // "wait", and position 2 is the row limit. Binding them keeps the query
                        // text the same on every call.
                        _stmt.bindText(1, "wait");
                        _stmt.bindLong(2, limit);
                        // Each column position is looked up by name once, before any row is read,
                        // because SELECT * returns columns in the table's own order. Reading by
                        // these looked-up positions keeps the mapping right if that order differs.
                        // Eighteen columns are resolved, one for each constructor argument of the
                        // entity.
                        final int _columnIndexOfUId = CursorHelper.getColumnIndexOrThrow(_stmt, "uId");
                        final int _columnIndexOfServerName = CursorHelper.getColumnIndexOrThrow(_stmt, "serverName");
                        final int _columnIndexOfHostId = CursorHelper.getColumnIndexOrThrow(_stmt, "hostId");
                        final int _columnIndexOfAccount = CursorHelper.getColumnIndexOrThrow(_stmt, "account");
                        final int _columnIndexOfPath = CursorHelper.getColumnIndexOrThrow(_stmt, "path");
                        final int _columnIndexOfTargetPath = CursorHelper.getColumnIndexOrThrow(_stmt, "targetPath");
                        final int _columnIndexOfFileName = CursorHelper.getColumnIndexOrThrow(_stmt, "fileName");
                        final int _columnIndexOfFileType = CursorHelper.getColumnIndexOrThrow(_stmt, "fileType");
                        final int _columnIndexOfFileInfo = CursorHelper.getColumnIndexOrThrow(_stmt, "fileInfo");
                        final int _columnIndexOfFileSize = CursorHelper.getColumnIndexOrThrow(_stmt, "fileSize");
                        final int _columnIndexOfFileModifyTime = CursorHelper.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        final int _columnIndexOfUploadLength = CursorHelper.getColumnIndexOrThrow(_stmt, "uploadLength");
                        final int _columnIndexOfErrorCode = CursorHelper.getColumnIndexOrThrow(_stmt, "errorCode");
                        // status is resolved as well, so each entity carries the value stored in
                        // the row, although the query already limits it to "wait".
                        final int _columnIndexOfStatus = CursorHelper.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfCloudType = CursorHelper.getColumnIndexOrThrow(_stmt, "cloudType");
                        final int _columnIndexOfAccessTime = CursorHelper.getColumnIndexOrThrow(_stmt, "accessTime");
                        final int _columnIndexOfOverwrite = CursorHelper.getColumnIndexOrThrow(_stmt, "overwrite");
                        final int _columnIndexOfMediaTableAddTime = CursorHelper.getColumnIndexOrThrow(_stmt, "mediaTableAddTime");
                        // Starts empty and grows only inside the loop. A query that matches
                        // nothing therefore returns an empty list, never null.
                        final ArrayList _result = new ArrayList();
                        // step moves to the next result row and returns false once the rows run
                        // out. The body runs once per row, so for a non-negative limit it runs at
                        // most limit times.
                        while (_stmt.step()) {
                            // uId is the only column read as a long and the only one read without
                            // a null check. The other seventeen are all checked for NULL and read
                            // as text.
                            final long _tmpUId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            // Each text column follows one pattern. A NULL in the database becomes
                            // a Java null in the entity, and any other value is read with getText.
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            }
                            else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            }
                            else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            }
                            else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            }
                            else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            }
                            else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            }
                            else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            }
                            else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            }
                            else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            // fileSize is read as text, as are fileModifyTime, uploadLength and
                            // accessTime. The entity receives strings, and nothing here parses
                            // them as numbers.
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            }
                            else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            }
                            else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            String _tmpUploadLength;
                            if (_stmt.isNull(_columnIndexOfUploadLength)) {
                                _tmpUploadLength = null;
                            }
                            else {
                                _tmpUploadLength = _stmt.getText(_columnIndexOfUploadLength);
                            }
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            }
                            else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            }
                            else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            }
                            else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            }
                            else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            String _tmpOverwrite;
                            if (_stmt.isNull(_columnIndexOfOverwrite)) {
                                _tmpOverwrite = null;
                            }
                            else {
                                _tmpOverwrite = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            String _tmpMediaTableAddTime;
                            if (_stmt.isNull(_columnIndexOfMediaTableAddTime)) {
                                _tmpMediaTableAddTime = null;
                            }
                            else {
                                _tmpMediaTableAddTime = _stmt.getText(_columnIndexOfMediaTableAddTime);
                            }
                            // The constructor takes its eighteen values by position, so the
                            // argument order must match its parameter order exactly. Swapping two
                            // of the string arguments would still compile but put each value in
                            // the other field.
                            final ShareTaskEntity _item = new ShareTaskEntity(_tmpUId, _tmpServerName, _tmpHostId, _tmpAccount, _tmpPath, _tmpTargetPath, _tmpFileName, _tmpFileType, _tmpFileInfo, _tmpFileSize, _tmpFileModifyTime, _tmpUploadLength, _tmpErrorCode, _tmpStatus, _tmpCloudType, _tmpAccessTime, _tmpOverwrite, _tmpMediaTableAddTime);
                            _result.add(_item);
                        }
                        // Returning inside the try still runs the finally block before the caller
                        // gets the list. The entities hold strings and longs already read out of
                        // the statement, so closing it leaves them intact.
                        return _result;
                    }
                    finally {
                        // Closes the prepared statement on every way out of this branch: the
                        // normal return, and any failure in binding, column lookup or stepping. An
                        // exception from close itself also goes to the outer catch.
                        _stmt.close();
                    }
                }
                // Mode 3 runs the same query, bindings and row mapping as mode 2, so for the same
                // limit and data both modes return equal lists of share entities.
                case 3 -> {
                    final SQLiteConnection _connection = (SQLiteConnection)connection;
                    final int limit = this.limit;
                    // Same query text as mode 2: waiting share rows, oldest accessTime first, with
                    // no more rows than the limit.
                    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_share WHERE status = ? ORDER BY accessTime ASC LIMIT ?");
                    try {
                        // Under SQLite's default binary comparison, the status must equal "wait"
                        // exactly. A row whose status differs in letter case or spacing is not
                        // selected.
                        _stmt.bindText(1, "wait");
                        // A limit of 0 produces an empty list without any error, since step
                        // returns false on its first call.
                        _stmt.bindLong(2, limit);
                        final int _columnIndexOfUId = CursorHelper.getColumnIndexOrThrow(_stmt, "uId");
                        final int _columnIndexOfServerName = CursorHelper.getColumnIndexOrThrow(_stmt, "serverName");
                        final int _columnIndexOfHostId = CursorHelper.getColumnIndexOrThrow(_stmt, "hostId");
                        final int _columnIndexOfAccount = CursorHelper.getColumnIndexOrThrow(_stmt, "account");
                        final int _columnIndexOfPath = CursorHelper.getColumnIndexOrThrow(_stmt, "path");
                        final int _columnIndexOfTargetPath = CursorHelper.getColumnIndexOrThrow(_stmt, "targetPath");
                        final int _columnIndexOfFileName = CursorHelper.getColumnIndexOrThrow(_stmt, "fileName");
                        final int _columnIndexOfFileType = CursorHelper.getColumnIndexOrThrow(_stmt, "fileType");
                        final int _columnIndexOfFileInfo = CursorHelper.getColumnIndexOrThrow(_stmt, "fileInfo");
                        final int _columnIndexOfFileSize = CursorHelper.getColumnIndexOrThrow(_stmt, "fileSize");
                        final int _columnIndexOfFileModifyTime = CursorHelper.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        final int _columnIndexOfUploadLength = CursorHelper.getColumnIndexOrThrow(_stmt, "uploadLength");
                        final int _columnIndexOfErrorCode = CursorHelper.getColumnIndexOrThrow(_stmt, "errorCode");
                        final int _columnIndexOfStatus = CursorHelper.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfCloudType = CursorHelper.getColumnIndexOrThrow(_stmt, "cloudType");
                        final int _columnIndexOfAccessTime = CursorHelper.getColumnIndexOrThrow(_stmt, "accessTime");
                        final int _columnIndexOfOverwrite = CursorHelper.getColumnIndexOrThrow(_stmt, "overwrite");
                        final int _columnIndexOfMediaTableAddTime = CursorHelper.getColumnIndexOrThrow(_stmt, "mediaTableAddTime");
                        // A new list is made on every call; nothing is cached between invocations,
                        // so each call sees the table as it is at that moment.
                        final ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            final long _tmpUId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            // The null check comes before each getText read, so database NULLs
                            // reach the entity as null, as they do in the mode 2 branch.
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            }
                            else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            }
                            else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            }
                            else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            }
                            else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            }
                            else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            }
                            else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            }
                            else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            }
                            else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            }
                            else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            }
                            else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            String _tmpUploadLength;
                            if (_stmt.isNull(_columnIndexOfUploadLength)) {
                                _tmpUploadLength = null;
                            }
                            else {
                                _tmpUploadLength = _stmt.getText(_columnIndexOfUploadLength);
                            }
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            }
                            else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            }
                            else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            }
                            else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            }
                            else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            String _tmpOverwrite;
                            if (_stmt.isNull(_columnIndexOfOverwrite)) {
                                _tmpOverwrite = null;
                            }
                            else {
                                _tmpOverwrite = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            String _tmpMediaTableAddTime;
                            if (_stmt.isNull(_columnIndexOfMediaTableAddTime)) {
                                _tmpMediaTableAddTime = null;
                            }
                            else {
                                _tmpMediaTableAddTime = _stmt.getText(_columnIndexOfMediaTableAddTime);
                            }
                            final ShareTaskEntity _item = new ShareTaskEntity(_tmpUId, _tmpServerName, _tmpHostId, _tmpAccount, _tmpPath, _tmpTargetPath, _tmpFileName, _tmpFileType, _tmpFileInfo, _tmpFileSize, _tmpFileModifyTime, _tmpUploadLength, _tmpErrorCode, _tmpStatus, _tmpCloudType, _tmpAccessTime, _tmpOverwrite, _tmpMediaTableAddTime);
                            // Rows are appended in the order step returns them, so the list keeps
                            // the ascending accessTime order set by the query.
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        // Runs after the return value is computed and before control leaves the
                        // branch, so no prepared statement outlives the call.
                        _stmt.close();
                    }
                }
                // Mode 4 reads the upload table instead of the share table. The column names, null
                // handling and mapping are the same, but each row becomes an UploadTaskEntity.
                case 4 -> {
                    final SQLiteConnection _connection = (SQLiteConnection)connection;
                    final int limit = this.limit;
                    // Only the table name differs from the share query: waiting upload rows,
                    // earliest accessTime first, capped by the limit.
                    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_upload WHERE status = ? ORDER BY accessTime ASC LIMIT ?");
                    try {
                        _stmt.bindText(1, "wait");
                        _stmt.bindLong(2, limit);
                        // The same eighteen column names as for the share table are looked up
                        // here, so both tables are read with one layout and both entities are
                        // filled field for field.
                        final int _columnIndexOfUId = CursorHelper.getColumnIndexOrThrow(_stmt, "uId");
                        final int _columnIndexOfServerName = CursorHelper.getColumnIndexOrThrow(_stmt, "serverName");
                        final int _columnIndexOfHostId = CursorHelper.getColumnIndexOrThrow(_stmt, "hostId");
                        final int _columnIndexOfAccount = CursorHelper.getColumnIndexOrThrow(_stmt, "account");
                        final int _columnIndexOfPath = CursorHelper.getColumnIndexOrThrow(_stmt, "path");
                        final int _columnIndexOfTargetPath = CursorHelper.getColumnIndexOrThrow(_stmt, "targetPath");
                        final int _columnIndexOfFileName = CursorHelper.getColumnIndexOrThrow(_stmt, "fileName");
                        final int _columnIndexOfFileType = CursorHelper.getColumnIndexOrThrow(_stmt, "fileType");
                        final int _columnIndexOfFileInfo = CursorHelper.getColumnIndexOrThrow(_stmt, "fileInfo");
                        final int _columnIndexOfFileSize = CursorHelper.getColumnIndexOrThrow(_stmt, "fileSize");
                        final int _columnIndexOfFileModifyTime = CursorHelper.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        final int _columnIndexOfUploadLength = CursorHelper.getColumnIndexOrThrow(_stmt, "uploadLength");
                        final int _columnIndexOfErrorCode = CursorHelper.getColumnIndexOrThrow(_stmt, "errorCode");
                        final int _columnIndexOfStatus = CursorHelper.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfCloudType = CursorHelper.getColumnIndexOrThrow(_stmt, "cloudType");
                        final int _columnIndexOfAccessTime = CursorHelper.getColumnIndexOrThrow(_stmt, "accessTime");
                        final int _columnIndexOfOverwrite = CursorHelper.getColumnIndexOrThrow(_stmt, "overwrite");
                        final int _columnIndexOfMediaTableAddTime = CursorHelper.getColumnIndexOrThrow(_stmt, "mediaTableAddTime");
                        // Like the share branches, this list is never null and is empty when no
                        // upload row is waiting.
                        final ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            // As in the share branches, only uId skips the null check and is read
                            // as a long.
                            final long _tmpUId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            }
                            else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            }
                            else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            }
                            else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            }
                            else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            }
                            else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            }
                            else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            }
                            else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            }
                            else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            }
                            else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            }
                            else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            String _tmpUploadLength;
                            if (_stmt.isNull(_columnIndexOfUploadLength)) {
                                _tmpUploadLength = null;
                            }
                            else {
                                _tmpUploadLength = _stmt.getText(_columnIndexOfUploadLength);
                            }
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            }
                            else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            }
                            else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            }
                            else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            }
                            else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            String _tmpOverwrite;
                            if (_stmt.isNull(_columnIndexOfOverwrite)) {
                                _tmpOverwrite = null;
                            }
                            else {
                                _tmpOverwrite = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            String _tmpMediaTableAddTime;
                            if (_stmt.isNull(_columnIndexOfMediaTableAddTime)) {
                                _tmpMediaTableAddTime = null;
                            }
                            else {
                                _tmpMediaTableAddTime = _stmt.getText(_columnIndexOfMediaTableAddTime);
                            }
                            // Built from the same eighteen values, in the same order, as the share
                            // entity; the rule on argument order applies here too.
                            final UploadTaskEntity _item = new UploadTaskEntity(_tmpUId, _tmpServerName, _tmpHostId, _tmpAccount, _tmpPath, _tmpTargetPath, _tmpFileName, _tmpFileType, _tmpFileInfo, _tmpFileSize, _tmpFileModifyTime, _tmpUploadLength, _tmpErrorCode, _tmpStatus, _tmpCloudType, _tmpAccessTime, _tmpOverwrite, _tmpMediaTableAddTime);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        // Releases the upload statement on both the normal return and any
                        // exception, as in the other branches.
                        _stmt.close();
                    }
                }
                // Any mode outside 0 to 4, such as 5 or -1, lands here and behaves exactly like
                // mode 4. An unexpected mode value therefore returns waiting upload rows rather
                // than raising an error.
                default -> {
                    final SQLiteConnection _connection = (SQLiteConnection)connection;
                    final int limit = this.limit;
                    // Same upload query as mode 4: rows with status "wait", sorted by accessTime
                    // ascending, no more than the limit.
                    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM table_upload WHERE status = ? ORDER BY accessTime ASC LIMIT ?");
                    try {
                        _stmt.bindText(1, "wait");
                        // The int limit is widened to long when bound, so every int value,
                        // negative ones included, reaches SQLite unchanged.
                        _stmt.bindLong(2, limit);
                        final int _columnIndexOfUId = CursorHelper.getColumnIndexOrThrow(_stmt, "uId");
                        final int _columnIndexOfServerName = CursorHelper.getColumnIndexOrThrow(_stmt, "serverName");
                        final int _columnIndexOfHostId = CursorHelper.getColumnIndexOrThrow(_stmt, "hostId");
                        final int _columnIndexOfAccount = CursorHelper.getColumnIndexOrThrow(_stmt, "account");
                        final int _columnIndexOfPath = CursorHelper.getColumnIndexOrThrow(_stmt, "path");
                        final int _columnIndexOfTargetPath = CursorHelper.getColumnIndexOrThrow(_stmt, "targetPath");
                        final int _columnIndexOfFileName = CursorHelper.getColumnIndexOrThrow(_stmt, "fileName");
                        final int _columnIndexOfFileType = CursorHelper.getColumnIndexOrThrow(_stmt, "fileType");
                        final int _columnIndexOfFileInfo = CursorHelper.getColumnIndexOrThrow(_stmt, "fileInfo");
                        final int _columnIndexOfFileSize = CursorHelper.getColumnIndexOrThrow(_stmt, "fileSize");
                        final int _columnIndexOfFileModifyTime = CursorHelper.getColumnIndexOrThrow(_stmt, "fileModifyTime");
                        final int _columnIndexOfUploadLength = CursorHelper.getColumnIndexOrThrow(_stmt, "uploadLength");
                        final int _columnIndexOfErrorCode = CursorHelper.getColumnIndexOrThrow(_stmt, "errorCode");
                        final int _columnIndexOfStatus = CursorHelper.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfCloudType = CursorHelper.getColumnIndexOrThrow(_stmt, "cloudType");
                        final int _columnIndexOfAccessTime = CursorHelper.getColumnIndexOrThrow(_stmt, "accessTime");
                        final int _columnIndexOfOverwrite = CursorHelper.getColumnIndexOrThrow(_stmt, "overwrite");
                        final int _columnIndexOfMediaTableAddTime = CursorHelper.getColumnIndexOrThrow(_stmt, "mediaTableAddTime");
                        // Collects UploadTaskEntity objects; the list stays empty when the upload
                        // table has no waiting rows.
                        final ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            // Read as a long with no null check, unlike the text columns below,
                            // which all turn NULL into a Java null.
                            final long _tmpUId = _stmt.getLong(_columnIndexOfUId);
                            String _tmpServerName;
                            if (_stmt.isNull(_columnIndexOfServerName)) {
                                _tmpServerName = null;
                            }
                            else {
                                _tmpServerName = _stmt.getText(_columnIndexOfServerName);
                            }
                            String _tmpHostId;
                            if (_stmt.isNull(_columnIndexOfHostId)) {
                                _tmpHostId = null;
                            }
                            else {
                                _tmpHostId = _stmt.getText(_columnIndexOfHostId);
                            }
                            String _tmpAccount;
                            if (_stmt.isNull(_columnIndexOfAccount)) {
                                _tmpAccount = null;
                            }
                            else {
                                _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                            }
                            String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            }
                            else {
                                _tmpPath = _stmt.getText(_columnIndexOfPath);
                            }
                            String _tmpTargetPath;
                            if (_stmt.isNull(_columnIndexOfTargetPath)) {
                                _tmpTargetPath = null;
                            }
                            else {
                                _tmpTargetPath = _stmt.getText(_columnIndexOfTargetPath);
                            }
                            String _tmpFileName;
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _tmpFileName = null;
                            }
                            else {
                                _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                            }
                            String _tmpFileType;
                            if (_stmt.isNull(_columnIndexOfFileType)) {
                                _tmpFileType = null;
                            }
                            else {
                                _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                            }
                            String _tmpFileInfo;
                            if (_stmt.isNull(_columnIndexOfFileInfo)) {
                                _tmpFileInfo = null;
                            }
                            else {
                                _tmpFileInfo = _stmt.getText(_columnIndexOfFileInfo);
                            }
                            // Kept as text like the other size and time columns; the entity
                            // receives the string as stored.
                            String _tmpFileSize;
                            if (_stmt.isNull(_columnIndexOfFileSize)) {
                                _tmpFileSize = null;
                            }
                            else {
                                _tmpFileSize = _stmt.getText(_columnIndexOfFileSize);
                            }
                            String _tmpFileModifyTime;
                            if (_stmt.isNull(_columnIndexOfFileModifyTime)) {
                                _tmpFileModifyTime = null;
                            }
                            else {
                                _tmpFileModifyTime = _stmt.getText(_columnIndexOfFileModifyTime);
                            }
                            String _tmpUploadLength;
                            if (_stmt.isNull(_columnIndexOfUploadLength)) {
                                _tmpUploadLength = null;
                            }
                            else {
                                _tmpUploadLength = _stmt.getText(_columnIndexOfUploadLength);
                            }
                            String _tmpErrorCode;
                            if (_stmt.isNull(_columnIndexOfErrorCode)) {
                                _tmpErrorCode = null;
                            }
                            else {
                                _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                            }
                            String _tmpStatus;
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            }
                            else {
                                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            }
                            String _tmpCloudType;
                            if (_stmt.isNull(_columnIndexOfCloudType)) {
                                _tmpCloudType = null;
                            }
                            else {
                                _tmpCloudType = _stmt.getText(_columnIndexOfCloudType);
                            }
                            String _tmpAccessTime;
                            if (_stmt.isNull(_columnIndexOfAccessTime)) {
                                _tmpAccessTime = null;
                            }
                            else {
                                _tmpAccessTime = _stmt.getText(_columnIndexOfAccessTime);
                            }
                            String _tmpOverwrite;
                            if (_stmt.isNull(_columnIndexOfOverwrite)) {
                                _tmpOverwrite = null;
                            }
                            else {
                                _tmpOverwrite = _stmt.getText(_columnIndexOfOverwrite);
                            }
                            String _tmpMediaTableAddTime;
                            if (_stmt.isNull(_columnIndexOfMediaTableAddTime)) {
                                _tmpMediaTableAddTime = null;
                            }
                            else {
                                _tmpMediaTableAddTime = _stmt.getText(_columnIndexOfMediaTableAddTime);
                            }
                            // Arguments are passed in the same positional order as in the mode 4
                            // branch, so both branches fill each entity field alike.
                            final UploadTaskEntity _item = new UploadTaskEntity(_tmpUId, _tmpServerName, _tmpHostId, _tmpAccount, _tmpPath, _tmpTargetPath, _tmpFileName, _tmpFileType, _tmpFileInfo, _tmpFileSize, _tmpFileModifyTime, _tmpUploadLength, _tmpErrorCode, _tmpStatus, _tmpCloudType, _tmpAccessTime, _tmpOverwrite, _tmpMediaTableAddTime);
                            _result.add(_item);
                        }
                        // Returned only after every row has been stepped through; the finally
                        // block then closes the statement.
                        return _result;
                    }
                    finally {
                        // Closes the statement whether the loop finished or a read failed,
                        // matching the other query branches.
                        _stmt.close();
                    }
                }
            }
        }
        catch (Throwable th) {
            // Any throwable from the branches, checked or unchecked, goes to sneakyThrow, which
            // throws that same object again. The throw keyword here only marks the path as ending,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no type check happens and nothing can fail here.
        // The exact object that was caught, checked exception or error alike, is thrown with its
        // original type and stack trace, and callers do not have to declare it.
        throw (T) thrown;
    }
}
