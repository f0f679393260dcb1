/*
 * Bundles many unrelated one-argument functions behind a single ResultCallback2 type, and the
 * integer passed at construction picks which one invoke() runs. Many branches work on an
 * androidx.sqlite connection. Each prepares one statement against a backup, download or login
 * table, steps it, and turns the rows into an entity list, a count or Unit, closing the statement
 * in a finally block. The other branches map JSON objects, bytes, files, lists, text, callbacks
 * and UI scopes to small values, or just return Unit. Most branches cast the argument to the type
 * they expect, so the caller must pass the matching type for the kind it built.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;

/**
 * Works as a table of small functions keyed by kind rather than as one behaviour. Callers get a
 * different function by building a new instance with another number, as case 15 does for itself.
 * There is no other state, so an instance can be reused for any number of calls.
 */
public final class DbQueryTask implements ResultCallback2 {
    // Selects which of the bundled functions invoke() runs
    public final int kind;

    /**
     * Stores the selector, which never changes afterwards. A value outside 0 to 28 is accepted
     * here and later reaches the default branch of invoke(), which returns Unit.
     */
    public DbQueryTask(int i) {
        this.kind = i;
    }

    /**
     * Runs the branch chosen by kind. Each branch casts obj to its own expected type, so passing
     * the wrong type raises ClassCastException. Anything thrown, checked or not, leaves through
     * the catch below without being wrapped.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // This counter is declared before the switch but only the loop in case 21 uses it.
            int i = 0;
            switch (this.kind) {
                case 0:
                    // Kind 0 turns one JSON object into a Funding value. The null check throws
                    // with the given name in its message if obj is null. Under org.json, getString
                    // throws JSONException when "platform" or "url" is missing, and that exception
                    // passes straight out of invoke().
                    JSONObject jSONObject = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(jSONObject, "$this$forEachObject");
                    String string = jSONObject.getString("platform");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = jSONObject.getString("url");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return new Funding(string, string2);
                case 1:
                    Element element = (Element) obj;
                    // Kind 1 is a predicate that keeps every element that is not a Header, so it
                    // can serve as a filter that drops headers. A null argument is not an instance
                    // of Header, so it yields true.
                    return Boolean.valueOf(!(element instanceof Header));
                case 2:
                    // Kinds 2 and 3 ignore their argument and only signal completion with Unit.
                    return Unit.INSTANCE;
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    // Kind 4 formats one byte as exactly two lowercase hex digits. For a Byte
                    // argument, Formatter prints negatives as unsigned values within the byte's
                    // width. For example, 10 gives "0a" and -1 gives "ff". Unboxing throws if obj
                    // is null or not a Byte.
                    Object[] objArr = new Object[1];
                    objArr[0] = Byte.valueOf(((Byte) obj).byteValue());
                    return String.format("%02x", Arrays.copyOf(objArr, objArr.length));
                case 5:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kind 5 clears errorCode to an empty string on every backup row whose status
                    // is 'wait'. A single step() runs the update. The result of
                    // ChangeCounter.count on the same connection is then boxed and returned. The
                    // finally block closes the statement even when step() throws.
                    SQLiteStatement compileStatement = connection.prepare("UPDATE table_backup SET errorCode = '' WHERE status = 'wait'");
                    try {
                        compileStatement.step();
                        return Integer.valueOf(ChangeCounter.count(connection));
                    } finally {
                        compileStatement.close();
                    }
                case 6: {
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection2, "_connection");
                    // Kind 6 lists failed backup rows, oldest first by mediaTableAddTime. The
                    // status is bound rather than written into the SQL, and the first '?' is
                    // parameter 1 because SQLite numbers parameters from 1.
                    SQLiteStatement compileStatement2 = connection2.prepare("SELECT * FROM table_backup WHERE status = ? ORDER BY mediaTableAddTime ASC");
                    try {
                        compileStatement2.bindText(1, "fail");
                        // Column positions are looked up by name once, before any row is read, so
                        // the mapping below does not depend on the column order that SELECT *
                        // returns.
                        int columnIndex = CursorUtils.getColumnIndex(compileStatement2, "uId");
                        int columnIndex2 = CursorUtils.getColumnIndex(compileStatement2, "serverName");
                        int columnIndex3 = CursorUtils.getColumnIndex(compileStatement2, "hostId");
                        int columnIndex4 = CursorUtils.getColumnIndex(compileStatement2, "account");
                        int columnIndex5 = CursorUtils.getColumnIndex(compileStatement2, "path");
                        int columnIndex6 = CursorUtils.getColumnIndex(compileStatement2, "targetPath");
                        int columnIndex7 = CursorUtils.getColumnIndex(compileStatement2, "fileName");
                        int columnIndex8 = CursorUtils.getColumnIndex(compileStatement2, "fileType");
                        int columnIndex9 = CursorUtils.getColumnIndex(compileStatement2, "fileInfo");
                        int columnIndex10 = CursorUtils.getColumnIndex(compileStatement2, "fileSize");
                        int columnIndex11 = CursorUtils.getColumnIndex(compileStatement2, "fileModifyTime");
                        int columnIndex12 = CursorUtils.getColumnIndex(compileStatement2, "uploadLength");
                        int columnIndex13 = CursorUtils.getColumnIndex(compileStatement2, "errorCode");
                        int columnIndex14 = CursorUtils.getColumnIndex(compileStatement2, "status");
                        int columnIndex15 = CursorUtils.getColumnIndex(compileStatement2, "cloudType");
                        int columnIndex16 = CursorUtils.getColumnIndex(compileStatement2, "accessTime");
                        int columnIndex17 = CursorUtils.getColumnIndex(compileStatement2, "overwrite");
                        int columnIndex18 = CursorUtils.getColumnIndex(compileStatement2, "mediaTableAddTime");
                        ArrayList arrayList = new ArrayList();
                        // Each successful step() means one more row, and each row becomes one
                        // BackupTaskEntity. When no row matches, the loop never runs and an empty
                        // list is returned, never null.
                        while (compileStatement2.step()) {
                            // uId is read as a long with no null check. Every other column is
                            // checked with isNull first, so a SQL NULL becomes a Java null rather
                            // than being read as text.
                            long uId = compileStatement2.getLong(columnIndex);
                            ArrayList arrayList2 = arrayList;
                            String serverName = compileStatement2.isNull(columnIndex2) ? null : compileStatement2.getText(columnIndex2);
                            String hostId = compileStatement2.isNull(columnIndex3) ? null : compileStatement2.getText(columnIndex3);
                            String account = compileStatement2.isNull(columnIndex4) ? null : compileStatement2.getText(columnIndex4);
                            String path = compileStatement2.isNull(columnIndex5) ? null : compileStatement2.getText(columnIndex5);
                            String targetPath = compileStatement2.isNull(columnIndex6) ? null : compileStatement2.getText(columnIndex6);
                            String fileName = compileStatement2.isNull(columnIndex7) ? null : compileStatement2.getText(columnIndex7);
                            String fileType = compileStatement2.isNull(columnIndex8) ? null : compileStatement2.getText(columnIndex8);
                            String fileInfo = compileStatement2.isNull(columnIndex9) ? null : compileStatement2.getText(columnIndex9);
                            String fileSize = compileStatement2.isNull(columnIndex10) ? null : compileStatement2.getText(columnIndex10);
                            String fileModifyTime = compileStatement2.isNull(columnIndex11) ? null : compileStatement2.getText(columnIndex11);
                            String uploadLength = compileStatement2.isNull(columnIndex12) ? null : compileStatement2.getText(columnIndex12);
                            String errorCode = compileStatement2.isNull(columnIndex13) ? null : compileStatement2.getText(columnIndex13);
                            String status = compileStatement2.isNull(columnIndex14) ? null : compileStatement2.getText(columnIndex14);
                            String cloudType = compileStatement2.isNull(columnIndex15) ? null : compileStatement2.getText(columnIndex15);
                            String accessTime = compileStatement2.isNull(columnIndex16) ? null : compileStatement2.getText(columnIndex16);
                            String overwrite = compileStatement2.isNull(columnIndex17) ? null : compileStatement2.getText(columnIndex17);
                            String mediaTableAddTime = compileStatement2.isNull(columnIndex18) ? null : compileStatement2.getText(columnIndex18);
                            // arrayList, arrayList2 and arrayList3 all refer to the same list, so
                            // these reassignments only pass that one list along.
                            ArrayList arrayList3 = arrayList2;
                            // The constructor arguments follow the same order as the column
                            // lookups above. If the entity constructor or the column list changes,
                            // both places must stay in step.
                            arrayList3.add(new BackupTaskEntity(uId, serverName, hostId, account, path, targetPath, fileName, fileType, fileInfo, fileSize, fileModifyTime, uploadLength, errorCode, status, cloudType, accessTime, overwrite, mediaTableAddTime));
                            arrayList = arrayList3;
                        }
                        return arrayList;
                    } finally {
                        compileStatement2.close();
                    }
                }
                case 7: {
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection3, "_connection");
                    // Kind 7 lists backup rows in any of three success-like statuses. The CASE
                    // expression ranks 'success' as 1, the hidden status as 2 and the retain
                    // status as 3, and sorts ascending. Within each rank, the newest
                    // mediaTableAddTime comes first. For example, rows (retain, 5), (success, 1)
                    // and (success, 9) come back as success 9, success 1, retain 5.
                    SQLiteStatement compileStatement3 = connection3.prepare("SELECT * FROM table_backup WHERE status IN('success','ACCESS_STATUS_SUCCESS_HIDDEN','ACCESS_STATUS_SUCCESS_RETAIN') ORDER BY (CASE status WHEN 'success' THEN 1 WHEN 'ACCESS_STATUS_SUCCESS_HIDDEN' THEN 2 WHEN 'ACCESS_STATUS_SUCCESS_RETAIN' THEN 3 END) ASC,mediaTableAddTime DESC");
                    try {
                        // The column positions are resolved once per query, the same way as in
                        // kind 6.
                        int columnIndex19 = CursorUtils.getColumnIndex(compileStatement3, "uId");
                        int columnIndex20 = CursorUtils.getColumnIndex(compileStatement3, "serverName");
                        int columnIndex21 = CursorUtils.getColumnIndex(compileStatement3, "hostId");
                        int columnIndex22 = CursorUtils.getColumnIndex(compileStatement3, "account");
                        int columnIndex23 = CursorUtils.getColumnIndex(compileStatement3, "path");
                        int columnIndex24 = CursorUtils.getColumnIndex(compileStatement3, "targetPath");
                        int columnIndex25 = CursorUtils.getColumnIndex(compileStatement3, "fileName");
                        int columnIndex26 = CursorUtils.getColumnIndex(compileStatement3, "fileType");
                        int columnIndex27 = CursorUtils.getColumnIndex(compileStatement3, "fileInfo");
                        int columnIndex28 = CursorUtils.getColumnIndex(compileStatement3, "fileSize");
                        int columnIndex29 = CursorUtils.getColumnIndex(compileStatement3, "fileModifyTime");
                        int columnIndex30 = CursorUtils.getColumnIndex(compileStatement3, "uploadLength");
                        int columnIndex31 = CursorUtils.getColumnIndex(compileStatement3, "errorCode");
                        int columnIndex32 = CursorUtils.getColumnIndex(compileStatement3, "status");
                        int columnIndex33 = CursorUtils.getColumnIndex(compileStatement3, "cloudType");
                        int columnIndex34 = CursorUtils.getColumnIndex(compileStatement3, "accessTime");
                        int columnIndex35 = CursorUtils.getColumnIndex(compileStatement3, "overwrite");
                        int columnIndex36 = CursorUtils.getColumnIndex(compileStatement3, "mediaTableAddTime");
                        ArrayList arrayList4 = new ArrayList();
                        // The row mapping is the same as in kind 6. Nullable columns become null,
                        // and uId is read directly as a long.
                        while (compileStatement3.step()) {
                            long uId = compileStatement3.getLong(columnIndex19);
                            ArrayList arrayList5 = arrayList4;
                            String serverName = compileStatement3.isNull(columnIndex20) ? null : compileStatement3.getText(columnIndex20);
                            String hostId = compileStatement3.isNull(columnIndex21) ? null : compileStatement3.getText(columnIndex21);
                            String account = compileStatement3.isNull(columnIndex22) ? null : compileStatement3.getText(columnIndex22);
                            String path = compileStatement3.isNull(columnIndex23) ? null : compileStatement3.getText(columnIndex23);
                            String targetPath = compileStatement3.isNull(columnIndex24) ? null : compileStatement3.getText(columnIndex24);
                            String fileName = compileStatement3.isNull(columnIndex25) ? null : compileStatement3.getText(columnIndex25);
                            String fileType = compileStatement3.isNull(columnIndex26) ? null : compileStatement3.getText(columnIndex26);
                            String fileInfo = compileStatement3.isNull(columnIndex27) ? null : compileStatement3.getText(columnIndex27);
                            String fileSize = compileStatement3.isNull(columnIndex28) ? null : compileStatement3.getText(columnIndex28);
                            String fileModifyTime = compileStatement3.isNull(columnIndex29) ? null : compileStatement3.getText(columnIndex29);
                            String uploadLength = compileStatement3.isNull(columnIndex30) ? null : compileStatement3.getText(columnIndex30);
                            String errorCode = compileStatement3.isNull(columnIndex31) ? null : compileStatement3.getText(columnIndex31);
                            String status = compileStatement3.isNull(columnIndex32) ? null : compileStatement3.getText(columnIndex32);
                            String cloudType = compileStatement3.isNull(columnIndex33) ? null : compileStatement3.getText(columnIndex33);
                            String accessTime = compileStatement3.isNull(columnIndex34) ? null : compileStatement3.getText(columnIndex34);
                            String overwrite = compileStatement3.isNull(columnIndex35) ? null : compileStatement3.getText(columnIndex35);
                            String mediaTableAddTime = compileStatement3.isNull(columnIndex36) ? null : compileStatement3.getText(columnIndex36);
                            ArrayList arrayList6 = arrayList5;
                            // The arguments are in the same order as the column lookups, and one
                            // entity is built per row.
                            arrayList6.add(new BackupTaskEntity(uId, serverName, hostId, account, path, targetPath, fileName, fileType, fileInfo, fileSize, fileModifyTime, uploadLength, errorCode, status, cloudType, accessTime, overwrite, mediaTableAddTime));
                            arrayList4 = arrayList6;
                        }
                        // The list keeps the SQL ordering, because rows are appended in the order
                        // step() returns them.
                        return arrayList4;
                    } finally {
                        compileStatement3.close();
                    }
                }
                case 8:
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection4, "_connection");
                    // Kind 8 counts backup rows that are paused or waiting. COUNT yields one row,
                    // but the code still starts from 0, so if step() finds no row the method
                    // returns 0 instead of failing.
                    SQLiteStatement compileStatement4 = connection4.prepare("SELECT COUNT(uId) FROM table_backup WHERE status = 'pause' OR status = 'wait'");
                    try {
                        long j3 = 0;
                        if (compileStatement4.step()) {
                            j3 = compileStatement4.getLong(0);
                        }
                        return Long.valueOf(j3);
                    } finally {
                        compileStatement4.close();
                    }
                case 9:
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection5, "_connection");
                    // Kind 9 deletes every paused or waiting backup row in a single step(). Only
                    // Unit is returned, so callers cannot see how many rows were removed.
                    SQLiteStatement compileStatement5 = connection5.prepare("DELETE FROM table_backup WHERE status = 'pause' OR status = 'wait'");
                    try {
                        compileStatement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        compileStatement5.close();
                    }
                case 10: {
                    SQLiteConnection connection6 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection6, "_connection");
                    // Kind 10 returns waiting backup rows before successful ones, because the CASE
                    // ranks 'wait' as 1 and 'success' as 2. Each group is then sorted oldest first
                    // by mediaTableAddTime. For example, (success, 1), (wait, 7) and (wait, 3)
                    // come back as wait 3, wait 7, success 1.
                    SQLiteStatement compileStatement6 = connection6.prepare("SELECT * FROM table_backup WHERE status IN('wait','success') ORDER BY (CASE status WHEN 'wait' THEN 1 WHEN 'success' THEN 2 END) ASC, mediaTableAddTime ASC");
                    try {
                        // The column lookup and row mapping repeat kind 6 exactly. Only the query
                        // and its ordering differ.
                        int columnIndex37 = CursorUtils.getColumnIndex(compileStatement6, "uId");
                        int columnIndex38 = CursorUtils.getColumnIndex(compileStatement6, "serverName");
                        int columnIndex39 = CursorUtils.getColumnIndex(compileStatement6, "hostId");
                        int columnIndex40 = CursorUtils.getColumnIndex(compileStatement6, "account");
                        int columnIndex41 = CursorUtils.getColumnIndex(compileStatement6, "path");
                        int columnIndex42 = CursorUtils.getColumnIndex(compileStatement6, "targetPath");
                        int columnIndex43 = CursorUtils.getColumnIndex(compileStatement6, "fileName");
                        int columnIndex44 = CursorUtils.getColumnIndex(compileStatement6, "fileType");
                        int columnIndex45 = CursorUtils.getColumnIndex(compileStatement6, "fileInfo");
                        int columnIndex46 = CursorUtils.getColumnIndex(compileStatement6, "fileSize");
                        int columnIndex47 = CursorUtils.getColumnIndex(compileStatement6, "fileModifyTime");
                        int columnIndex48 = CursorUtils.getColumnIndex(compileStatement6, "uploadLength");
                        int columnIndex49 = CursorUtils.getColumnIndex(compileStatement6, "errorCode");
                        int columnIndex50 = CursorUtils.getColumnIndex(compileStatement6, "status");
                        int columnIndex51 = CursorUtils.getColumnIndex(compileStatement6, "cloudType");
                        int columnIndex52 = CursorUtils.getColumnIndex(compileStatement6, "accessTime");
                        int columnIndex53 = CursorUtils.getColumnIndex(compileStatement6, "overwrite");
                        int columnIndex54 = CursorUtils.getColumnIndex(compileStatement6, "mediaTableAddTime");
                        ArrayList arrayList7 = new ArrayList();
                        while (compileStatement6.step()) {
                            long uId = compileStatement6.getLong(columnIndex37);
                            ArrayList arrayList8 = arrayList7;
                            String serverName = compileStatement6.isNull(columnIndex38) ? null : compileStatement6.getText(columnIndex38);
                            String hostId = compileStatement6.isNull(columnIndex39) ? null : compileStatement6.getText(columnIndex39);
                            String account = compileStatement6.isNull(columnIndex40) ? null : compileStatement6.getText(columnIndex40);
                            String path = compileStatement6.isNull(columnIndex41) ? null : compileStatement6.getText(columnIndex41);
                            String targetPath = compileStatement6.isNull(columnIndex42) ? null : compileStatement6.getText(columnIndex42);
                            String fileName = compileStatement6.isNull(columnIndex43) ? null : compileStatement6.getText(columnIndex43);
                            String fileType = compileStatement6.isNull(columnIndex44) ? null : compileStatement6.getText(columnIndex44);
                            String fileInfo = compileStatement6.isNull(columnIndex45) ? null : compileStatement6.getText(columnIndex45);
                            String fileSize = compileStatement6.isNull(columnIndex46) ? null : compileStatement6.getText(columnIndex46);
                            String fileModifyTime = compileStatement6.isNull(columnIndex47) ? null : compileStatement6.getText(columnIndex47);
                            String uploadLength = compileStatement6.isNull(columnIndex48) ? null : compileStatement6.getText(columnIndex48);
                            String errorCode = compileStatement6.isNull(columnIndex49) ? null : compileStatement6.getText(columnIndex49);
                            String status = compileStatement6.isNull(columnIndex50) ? null : compileStatement6.getText(columnIndex50);
                            String cloudType = compileStatement6.isNull(columnIndex51) ? null : compileStatement6.getText(columnIndex51);
                            String accessTime = compileStatement6.isNull(columnIndex52) ? null : compileStatement6.getText(columnIndex52);
                            String overwrite = compileStatement6.isNull(columnIndex53) ? null : compileStatement6.getText(columnIndex53);
                            String mediaTableAddTime = compileStatement6.isNull(columnIndex54) ? null : compileStatement6.getText(columnIndex54);
                            ArrayList arrayList9 = arrayList8;
                            arrayList9.add(new BackupTaskEntity(uId, serverName, hostId, account, path, targetPath, fileName, fileType, fileInfo, fileSize, fileModifyTime, uploadLength, errorCode, status, cloudType, accessTime, overwrite, mediaTableAddTime));
                            arrayList7 = arrayList9;
                        }
                        // If no waiting or successful rows exist, an empty list is returned.
                        return arrayList7;
                    } finally {
                        compileStatement6.close();
                    }
                }
                case 11:
                    Entry entry = (Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Kind 11 hands the entry to EntryFormatter.format and returns whatever it
                    // produces. The null check runs first.
                    return EntryFormatter.format(entry);
                case 12:
                    ((Canvas2) obj).render();
                    return Unit.INSTANCE;
                case 13:
                    ComposeScope composeScope = (ComposeScope) obj;
                    // Kind 13 reads the Android Context from the composition's LocalContext and
                    // asks the package manager whether the device reports the
                    // "android.software.leanback" system feature. With the feature it returns
                    // Tv.INSTANCE, and without it NotTv.INSTANCE. The getClass() call on
                    // composeScope throws NullPointerException for a null scope before any lookup.
                    CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                    composeScope.getClass();
                    if (!((Context) ContextUtils.consume(composeScope, compositionLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        TvMode.INSTANCE.getClass();
                        return NotTv.INSTANCE;
                    }
                    return Tv.INSTANCE;
                case 14:
                    CallbackBase callback = (CallbackBase) obj;
                    // Kind 14 is a checked downcast. It returns the same object typed as
                    // TypedCallback when it is one, and null for any other callback or for null.
                    if (callback instanceof TypedCallback) {
                        return (TypedCallback) callback;
                    }
                    return null;
                case 15:
                    // Kind 15 renders a value as text. An Object[] is joined between "[" and "]",
                    // and each element is formatted by a fresh kind-15 instance, so nested
                    // Object[] arrays are bracketed recursively. Any other value, including null
                    // and primitive arrays such as int[], which are not Object[], goes through
                    // String.valueOf, so null becomes "null".
                    if (obj instanceof Object[]) {
                        return BufferUtils.join((Object[]) obj, "[", "]", new DbQueryTask(15), 25);
                    }
                    return String.valueOf(obj);
                case 16:
                    // Kind 16 returns true for any argument, including null.
                    return Boolean.TRUE;
                case 17:
                    TextItem item = (TextItem) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Kind 17 turns an item's text into markup-ready text. Each "\n" is replaced
                    // by "<br />" as a literal match, not a regular expression, and
                    // case-sensitively. For example, "a\nb" becomes "a<br />b", while "a\r\nb"
                    // becomes "a\r<br />b". A null text yields an empty string, so the result is
                    // never null.
                    String rawText = item.text;
                    String str = null;
                    if (rawText != null) {
                        str = StringsKt.replace(rawText, "\n", "<br />", false);
                    }
                    String text = str;
                    if (text == null) {
                        text = "";
                    }
                    return text;
                case 18:
                    SQLiteConnection connection7 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection7, "_connection");
                    // Kind 18 is the same paused-or-waiting count as kind 8, but over the download
                    // table. It also defaults to 0 when step() returns no row.
                    SQLiteStatement compileStatement7 = connection7.prepare("SELECT COUNT(uId) FROM table_download WHERE status = 'pause' OR status = 'wait'");
                    try {
                        long j5 = 0;
                        if (compileStatement7.step()) {
                            j5 = compileStatement7.getLong(0);
                        }
                        return Long.valueOf(j5);
                    } finally {
                        compileStatement7.close();
                    }
                case 19:
                    SQLiteConnection connection8 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection8, "_connection");
                    // Kind 19 returns every download row. The CASE ranks pause as 1, wait as 2,
                    // fail as 3 and success as 4, and rows are then sorted by accessTime
                    // ascending. Any other status makes the CASE yield NULL, which SQLite sorts
                    // before all values in ascending order, so such rows come first.
                    SQLiteStatement compileStatement8 = connection8.prepare("SELECT * FROM table_download ORDER BY (CASE status WHEN 'pause' THEN 1 WHEN 'wait' THEN 2 WHEN 'fail' THEN 3 WHEN 'success' THEN 4 END) ASC, accessTime ASC");
                    try {
                        // Download rows use downloadLength where backup rows use uploadLength, and
                        // this query reads no mediaTableAddTime column.
                        int columnIndex55 = CursorUtils.getColumnIndex(compileStatement8, "uId");
                        int columnIndex56 = CursorUtils.getColumnIndex(compileStatement8, "serverName");
                        int columnIndex57 = CursorUtils.getColumnIndex(compileStatement8, "hostId");
                        int columnIndex58 = CursorUtils.getColumnIndex(compileStatement8, "account");
                        int columnIndex59 = CursorUtils.getColumnIndex(compileStatement8, "path");
                        int columnIndex60 = CursorUtils.getColumnIndex(compileStatement8, "targetPath");
                        int columnIndex61 = CursorUtils.getColumnIndex(compileStatement8, "fileName");
                        int columnIndex62 = CursorUtils.getColumnIndex(compileStatement8, "fileType");
                        int columnIndex63 = CursorUtils.getColumnIndex(compileStatement8, "fileInfo");
                        int columnIndex64 = CursorUtils.getColumnIndex(compileStatement8, "fileSize");
                        int columnIndex65 = CursorUtils.getColumnIndex(compileStatement8, "fileModifyTime");
                        int columnIndex66 = CursorUtils.getColumnIndex(compileStatement8, "downloadLength");
                        int columnIndex67 = CursorUtils.getColumnIndex(compileStatement8, "errorCode");
                        int columnIndex68 = CursorUtils.getColumnIndex(compileStatement8, "status");
                        int columnIndex69 = CursorUtils.getColumnIndex(compileStatement8, "cloudType");
                        int columnIndex70 = CursorUtils.getColumnIndex(compileStatement8, "accessTime");
                        int columnIndex71 = CursorUtils.getColumnIndex(compileStatement8, "overwrite");
                        ArrayList arrayList10 = new ArrayList();
                        while (compileStatement8.step()) {
                            // Unlike the backup branches, each entity here is built empty and then
                            // filled field by field. uId is again read without a null check, and
                            // the other columns keep SQL NULL as null.
                            DownloadTaskEntity downloadTaskEntity = new DownloadTaskEntity();
                            downloadTaskEntity.uId = compileStatement8.getLong(columnIndex55);
                            downloadTaskEntity.serverName = compileStatement8.isNull(columnIndex56) ? null : compileStatement8.getText(columnIndex56);
                            downloadTaskEntity.hostId = compileStatement8.isNull(columnIndex57) ? null : compileStatement8.getText(columnIndex57);
                            downloadTaskEntity.account = compileStatement8.isNull(columnIndex58) ? null : compileStatement8.getText(columnIndex58);
                            downloadTaskEntity.path = compileStatement8.isNull(columnIndex59) ? null : compileStatement8.getText(columnIndex59);
                            downloadTaskEntity.targetPath = compileStatement8.isNull(columnIndex60) ? null : compileStatement8.getText(columnIndex60);
                            downloadTaskEntity.fileName = compileStatement8.isNull(columnIndex61) ? null : compileStatement8.getText(columnIndex61);
                            downloadTaskEntity.fileType = compileStatement8.isNull(columnIndex62) ? null : compileStatement8.getText(columnIndex62);
                            downloadTaskEntity.fileInfo = compileStatement8.isNull(columnIndex63) ? null : compileStatement8.getText(columnIndex63);
                            downloadTaskEntity.fileSize = compileStatement8.isNull(columnIndex64) ? null : compileStatement8.getText(columnIndex64);
                            downloadTaskEntity.fileModifyTime = compileStatement8.isNull(columnIndex65) ? null : compileStatement8.getText(columnIndex65);
                            downloadTaskEntity.downloadLength = compileStatement8.isNull(columnIndex66) ? null : compileStatement8.getText(columnIndex66);
                            downloadTaskEntity.errorCode = compileStatement8.isNull(columnIndex67) ? null : compileStatement8.getText(columnIndex67);
                            downloadTaskEntity.status = compileStatement8.isNull(columnIndex68) ? null : compileStatement8.getText(columnIndex68);
                            downloadTaskEntity.cloudType = compileStatement8.isNull(columnIndex69) ? null : compileStatement8.getText(columnIndex69);
                            downloadTaskEntity.accessTime = compileStatement8.isNull(columnIndex70) ? null : compileStatement8.getText(columnIndex70);
                            downloadTaskEntity.overwrite = compileStatement8.isNull(columnIndex71) ? null : compileStatement8.getText(columnIndex71);
                            arrayList10.add(downloadTaskEntity);
                        }
                        return arrayList10;
                    } finally {
                        compileStatement8.close();
                    }
                case 20:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Kind 20 keys a file by its canonical path. Canonicalisation resolves "." and
                    // ".." segments and symbolic links, so two different File objects naming the
                    // same file give the same string. getCanonicalFile can throw IOException,
                    // which leaves invoke() unchanged through the catch below.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    return new FileKey(absolutePath);
                case 21:
                    // Forwards the value to every registered callback
                    synchronized (Listeners.lock) {
                        // The size is read once, before the loop, while holding the lock.
                        // Callbacks are invoked one by one under that same lock, in list order,
                        // each receiving the same obj.
                        Object callbacks = Listeners.callbacks;
                        int size = ((Collection) callbacks).size();
                        for (; i < size; i++) {
                            ((ResultCallback2) ((List) callbacks).get(i)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    List list = (List) obj;
                    // Kind 23 builds a pair from the first two list elements, and any further
                    // elements are ignored. intValue truncates non-int numbers, so [3.9, 7L] gives
                    // (3, 7). A list with fewer than two elements throws
                    // IndexOutOfBoundsException.
                    return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 24:
                    // Kind 24 ignores its argument. It is also the kind chosen by the two-argument
                    // constructor at the end of the class.
                    return Unit.INSTANCE;
                case 25:
                    SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    // Kind 25 applies SemanticsUtils.apply with 0 to the semantics scope after a
                    // null check, then returns Unit.
                    SemanticsUtils.apply(scope, 0);
                    return Unit.INSTANCE;
                case 26:
                    SQLiteConnection connection9 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection9, "_connection");
                    // Kind 26 returns every saved login row, the most recently modified first, as
                    // LoginInfoEntity objects filled through their setters.
                    SQLiteStatement compileStatement9 = connection9.prepare("SELECT * FROM table_loginInfo ORDER BY modifyTime DESC");
                    try {
                        int columnIndex72 = CursorUtils.getColumnIndex(compileStatement9, "host");
                        int columnIndex73 = CursorUtils.getColumnIndex(compileStatement9, "account");
                        int columnIndex74 = CursorUtils.getColumnIndex(compileStatement9, "password");
                        int columnIndex75 = CursorUtils.getColumnIndex(compileStatement9, "port");
                        int columnIndex76 = CursorUtils.getColumnIndex(compileStatement9, "description");
                        int columnIndex77 = CursorUtils.getColumnIndex(compileStatement9, "isUseHttps");
                        int columnIndex78 = CursorUtils.getColumnIndex(compileStatement9, "identifyMessage");
                        int columnIndex79 = CursorUtils.getColumnIndex(compileStatement9, "identifyPassport");
                        int columnIndex80 = CursorUtils.getColumnIndex(compileStatement9, "passport");
                        int columnIndex81 = CursorUtils.getColumnIndex(compileStatement9, "cloudId");
                        int columnIndex82 = CursorUtils.getColumnIndex(compileStatement9, "ddns");
                        int columnIndex83 = CursorUtils.getColumnIndex(compileStatement9, "hostId");
                        int columnIndex84 = CursorUtils.getColumnIndex(compileStatement9, "portHttp");
                        int columnIndex85 = CursorUtils.getColumnIndex(compileStatement9, "portHttps");
                        int columnIndex86 = CursorUtils.getColumnIndex(compileStatement9, "macArray");
                        int columnIndex87 = CursorUtils.getColumnIndex(compileStatement9, "ipArray");
                        int columnIndex88 = CursorUtils.getColumnIndex(compileStatement9, "wanIp");
                        int columnIndex89 = CursorUtils.getColumnIndex(compileStatement9, "serverName");
                        int columnIndex90 = CursorUtils.getColumnIndex(compileStatement9, "isAdministrators");
                        int columnIndex91 = CursorUtils.getColumnIndex(compileStatement9, "isAdminGroup");
                        int columnIndex92 = CursorUtils.getColumnIndex(compileStatement9, "osbit");
                        int columnIndex93 = CursorUtils.getColumnIndex(compileStatement9, "canHotPlug");
                        int columnIndex94 = CursorUtils.getColumnIndex(compileStatement9, "canSuspend");
                        int columnIndex95 = CursorUtils.getColumnIndex(compileStatement9, "hasLastState");
                        int columnIndex96 = CursorUtils.getColumnIndex(compileStatement9, "hasLcm");
                        int columnIndex97 = CursorUtils.getColumnIndex(compileStatement9, "hasMyArchive");
                        int columnIndex98 = CursorUtils.getColumnIndex(compileStatement9, "hasOtBackup");
                        int columnIndex99 = CursorUtils.getColumnIndex(compileStatement9, "model");
                        int columnIndex100 = CursorUtils.getColumnIndex(compileStatement9, "serial");
                        int columnIndex101 = CursorUtils.getColumnIndex(compileStatement9, "version");
                        int columnIndex102 = CursorUtils.getColumnIndex(compileStatement9, "platform");
                        int columnIndex103 = CursorUtils.getColumnIndex(compileStatement9, "lanPort");
                        int columnIndex104 = CursorUtils.getColumnIndex(compileStatement9, "sataPort");
                        int columnIndex105 = CursorUtils.getColumnIndex(compileStatement9, "sataBay");
                        int columnIndex106 = CursorUtils.getColumnIndex(compileStatement9, "isFromLocal");
                        int columnIndex107 = CursorUtils.getColumnIndex(compileStatement9, "isLocal");
                        int columnIndex108 = CursorUtils.getColumnIndex(compileStatement9, "chassis");
                        int columnIndex109 = CursorUtils.getColumnIndex(compileStatement9, "wowUserName");
                        int columnIndex110 = CursorUtils.getColumnIndex(compileStatement9, "wowPwd");
                        int columnIndex111 = CursorUtils.getColumnIndex(compileStatement9, "wowDevices");
                        int columnIndex112 = CursorUtils.getColumnIndex(compileStatement9, "enableWow");
                        int columnIndex113 = CursorUtils.getColumnIndex(compileStatement9, "modifyTime");
                        ArrayList arrayList11 = new ArrayList();
                        while (compileStatement9.step()) {
                            LoginInfoEntity loginInfoEntity = new LoginInfoEntity();
                            loginInfoEntity.setHost(compileStatement9.isNull(columnIndex72) ? null : compileStatement9.getText(columnIndex72));
                            // account is read without an isNull check, unlike most columns here,
                            // so this column is expected to hold text on every row. hostId below
                            // is read the same way.
                            loginInfoEntity.setAccount(compileStatement9.getText(columnIndex73));
                            loginInfoEntity.setPassword(compileStatement9.isNull(columnIndex74) ? null : compileStatement9.getText(columnIndex74));
                            loginInfoEntity.setPort(compileStatement9.isNull(columnIndex75) ? null : compileStatement9.getText(columnIndex75));
                            loginInfoEntity.setDescription(compileStatement9.isNull(columnIndex76) ? null : compileStatement9.getText(columnIndex76));
                            // isUseHttps is stored as an integer. Any nonzero value maps to true,
                            // so 1 gives true and 0 gives false.
                            loginInfoEntity.setUseHttps(((int) compileStatement9.getLong(columnIndex77)) != 0);
                            loginInfoEntity.setIdentifyMessage(compileStatement9.isNull(columnIndex78) ? null : compileStatement9.getText(columnIndex78));
                            loginInfoEntity.setIdentifyPassport(compileStatement9.isNull(columnIndex79) ? null : compileStatement9.getText(columnIndex79));
                            loginInfoEntity.setPassport(compileStatement9.isNull(columnIndex80) ? null : compileStatement9.getText(columnIndex80));
                            loginInfoEntity.setCloudId(compileStatement9.isNull(columnIndex81) ? null : compileStatement9.getText(columnIndex81));
                            loginInfoEntity.setDdns(compileStatement9.isNull(columnIndex82) ? null : compileStatement9.getText(columnIndex82));
                            loginInfoEntity.setHostId(compileStatement9.getText(columnIndex83));
                            loginInfoEntity.setPortHttp(compileStatement9.isNull(columnIndex84) ? null : compileStatement9.getText(columnIndex84));
                            loginInfoEntity.setPortHttps(compileStatement9.isNull(columnIndex85) ? null : compileStatement9.getText(columnIndex85));
                            loginInfoEntity.setMacArray(compileStatement9.isNull(columnIndex86) ? null : compileStatement9.getText(columnIndex86));
                            loginInfoEntity.setIpArray(compileStatement9.isNull(columnIndex87) ? null : compileStatement9.getText(columnIndex87));
                            loginInfoEntity.setWanIp(compileStatement9.isNull(columnIndex88) ? null : compileStatement9.getText(columnIndex88));
                            loginInfoEntity.setServerName(compileStatement9.isNull(columnIndex89) ? null : compileStatement9.getText(columnIndex89));
                            loginInfoEntity.setIsAdministrators(compileStatement9.isNull(columnIndex90) ? null : compileStatement9.getText(columnIndex90));
                            loginInfoEntity.setIsAdminGroup(compileStatement9.isNull(columnIndex91) ? null : compileStatement9.getText(columnIndex91));
                            loginInfoEntity.setOsBit(compileStatement9.isNull(columnIndex92) ? null : compileStatement9.getText(columnIndex92));
                            loginInfoEntity.setCanHotPlug(compileStatement9.isNull(columnIndex93) ? null : compileStatement9.getText(columnIndex93));
                            loginInfoEntity.setCanSuspend(compileStatement9.isNull(columnIndex94) ? null : compileStatement9.getText(columnIndex94));
                            loginInfoEntity.setHasLastState(compileStatement9.isNull(columnIndex95) ? null : compileStatement9.getText(columnIndex95));
                            loginInfoEntity.setHasLcm(compileStatement9.isNull(columnIndex96) ? null : compileStatement9.getText(columnIndex96));
                            loginInfoEntity.setHasMyArchive(compileStatement9.isNull(columnIndex97) ? null : compileStatement9.getText(columnIndex97));
                            loginInfoEntity.setHasOtBackup(compileStatement9.isNull(columnIndex98) ? null : compileStatement9.getText(columnIndex98));
                            loginInfoEntity.setModel(compileStatement9.isNull(columnIndex99) ? null : compileStatement9.getText(columnIndex99));
                            loginInfoEntity.setSerial(compileStatement9.isNull(columnIndex100) ? null : compileStatement9.getText(columnIndex100));
                            loginInfoEntity.setVersion(compileStatement9.isNull(columnIndex101) ? null : compileStatement9.getText(columnIndex101));
                            loginInfoEntity.setPlatform(compileStatement9.isNull(columnIndex102) ? null : compileStatement9.getText(columnIndex102));
                            loginInfoEntity.setLanPort(compileStatement9.isNull(columnIndex103) ? null : compileStatement9.getText(columnIndex103));
                            loginInfoEntity.setSataPort(compileStatement9.isNull(columnIndex104) ? null : compileStatement9.getText(columnIndex104));
                            loginInfoEntity.setSataBay(compileStatement9.isNull(columnIndex105) ? null : compileStatement9.getText(columnIndex105));
                            loginInfoEntity.setIsFromLocal(compileStatement9.isNull(columnIndex106) ? null : compileStatement9.getText(columnIndex106));
                            loginInfoEntity.setIsLocal(compileStatement9.isNull(columnIndex107) ? null : compileStatement9.getText(columnIndex107));
                            loginInfoEntity.setChassis(compileStatement9.isNull(columnIndex108) ? null : compileStatement9.getText(columnIndex108));
                            loginInfoEntity.setWowUserName(compileStatement9.isNull(columnIndex109) ? null : compileStatement9.getText(columnIndex109));
                            loginInfoEntity.setWowPwd(compileStatement9.isNull(columnIndex110) ? null : compileStatement9.getText(columnIndex110));
                            loginInfoEntity.setWowDevices(compileStatement9.isNull(columnIndex111) ? null : compileStatement9.getText(columnIndex111));
                            loginInfoEntity.setEnableWow(compileStatement9.isNull(columnIndex112) ? null : compileStatement9.getText(columnIndex112));
                            loginInfoEntity.setModifyTime(compileStatement9.isNull(columnIndex113) ? null : compileStatement9.getText(columnIndex113));
                            // Rows are appended in query order. If the table is empty, an empty
                            // list is returned.
                            arrayList11.add(loginInfoEntity);
                        }
                        return arrayList11;
                    } finally {
                        compileStatement9.close();
                    }
                case 27:
                    // Kinds 27 and 28 only check that the result is not null and then return Unit,
                    // so a null argument throws.
                    Intrinsics.checkNotNullParameter((ConnectionResult) obj, "it");
                    return Unit.INSTANCE;
                case 28:
                    Intrinsics.checkNotNullParameter((ConnectionResult) obj, "it");
                    return Unit.INSTANCE;
                default:
                    // Any kind without its own case lands here and does nothing except return
                    // Unit.
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; it throws the original throwable itself. Declaring a
            // RuntimeException return lets this line read as a throw statement, which the compiler
            // accepts as ending the branch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because of erasure, the cast to T is not checked at run time. The original throwable is
        // rethrown unchanged, with its own type and stack trace.
        throw (T) throwable;
    }

    /**
     * Delegates to the one-argument constructor with kind 24. configSource is not stored, so this
     * instance runs the kind 24 branch, which returns Unit for any argument.
     */
    public DbQueryTask(int i, ConfigSource configSource) {
        this(24);
    }
}
