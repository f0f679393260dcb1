/*
 * Binder callback that turns the blockstore delete reply into a task outcome. zza passes the
 * Status and the deleted flag to TaskUtil, which completes source with the flag when the status
 * succeeded. Otherwise it fails source with an ApiException built from that status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The blockstore service's delete callback binder (IDeleteBytesCallback, Play services' own stub
 * zzh): the Status and whether the bytes were deleted complete the task source. Kind 2 is the
 * delete request's.
 */
public final class ResultStub extends com.google.android.gms.internal.auth_blockstore.zzh {
    public final TaskCompletionSource source;
    public final int kind;

    public ResultStub(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void zza(Status status, boolean deleted) {
        TaskUtil.setResultOrApiException(status, deleted, this.source);
    }
}
