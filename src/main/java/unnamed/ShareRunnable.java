/*
 * This runnable runs on the share's worker thread. It reads each shared Uri's name, size, time and
 * MIME type into a ShareTaskEntity marked "wait" for the chosen NAS login. It then stores all the
 * tasks in one insert, sets the shared progress counts and starts ShareTaskRunner.
 * ShareProgressState.cancelled is checked before each file and again before storing, so a cancel
 * leaves nothing queued.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.velveza.aifoto.plus.utilities.beans.LocalMediaFile;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Worker thread of a share from another app: turns each shared file (kind 7 one Uri, kind 8 a
 * list of them) into a waiting share task for the chosen NAS, stores the tasks and starts the
 * share queue. A cancel of the share screen stops it between two files.
 */
public final class ShareRunnable implements Runnable {
    public final ShareProgressState state;
    public final Context context;
    public final Object source;
    public final NasLoginInfoEntity loginInfo;
    public final int kind;

    public ShareRunnable(ShareProgressState state, Context context, Object source, NasLoginInfoEntity loginInfo, int kind) {
        this.state = state;
        this.context = context;
        this.source = source;
        this.loginInfo = loginInfo;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 7 wraps the single Uri in a list so both kinds go through one loop; any other kind
        // treats source as a List of Uri.
        List uris = this.kind == 7 ? Collections.singletonList((Uri) this.source) : (List) this.source;
        ArrayList<ShareTaskEntity> tasks = new ArrayList<>();
        // One timestamp is taken before the loop, so every task of this share gets the same value
        // wherever now is passed.
        String now = String.valueOf(System.currentTimeMillis());
        for (Object item : uris) {
            // A cancel returns without storing anything, so the files already read are dropped
            // too.
            if (this.state.cancelled) {
                return;
            }
            Uri uri = (Uri) item;
            // When no LocalMediaFile is found, the name falls back to the Uri's last path segment,
            // and the size and modify time are null.
            LocalMediaFile file = NasMediaUtils.getLocalMediaFile(this.context, uri);
            String mimeType = this.context.getContentResolver().getType(uri);
            // "3" marks a video, as the backup tasks do; anything else is sent as a photo.
            String fileType = mimeType != null && mimeType.startsWith("video") ? "3" : "1";
            tasks.add(new ShareTaskEntity(0L, this.loginInfo.getServerName(), this.loginInfo.getHostId(),
                    this.loginInfo.getAccount(), uri.toString(), "", file != null ? file.getName() : uri.getLastPathSegment(),
                    fileType, null, file != null ? file.getSize() : null, file != null ? file.getModifyTime() : null,
                    "0", null, "wait", "AiFoto", now, "false", now));
        }
        // Nothing is stored or started for an empty list, or when the cancel came after the last
        // file.
        if (tasks.isEmpty() || this.state.cancelled) {
            return;
        }
        // The counts are set before the insert and the start, so progress starts at 0 of the new
        // total.
        this.state.totalCount = tasks.size();
        this.state.completedCount = 0;
        FileAccessDatabase.getInstance(this.context).shareTaskDao().insert(tasks);
        // Started only after the insert, so the queue finds the new waiting tasks.
        ShareTaskRunner.INSTANCE.startTasks(this.context);
    }
}
