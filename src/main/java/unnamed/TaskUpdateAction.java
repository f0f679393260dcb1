/*
 * Callback for the upload task detail screen, acting on a TaskItemInfo in one of two ways chosen
 * by kind. Kind 0 finds the adapter row whose task uid matches the info's task and rebinds that
 * row's view holder if the row is laid out. Any other kind refreshes the activity's task views and
 * then removes the task from the adapter. Both paths need mTaskDetailAdapter to be set and info to
 * be non-null, and both return Unit.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity;
import com.velveza.aifoto.plus.tasks.upload.data.TaskItemInfo;
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity;

import java.util.ArrayList;

public final class TaskUpdateAction implements ResultCallback2 {
    public final int kind;
    public final UploadTaskDetailActivity activity;

    public TaskUpdateAction(UploadTaskDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        UploadTaskViewHolder itemHolder = null;
        kotlin.Unit unit = Unit2.INSTANCE;
        UploadTaskDetailActivity activity = this.activity;
        TaskItemInfo info = (TaskItemInfo) o;
        switch (kind) {
            case 0: {
                TaskListAdapter adapter = activity.mTaskDetailAdapter;
                // An unset adapter makes the call throw through
                // throwUninitializedPropertyAccessException rather than being skipped.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTaskDetailAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(info);
                TaskEntity taskEntity = info.getTaskEntity();
                ArrayList items = (ArrayList) adapter.getItems();
                int position;
                // The labeled block yields the index of the first entity whose uid equals the
                // task's uid. It yields -1 when items is null, when nothing matches, or when the
                // info has no task entity. Example: uids [4, 7, 9] and task uid 7 give position 1.
                search: {
                    if (items != null) {
                        int size = items.size();
                        position = 0;
                        int k = 0;
                        while (k < size) {
                            Object o1 = items.get(k);
                            k++;
                            TaskEntity entity = (TaskEntity) o1;
                            if (taskEntity != null && entity.takeUid() == taskEntity.takeUid()) {
                                break search;
                            }
                            position++;
                        }
                    }
                    position = -1;
                }
                if (position != -1) {
                    // The adapter's listener is used as its RecyclerView; if it is null, the call
                    // throws just as it does for an unset adapter.
                    RecyclerView recyclerView = (RecyclerView) adapter.getListener();
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                        throw null;
                    }
                    // findViewHolderForAdapterPosition returns null for rows that are not laid
                    // out, and holders of any other type are ignored, so only visible upload rows
                    // are rebound.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (holder instanceof UploadTaskViewHolder) {
                        itemHolder = (UploadTaskViewHolder)holder;
                    }
                    if (itemHolder != null) {
                        itemHolder.bind(info);
                    }
                }
                return unit;
            }
            default: {
                int unused = UploadTaskDetailActivity.instanceMarker;
                // The activity's views are updated first, and only then is the task removed from
                // the adapter.
                activity.updateTaskViews();
                TaskListAdapter adapter = activity.mTaskDetailAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTaskDetailAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(info);
                adapter.removeTask(info);
                return unit;
            }
        }
    }
}
