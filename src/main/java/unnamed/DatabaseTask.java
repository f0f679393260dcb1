/*
 * Runs one queued database change chosen by kind. Only kind 21 does anything, deleting the given
 * upload task through UploadTaskManager; every other kind returns without doing any work.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;

/**
 * A database change run on the database's executor, by kind. Kind 21: the upload task is removed
 * from the task list (UploadTaskManager.deleteTask).
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final Context context;
    public final Object entity;

    public DatabaseTask(int kind, Context context, Object entity) {
        this.kind = kind;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void run() {
        if (this.kind == 21) {
            // For kind 21, entity must be an UploadTaskEntity, or this cast throws
            // ClassCastException.
            UploadTaskManager.INSTANCE.deleteTask(this.context, (UploadTaskEntity) this.entity);
        }
    }
}
