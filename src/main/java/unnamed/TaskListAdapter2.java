/*
 * Base RecyclerView adapter for task rows. It inflates item_tasks for every row and fills a
 * TaskViewHolder with the row's card, image, info, rework and remove icons, three texts, progress
 * bar and info group, so that subclasses bind against those fields in onBindItem. isLoading starts
 * false, and searchText and activity are kept for subclasses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class TaskListAdapter2
        extends RecyclerView.Adapter {

    public boolean isLoading = false;
    public String searchText;
    public final TaskDetailActivity activity;

    public abstract void clearItems();

    public abstract void onBindItem(RecyclerView.ViewHolder holderItem, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is never consulted, so all rows share the one item_tasks layout.
        View inflate = Exceptions.inflate(parent, R.layout.item_tasks, parent, false);

        TaskViewHolder viewHolder = new TaskViewHolder(inflate);
        // findViewById returns null for an id the layout lacks, and that holder field then stays
        // null without any check.
        viewHolder.cardImage = (MaterialCardView) inflate.findViewById(R.id.item_card_tasks_image);
        viewHolder.image = (ImageView) inflate.findViewById(R.id.item_tasks_image);
        viewHolder.info = (ImageView) inflate.findViewById(R.id.item_tasks_info);
        viewHolder.rework = (ImageView) inflate.findViewById(R.id.item_tasks_rework);
        viewHolder.remove = (ImageView) inflate.findViewById(R.id.item_tasks_remove);
        viewHolder.title = (TextView) inflate.findViewById(R.id.item_tasks_title);
        viewHolder.file = (TextView) inflate.findViewById(R.id.item_tasks_file);
        viewHolder.explain = (TextView) inflate.findViewById(R.id.item_tasks_explain);
        viewHolder.progress = (ProgressBar) inflate.findViewById(R.id.item_tasks_progress);
        viewHolder.infoGroup = (Group) inflate.findViewById(R.id.item_tasks_info_group);

        return viewHolder;
    }

    public TaskListAdapter2(TaskDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Subclasses supply loading start, refresh, item clearing and data submission; nothing in this
     * class calls these hooks.
     */
    public abstract void onLoadStarted();

    public abstract void onRefresh();

    public abstract void submitData(Object object2);
}
