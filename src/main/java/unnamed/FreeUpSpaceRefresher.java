/*
 * Only kind 1 does anything here. It stores the shown dialog in the activity's loadingDialog field
 * so the screen can close it later.
 */
package unnamed;

import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity;

/**
 * Refreshes the free-up-space screen around a reload of the backed-up files (FreeUpSpaceResultHandler
 * mode 0, ProbeLambda kind 3): kind 1 shows the loading dialog, which the screen closes when the
 * new card state arrives.
 */
public final class FreeUpSpaceRefresher implements Refreshable {
    public final FreeUpSpaceActivity activity;
    public final int kind;

    public FreeUpSpaceRefresher(FreeUpSpaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        // A finishing activity is skipped, because its window is going away.
        if (kind == 1 && !activity.isFinishing()) {
            activity.loadingDialog = DialogUtils.showLoading(activity);
        }
    }
}
