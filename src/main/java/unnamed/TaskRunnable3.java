/*
 * Wraps one of three deferred actions in a Runnable, chosen by kind: completing a camera capture
 * sequence, delivering a capture to a target, or writing a download task record through the upload
 * DAO. The branch that runs casts target and payload to its own types, so they must match the
 * kind.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

public final class TaskRunnable3 implements Runnable {

    public final Object payload;
    public final Object target;
    public final long value;
    public final int kind;

    public TaskRunnable3(Context context, long value, DownloadTaskEntity task) {
        // Kind 2 falls to the default branch, as does any kind other than 0 or 1.
        this.kind = 2;
        this.target = context;
        this.value = value;
        this.payload = task;
    }

    public TaskRunnable3(Object target, Object payload, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CaptureCallbackAdapter) this.target).callback.onCaptureSequenceCompleted((CameraCaptureSession) this.payload, -1, this.value);
                return;

            case 1:
                ((CaptureDelivery) this.target).deliver((CaptureTarget) this.payload, this.value);
                return;

            default: {
                Context context = (Context) this.target;
                DownloadTaskEntity task = (DownloadTaskEntity) this.payload;
                Gateway gateway = FileAccessDatabase.Companion.getInstance(context).uploadDao();
                // The long is stored as text, so 42 becomes "42"; the task's uId is converted the
                // same way.
                String localUri = String.valueOf(this.value);

                String noteId = String.valueOf(task.uId);

                NasDatabaseTask rollback = new NasDatabaseTask(localUri, noteId, 0);
                ((Number) DbExecutor.perform(gateway.database, false, true, rollback)).intValue();
                return;
            }
        }
    }
}
