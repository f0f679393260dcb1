/*
 * Supplies the file-download steps of a download strategy for a NAS download task. It finds or
 * opens the ".tmp" output file under the task's target path, builds the login configuration for
 * the transfer, and issues the single-file download request. On completion it renames the
 * temporary file, restores its modification time and asks the media scanner to index it. Failures
 * while opening output are not thrown; reportError stores them in errorCode, so callers read that
 * field after openOutputFile. A stored code stays until another report overwrites it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadFileHandler extends DownloadStrategy {

    /** The last error this strategy reported (the download's error code, e.g. 9004, 9009). */
    public int errorCode;

    /** Records the download error [code] for the task being prepared and logs it. */
    public final void reportError(int code) {
        this.errorCode = code;
        android.util.Log.w("DownloadFileHandler", "download error " + code);
    }

    @Override
    public final boolean existsTempFile(Context context, DownloadTaskEntity entity) {
        Intrinsics.checkNotNullParameter(context, "context");
        String targetPath = entity.targetPath;
        Intrinsics.checkNotNullExpressionValue(targetPath, "getTargetPath(...)");
        // The name checked is fileName plus ".tmp", directly under targetPath; e.g. "a.jpg" under
        // "/x" checks "/x/a.jpg.tmp".
        String fileName = entity.fileName + ".tmp";
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StorageUtils.exists(context, targetPath + "/" + fileName);
    }

    @Override
    public final FileTarget openOutputFile(Context context, DownloadTaskEntity task) {
        FileTarget docFile;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        String downloadLength = task.downloadLength;
        Intrinsics.checkNotNullExpressionValue(downloadLength, "getDownloadLength(...)");
        // downloadLength is the expected byte count as text, and a non-numeric value makes
        // parseLong throw NumberFormatException. A value of 0 suppresses the missing-file error
        // below.
        long totalLen = Long.parseLong(downloadLength);
        File file = new File(task.targetPath, Exceptions.concat(task.fileName, ".tmp"));
        int i = Build.VERSION.SDK_INT;
        // On API 30 and later without all-files access, a target path is accepted only when it
        // starts with the app's cache or files directory (a case-sensitive prefix match). Any
        // other path is reported as 9009.
        if (i >= 30) {
            if (!Environment.isExternalStorageManager()) {
                String path = task.targetPath;
                Intrinsics.checkNotNullExpressionValue(path, "getTargetPath(...)");
                String cacheDir = context.getCacheDir().toString();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "toString(...)");
                String filesDir = context.getFilesDir().toString();
                Intrinsics.checkNotNullExpressionValue(filesDir, "toString(...)");
                if (!StringsKt.startsWith(path, cacheDir, false) && !StringsKt.startsWith(path, filesDir, false)) {
                    reportError(9009);
                    docFile = null;
                    Intrinsics.checkNotNull(docFile);
                    return docFile;
                }
            }
            // A plain File target is returned even when the file does not exist. A missing file
            // with a nonzero expected length only records 9004, and the caller decides whether to
            // go on.
            docFile = new RawFileTarget(file);
            if (!file.exists() && totalLen != 0) {
                reportError(9004);
            }
        } else {
            String targetPath = task.targetPath;
            Intrinsics.checkNotNullExpressionValue(targetPath, "getTargetPath(...)");
            // Below API 30, a path that StorageUtils cannot reach directly and that lies outside
            // the app's own directories is resolved through the document-file resolver instead of
            // a raw File.
            if (!StorageUtils.isDirectlyAccessible(targetPath)) {
                String path2 = task.targetPath;
                Intrinsics.checkNotNullExpressionValue(path2, "getTargetPath(...)");
                String cacheDir2 = context.getCacheDir().toString();
                Intrinsics.checkNotNullExpressionValue(cacheDir2, "toString(...)");
                String filesDir2 = context.getFilesDir().toString();
                Intrinsics.checkNotNullExpressionValue(filesDir2, "toString(...)");
                if (!StringsKt.startsWith(path2, cacheDir2, false) && !StringsKt.startsWith(path2, filesDir2, false)) {
                    docFile = DocumentFileResolver.getInstance(context).getDocumentFile(file);
                    // The resolved document is accepted only if it already holds at least totalLen
                    // bytes. For example, totalLen 5000 with a length of 4000 records 9004.
                    if (docFile != null && docFile.length() >= totalLen) {
                        Intrinsics.checkNotNull(docFile);
                        return docFile;
                    }
                    reportError(9004);
                    Intrinsics.checkNotNull(docFile);
                    return docFile;
                }
            }
            docFile = new RawFileTarget(file);
            if (!file.exists() && totalLen != 0) {
                reportError(9004);
            }
        }
        Intrinsics.checkNotNull(docFile);
        return docFile;
    }

    @Override
    public final LoginStrategy createDownloadConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty stored host becomes null, so managerUserId is left unset rather than blank.
        String host = HostPreferences.getHost(context);
        if (host.length() <= 0) {
            host = null;
        }
        LoginStrategy strategy = new LoginStrategy();
        strategy.isMain = false;
        strategy.managerUserId = host;
        strategy.ignoreUnsupportedVersion = false;
        strategy.retryCount = 4;
        strategy.isBackupProcess = true;
        strategy.rootKey = 4;
        strategy.showV2Indicator = false;
        strategy.extraConfig = null;
        FileAccessDatabase taskDao1 = FileAccessDatabase.getInstance(context);
        ResultCounter resultCounter2 = new ResultCounter(3, context, "pause");
        // A task query with "pause" runs first inside a database transaction. Only when it yields
        // no task does a second query with "wait" run, and only such a waiting task can set
        // extraConfig.
        if ((DownloadTaskEntity) taskDao1.runInTransaction((java.util.concurrent.Callable) resultCounter2) == null) {
            FileAccessDatabase taskDao2 = FileAccessDatabase.getInstance(context);
            ResultCounter resultCounter = new ResultCounter(3, context, "wait");
            DownloadTaskEntity waitTask = (DownloadTaskEntity) taskDao2.runInTransaction((java.util.concurrent.Callable) resultCounter);
            if (waitTask != null) {
                ExtraConfigData extraConfig = new ExtraConfigData(0, 0, 0, 0, 0, 0, false, false, 255, null);
                String fileSize = waitTask.fileSize;
                Intrinsics.checkNotNullExpressionValue(fileSize, "getFileSize(...)");
                // Files of at least 1,000,000 bytes get a 30000 relay delay and smaller ones get
                // 0; e.g. fileSize "2500000" gives 30000 and "999999" gives 0. A non-numeric
                // fileSize throws NumberFormatException.
                extraConfig.setRelayDelay(Long.parseLong(fileSize) >= 1000000 ? 30000 : 0);
                strategy.extraConfig = extraConfig;
            }
        }
        return strategy;
    }

    @Override
    public final Object requestDownload(NasLoginInfoEntity loginInfo, DownloadTaskEntity task, Object api, String downloadTicket, OpenStreamContinuation continuation) {
        // api must be a DuplicateApi or the cast throws ClassCastException. The session id comes
        // from loginInfo, and the task's remote path names the file to fetch.
        return ((DuplicateApi) api).request("download_single_file", loginInfo.getSid(), task.path, "false", downloadTicket, continuation);
    }

    @Override
    public final void onDownloadComplete(Context context, FileTarget destFile, DownloadTaskEntity task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        String fileName = task.fileName;
        Intrinsics.checkNotNullExpressionValue(fileName, "getFileName(...)");
        // StorageUtils.resolveFileName picks the final name within this folder. The temporary
        // target is renamed to it before the timestamp is applied to a file of that name.
        String tempFile = StorageUtils.resolveFileName(fileName, task.targetPath);
        destFile.renameTo(tempFile);

        String targetPath = task.targetPath;
        String createTime = task.fileModifyTime;
        String createTime2 = createTime;
        if (targetPath != null && createTime2 != null) {
            try {
                File file = new File(targetPath, tempFile);
                // fileModifyTime is used only when it is a non-empty string without "/", read as
                // seconds; e.g. "1500" sets 1500000 ms. Parse failures are caught and printed, so
                // they never stop the media-scan broadcast below.
                if (file.exists() && !StringsKt.contains(createTime2, "/", false) && !createTime2.isEmpty()) {
                    long time = Long.parseLong(createTime2);
                    if (time > 0) {
                        file.setLastModified(time * 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String scanPath = "file://" + task.targetPath + "/" + task.fileName;
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(scanPath)));
    }
}
