/*
 * Shows the task list in a RecyclerView. Each row inflates the transfer-task layout and binds its
 * task through UploadTaskViewHolder. Its remove button is tagged with the row and the task, so the
 * click listener can act on them. Callers replace tasks and call refreshAll, or call l after
 * removing one entry. A null task list shows no rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.aifoto.plus.tasks.upload.data.TaskItemInfo;
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload tasks of the task detail screen, one row each (file, status, progress); a row's
 * remove button asks before the task is removed (ClickListener 18, then ActionDialogClickListener
 * 8, which reads the row's holder and task from the button's tags). searchText is the status the
 * list shows ("success", "fail", or the unfinished ones).
 */
public final class UploadTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TaskDetailActivity hostActivity;
    public final TaskDetailActivity activity;
    /**
     * Wraps the activity as the owner that is told about removals.
     */
    public final Owner taskListener;
    /**
     * A raw list of UploadTaskEntity. onBindViewHolder casts each element, so an element of
     * another type throws when its row is bound.
     */
    public List tasks = new ArrayList();
    public String searchText = "";

    /** Who is told when a task is removed (the detail screen). */
    public static final class Owner {
        public final Object owner;

        public Owner(Object owner) {
            this.owner = owner;
        }
    }

    public UploadTaskAdapter(TaskDetailActivity activity) {
        this.hostActivity = activity;
        this.activity = activity;
        this.taskListener = new Owner(activity);
    }

    /** Every row is drawn again. */
    public void refreshAll() {
        // Rebinds every row without item animations; suited to replacing tasks all at once.
        notifyDataSetChanged();
    }

    /** The row at position is gone (notifyItemRemoved under its compiled name). */
    public void l(int position) {
        // Call after the entry is already gone from tasks, so the rows below shift up with the
        // removal animation.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return this.tasks == null ? 0 : this.tasks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_task, parent, false);
        // Every row uses the same layout, so viewType is not read.
        return new UploadTaskViewHolder(TransferTaskBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadTaskViewHolder row = (UploadTaskViewHolder) holder;
        UploadTaskEntity task = (UploadTaskEntity) this.tasks.get(position);
        // Built with false and 0. Progress 0 is what the row shows when the task's size is
        // unknown.
        row.bind(new TaskItemInfo(task, false, 0));
        // The tags carry the row and its task to the click listener. A recycled row gets fresh
        // tags on its next bind, so a click always acts on the task the row currently shows.
        row.binding.btnRemove.setTag(R.id.holder, row);
        row.binding.btnRemove.setTag(R.id.task, task);
        // A new listener on each bind replaces the one set at the row's previous bind.
        row.binding.btnRemove.setOnClickListener(new ClickListener(18, this));
    }
}
