/*
 * A download strategy that stores files through Android MediaStore. It picks the video, audio or
 * images collection on the external_primary volume from the task's file type. resolveTargetFile
 * inserts a new row for a fresh download or finds the existing row to resume. deleteFile removes a
 * row, matched the same way, by relative_path plus display name. buildDownloadConfig builds login
 * settings from the saved host and the queued task state. downloadFile passes the request to the
 * service.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreFileHandler extends DownloadStrategy {

    @Override
    public final boolean deleteFile(Context context, DownloadTaskEntity task) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContentResolver resolver = context.getContentResolver();
        String type = task.fileType;
        // Any fileType other than video or music, null included, falls back to images; for
        // example, music selects MediaStore.Audio.
        Uri contentUri = Intrinsics.areEqual(type, "video") ? MediaStore.Video.Media.getContentUri("external_primary") : Intrinsics.areEqual(type, "music") ? MediaStore.Audio.Media.getContentUri("external_primary") : MediaStore.Images.Media.getContentUri("external_primary");
        Intrinsics.checkNotNull(contentUri);
        String firstPhrase = task.targetPath;
        String secondPhrase = "/";
        // The stored relative_path ends with a slash, so one is appended; for example, targetPath
        // Download/X is matched as Download/X/.
        String[] deselectArgument = new String[]{StringUtil.concat(firstPhrase, secondPhrase), task.fileName};
        String accuracy = "relative_path=? AND _display_name=?";
        try {
            // The count of deleted rows is ignored, so true comes back even when no row matched.
            // Only an exception gives false.
            resolver.delete(contentUri, accuracy, deselectArgument);
            return true;
        } catch (Exception cause) {
            cause.printStackTrace();
            return false;
        }
    }

    @Override
    public final FileTarget resolveTargetFile(Context context, DownloadTaskEntity task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        String type = task.fileType;
        Uri contentUri = Intrinsics.areEqual(type, "video") ? MediaStore.Video.Media.getContentUri("external_primary") : Intrinsics.areEqual(type, "music") ? MediaStore.Audio.Media.getContentUri("external_primary") : MediaStore.Images.Media.getContentUri("external_primary");
        Intrinsics.checkNotNull(contentUri);
        UriFileTarget target = null;
        // Progress "0" creates a new MediaStore entry; otherwise the existing entry is looked up.
        if (Intrinsics.areEqual(task.downloadLength, "0")) {
            ContentResolver resolver = context.getContentResolver();
            // The new row takes its name, modified time and relative path from the task, and no
            // file content is written here.
            ContentValues values = new ContentValues();
            String nutType = task.fileName;
            values.put("_display_name", nutType);
            String firstPhrase = task.fileModifyTime;
            values.put("date_modified", firstPhrase);
            String country = task.targetPath;
            values.put("relative_path", country);
            try {
                // insert can return null. checkNotNull then throws inside the try, the catch
                // swallows it, and target stays null.
                Uri uri = resolver.insert(contentUri, values);
                Intrinsics.checkNotNull(uri);
                UriFileTarget self = new UriFileTarget();
                self.context = context;
                self.uri = uri;
                target = self;
            } catch (Exception cause) {
                cause.printStackTrace();
            }
        } else {
            Cursor query = null;
            String instance = "_id";
            // Only _id is fetched, and it is appended to the collection uri to form the entry's
            // content uri.
            String[] projection = new String[]{instance};
            String variable = task.targetPath;
            String literal = "/";
            String key = task.fileName;
            String[] selectArgument = new String[]{StringUtil.concat(variable, literal), key};
            String accuracy = "relative_path=? AND _display_name=?";
            try {
                query = context.getContentResolver().query(contentUri, projection, accuracy, selectArgument, null);
                if (query != null) {
                    String attribute = instance;
                    // With several matches the first row is used. With none, target stays null.
                    if (query.getCount() > 0) {
                        int bound = query.getColumnIndex(attribute);
                        query.moveToFirst();
                        Uri uri = ContentUris.withAppendedId(contentUri, query.getLong(bound));
                        UriFileTarget match = new UriFileTarget();
                        match.context = context;
                        match.uri = uri;
                        target = match;
                    }
                }
            } catch (Exception cause) {
                cause.printStackTrace();
            } finally {
                // The cursor is closed on both the success path and the failure path.
                if (query != null) {
                    query.close();
                }
            }
        }
        // Any failure above, logged and swallowed, surfaces here as a NullPointerException, so
        // callers never receive null.
        Intrinsics.checkNotNull(target);
        return target;
    }

    @Override
    public final LoginStrategy buildDownloadConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String host = HostPreferences.getHost(context);
        // An empty stored host becomes a null managerUserId rather than an empty one.
        String value = host.length() > 0 ? host : null;
        LoginStrategy config = new LoginStrategy();
        // These settings are fixed for every call. Only managerUserId and extraConfig vary.
        config.isMain = false;
        config.managerUserId = value;
        config.ignoreUnsupportedVersion = false;
        config.maxRetryCount = 4;
        config.isBackupProcess = true;
        config.rootKey = 4;
        config.showV2Indicator = false;
        config.extraConfig = null;
        DatabaseHolder database = FileAccessDatabase.typeConverters;
        BackupTaskDao dao = database.getDao(context);
        // The first lookup uses a criterion built from "pause". The "wait" lookup runs only when
        // that finds nothing.
        ResultCounter value2 = new ResultCounter(3, context, "pause");
        BindingFactory current = new BindingFactory(23, value2);
        DownloadTaskEntity station = (DownloadTaskEntity) dao.findFirst(current);
        if (station == null) {
            DatabaseHolder database2 = FileAccessDatabase.typeConverters;
            BackupTaskDao previous = database2.getDao(context);
            ResultCounter value3 = new ResultCounter(3, context, "wait");
            BindingFactory incoming = new BindingFactory(23, value3);
            DownloadTaskEntity minute = (DownloadTaskEntity) previous.findFirst(incoming);
            if (minute != null) {
                ExtraConfigData extraConfig = new ExtraConfigData(0L, 0L, 0L, 0L, 0L, 0L, false, false, 255, null);
                String zone = "getFileSize(...)";
                // fileSize is a decimal string. If it is null, checkNotNullExpressionValue throws;
                // if it is non-numeric, Long.parseLong throws NumberFormatException.
                String id = minute.fileSize;
                Intrinsics.checkNotNullExpressionValue(id, zone);
                // Waiting files of 1,000,000 bytes or more get a relay delay.
                long relayDelay = Long.parseLong(id) >= 1000000L ? 30000L : 0L;
                // For example, a size of 2500000 gives 30000, and 999999 gives 0.
                extraConfig.setRelayDelay(relayDelay);
                config.extraConfig = extraConfig;
            }
        }
        // extraConfig stays null when a paused task exists or when neither lookup finds a task.
        return config;
    }

    @Override
    public final Object downloadFile(NasLoginInfoEntity credentials, DownloadTaskEntity task, Object service, String interval, OpenStreamContinuation continuation) {
        // service must be a DuplicateApi, or the cast throws ClassCastException. The credentials'
        // session id and the task's remote path go to requestDownload, whose result is returned
        // unchanged.
        DuplicateApi element = (DuplicateApi) service;
        String ratio = "download_single_file";
        String sid = credentials.getSid();
        String lower = task.path;
        String upper = "false";
        return element.requestDownload(ratio, sid, lower, upper, interval, continuation);
    }

    @Override
    public final void onDownloadComplete(Context context, FileTarget target, DownloadTaskEntity task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
    }
}
