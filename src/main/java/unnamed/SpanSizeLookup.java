/*
 * Tells a grid layout how many columns each item takes, for one of four screens chosen by kind.
 * Header-like items span the whole row by taking the layout manager's span count, and all other
 * items take one column. The activity passed in must be the screen that kind expects, because each
 * branch casts it and reads that screen's adapter and layout manager.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * 0 is the album list, 1 the backup timeline, 2 the duplicates screen, and any other value the
     * location album detail.
     */
    public final int kind;
    public final BaseActivity activity;

    public SpanSizeLookup(BaseActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            // Example: with 3 spans a header returns 3 and fills its row, while photos return 1
            // and sit three to a row.
            case 0: {
                // The cast throws ClassCastException if a kind-0 lookup is built with another
                // activity.
                AlbumListActivity albumListActivity = (AlbumListActivity) this.activity;
                return albumListActivity.albumAdapter.isHeader(position) ?
                        albumListActivity.gridLayoutManager.getSpanCount()
                        : 1;
            }

            case 1: {
                BackupSuccessTimelineActivity backupSuccessTimelineActivity =
                        (BackupSuccessTimelineActivity) this.activity;
                TimelineMediaAdapter timelineMediaAdapter = backupSuccessTimelineActivity.timelineAdapter;
                // An unset adapter throws UninitializedPropertyAccessException from this call, so
                // the throw after it is never reached.
                if (timelineMediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                    throw null;
                }
                int spanSize;
                // View type 0 takes the whole row; every other view type takes one column.
                if (timelineMediaAdapter.getItemViewType(position) == 0) {
                    GridLayoutManager gridLayoutManager = backupSuccessTimelineActivity.gridLayoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridLayoutManager");
                        throw null;
                    }
                    // The span count is read on each call, so full-width items follow the layout
                    // manager's current column count.
                    spanSize = gridLayoutManager.getSpanCount();
                } else {
                    spanSize = 1;
                }
                return spanSize;
            }

            case 2: {
                DuplicateActivity duplicateActivity = (DuplicateActivity) this.activity;
                DuplicateAdapter duplicateAdapter = duplicateActivity.duplicateAdapter;
                if (duplicateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDuplicateAdapter");
                    throw null;
                }
                int spanSize;
                // Layout mode 0 makes every item full width, whatever its view type; other modes
                // widen only view type 0 items.
                if (duplicateAdapter.layoutMode == 0) {
                    GridLayoutManager gridLayoutManager = duplicateActivity.gridLayoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridLayoutManager");
                        throw null;
                    }
                    spanSize = gridLayoutManager.getSpanCount();
                } else {
                    if (duplicateAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDuplicateAdapter");
                        throw null;
                    }
                    if (duplicateAdapter.getItemViewType(position) == 0) {
                        GridLayoutManager gridLayoutManager = duplicateActivity.gridLayoutManager;
                        if (gridLayoutManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGridLayoutManager");
                            throw null;
                        }
                        spanSize = gridLayoutManager.getSpanCount();
                    } else {
                        spanSize = 1;
                    }
                }
                return spanSize;
            }

            default: {
                // Uses the same header rule as kind 0, with this screen's detail adapter and
                // layout manager.
                SmartAlbumLocationActivity smartAlbumLocationActivity =
                        (SmartAlbumLocationActivity) this.activity;
                return smartAlbumLocationActivity.detailAdapter.isHeader(position) ?
                        smartAlbumLocationActivity.layoutManager.getSpanCount()
                        : 1;
            }
        }
    }
}
