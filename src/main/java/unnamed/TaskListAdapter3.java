/*
 * Feeds a RecyclerView with download task rows from a list that stays null until the first
 * submitData. Each row shows the target path, file info and a server thumbnail requested with the
 * session id. It then sets its buttons, progress bar and text by the task's status string. Only
 * the row at position 0 of an active task shows a live percentage, so onRefresh, which removes the
 * head, also rebinds the new head. clearItems and onLoadStarted both empty the list, refresh the
 * view and start the download service. onLoadStarted first reports the head task's status to the
 * DownloadController.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskListAdapter3 extends TaskListAdapter2 {
    public List tasks;
    public LookupHolder taskRepository;
    public View.OnClickListener retryClickListener;
    public View.OnClickListener actionClickListener;

    @Override
    public final void clearItems() {
        List items = this.tasks;
        // A null or empty list returns early, so the database call and the service start are
        // skipped too.
        if (items == null || items.size() == 0) {
            return;
        }
        AppCompatActivity activity = this.activity;
        Context appContext = activity.getApplicationContext();
        if (appContext != null) {
            // The query is skipped when the activity has no application context. The int it
            // returns is unboxed but not kept.
            BackupTaskDao dao = FileAccessDatabase.typeConverters.getDao(appContext);
            ((Number) dao.query(new BindingFactory(23, new BackupTaskQuery(appContext, 3)))).intValue();
        }
        this.tasks.clear();
        notifyDataSetChanged();
        // The service is started only after the list is cleared and the view notified.
        FlagStore.startDownloadService(activity.getApplicationContext());
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder holder, int position) {
        List items = this.tasks;
        if (items == null || items.size() == 0 || holder == null || position < 0) {
            return;
        }
        // Draws only while the filter text is exactly "wait". Here the position argument itself is
        // the percent, so a call with 42 shows "42%" and fills the bar to 42 of 100.
        if (!this.searchText.equals("wait")) {
            return;
        }
        TaskViewHolder h = (TaskViewHolder) holder;
        android.widget.ProgressBar bar = h.progress;
        String label = position + "%";
        h.explain.setText(label);
        bar.setMax(100);
        bar.setProgress(position);
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        List items = this.tasks;
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder h = (TaskViewHolder) holder;
        DownloadTaskEntity task = (DownloadTaskEntity) this.tasks.get(position);
        // Joins folder and name with a slash: targetPath "/home" and fileName "a.jpg" give
        // "/home/a.jpg".
        String path = task.targetPath + "/" + task.fileName;

        TextView title = h.title;
        ImageView status = h.info;
        Group actionGroup = h.infoGroup;
        ImageView retryBtn = h.rework;
        ImageView actionBtn = h.remove;
        android.widget.ProgressBar bar = h.progress;
        TextView progressText = h.explain;

        title.setText(path);
        h.file.setText(task.fileInfo);

        // Request parameters for the thumbnail: the action, the current session id (read after
        // touching sessionLock), the task path as imageID and a short side of 128.
        HashMap params = new HashMap();
        params.put("act", "thumbnail_from_inode");
        AppConfig.sessionLock.touch();
        params.put("sid", AppConfig.getSid());
        params.put("imageID", task.path);
        params.put("preferred_short_side_length", 128);
        AppCompatActivity activity = this.activity;
        Context ctx = activity.getApplicationContext();
        // Glide shows ic_task_photo while loading, when loading fails and when the model is null.
        // The image is center-cropped into the holder's image view.
        FileLoadState signature = new FileLoadState(params);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(ctx)
                .load(signature)
                .apply(CenterCropOptions.DEFAULT))
                .transform(new CenterCrop()))
                .error(R.drawable.ic_task_photo))
                .placeholder(R.drawable.ic_task_photo))
                .fallback(R.drawable.ic_task_photo))
                .into(h.image);

        // Four cases by status: "fail", "success", "pause", and any other value, which is treated
        // as an active or queued download.
        boolean isFail = task.status.equals("fail");
        if (!isFail) {
            if (task.status.equals("success")) {
                progressText.setText(task.errorCode);
                status.setImageResource(R.drawable.ic_tasks_check);
                actionBtn.setVisibility(View.VISIBLE);
                retryBtn.setVisibility(View.GONE);
                bar.setVisibility(View.GONE);
                actionGroup.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.GONE);
            } else {
                if (task.status.equals("pause")) {
                    actionBtn.setVisibility(View.VISIBLE);
                    retryBtn.setVisibility(View.GONE);
                    bar.setVisibility(View.GONE);
                    actionGroup.setVisibility(View.GONE);
                    progressText.setText(activity.getString(R.string.tasks_wait));
                    progressText.setTextColor(activity.getColor(R.color.taskCardSubTextColor));
                    // Percent is 100 * downloaded / size, computed in long before the double
                    // division. 250 of 1000 gives 25.
                    long downloadedSize = Long.valueOf(task.downloadLength);
                    long totalSize = Long.valueOf(task.fileSize);
                    android.widget.ProgressBar progressBar = bar;
                    // A fileSize of 0 makes a double division by zero, which the int cast turns
                    // into Integer.MAX_VALUE, or into 0 when both values are 0.
                    progressBar.setProgress((int) ((double) (100 * downloadedSize) / ((double) totalSize)));
                    h.resetState();
                } else {
                    actionGroup.setVisibility(View.GONE);
                    actionBtn.setVisibility(View.VISIBLE);
                    retryBtn.setVisibility(View.GONE);
                    h.resetState();
                    // Only the head row shows the bar and a percentage. For example, 300 of 1200
                    // bytes shows "25%". Every other row hides the bar, resets it to 0 and shows
                    // the wait text.
                    if (position == 0) {
                        bar.setVisibility(View.VISIBLE);
                        long ds2 = Long.valueOf(task.downloadLength);
                        long ts = Long.valueOf(task.fileSize);
                        android.widget.ProgressBar progressBar2 = bar;
                        int percent = (int) ((double) (ds2 * 100L) / (double) ts);
                        title = h.explain;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(percent);
                        sb2.append("%");
                        title.setText(sb2.toString());
                        progressBar2.setProgress(percent);
                    } else {
                        bar.setVisibility(View.GONE);
                        bar.setProgress(0);
                        h.explain.setText(activity.getString(R.string.tasks_wait));
                    }
                    android.widget.ProgressBar progressBar3 = bar;
                    progressBar3.setMax(100);
                    TextView progressText2 = h.explain;
                    progressText2.setTextColor(activity.getColor(R.color.taskCardSubTextColor));
                    // While loading, the pause text replaces whatever percentage or wait text was
                    // set just above.
                    if (isLoading) {
                        h.explain.setText(activity.getString(R.string.tasks_pause));
                    }
                }
            }
        } else {
            // The retry button is shown and tagged with this holder and task, so the one shared
            // retry listener can tell which row was tapped.
            progressText.setText(task.errorCode);
            status.setImageResource(R.drawable.ic_tasks_error);
            actionBtn.setVisibility(View.VISIBLE);
            retryBtn.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
            actionGroup.setVisibility(View.VISIBLE);
            retryBtn.setTag(R.id.holder, h);
            retryBtn.setTag(R.id.task, task);
            retryBtn.setOnClickListener(retryClickListener);
            String codeStr = task.errorCode;
            Context context = this.activity;

            // errorCode must hold a decimal integer; Integer.valueOf throws NumberFormatException
            // otherwise.
            int code = Integer.valueOf(codeStr);
            Context r = context != null ? context : null;
            String title2 = r.getString(R.string.tasks_download_failed);
            StringBuilder sb = new StringBuilder();
            sb.append(title2);
            sb.append(" (");
            sb.append(code);
            sb.append(")  - ");
            Context context2 = context != null ? context : null;
            // The text becomes the download-failed string, then " (7)  - ", then the message
            // ErrorReporter gives for code 7, shown in the error color.
            String str = ErrorReporter.getMessage(context2, code);
            sb.append(str);
            String fullText = sb.toString();
            progressText.setText(fullText);
            int color = context.getColor(R.color.taskCardErrorExplainColor);
            progressText.setTextColor(color);
        }
        // Every status branch ends here, so the action button always carries the current holder
        // and task for the shared action listener.
        actionBtn.setTag(R.id.holder, h);
        actionBtn.setTag(R.id.task, task);
        actionBtn.setOnClickListener(actionClickListener);
    }

    @Override
    public final void submitData(Object data) {
        // Creates the list on first use. A DownloadTaskEntity is appended and announced as one
        // inserted row at the end; with 3 rows already, it lands at index 3.
        List list = this.tasks;
        List result = list;
        if (list == null) {
            result = new ArrayList();
        }
        this.tasks = result;
        if (data instanceof DownloadTaskEntity) {
            this.tasks.add((DownloadTaskEntity) data);
            int index = this.tasks.size() - 1;
            notifyItemRangeInserted(index, 1);
        }
        AppCompatActivity activity = this.activity;
        // The options menu is rebuilt after each submit, whether or not an entity was added.
        if ((activity != null ? activity : null) != null) {
            (activity != null ? activity : null).invalidateOptionsMenu();
        }
    }

    @Override
    public final void onLoadStarted() {
        List items = this.tasks;
        if (items == null || items.size() == 0) {
            return;
        }
        // With the "wait" filter in any letter case, the controller is stopped and reset before
        // the head task's status is reported.
        if (this.searchText.equalsIgnoreCase("wait")) {
            DownloadController controller = DownloadController.lock.getController();
            controller.stopAndReset();
        }
        // The early return above guarantees at least one task, so index 0 exists.
        String status = ((DownloadTaskEntity) this.tasks.get(0)).status;
        if (status.equals("pause")) {
            DownloadController controller2 = DownloadController.lock.getController();
            AppCompatActivity activity = this.activity;
            Context context = activity.getApplicationContext();
            controller2.updateTaskState(context, "wait");
        }
        String status2 = ((DownloadTaskEntity) this.tasks.get(0)).status;
        switch (status2) {
            case "fail":
                DownloadController controller3 = DownloadController.lock.getController();
                AppCompatActivity activity3 = this.activity;
                controller3.updateTaskState(activity3.getApplicationContext(), "fail");
                break;
            case "wait":
                DownloadController controller4 = DownloadController.lock.getController();
                AppCompatActivity activity4 = this.activity;
                controller4.updateTaskState(activity4.getApplicationContext(), "wait");
                break;
            case "success":
                DownloadController controller2 = DownloadController.lock.getController();
                AppCompatActivity activity2 = this.activity;
                controller2.updateTaskState(activity2.getApplicationContext(), "success");
                break;
            default:
                break;
        }
        // The list is cleared only after the controller calls, then the view is refreshed and the
        // download service started.
        List items2 = this.tasks;
        items2.clear();
        notifyDataSetChanged();
        FlagStore.startDownloadService(this.activity.getApplicationContext());
    }

    @Override
    public final void onRefresh() {
        List items = this.tasks;
        if (items != null && items.size() >= 1) {
            // With one row, only the removal is announced. With more, row 0 is also marked
            // changed, so the new head rebinds and picks up the position-0 progress display.
            if (this.tasks.size() == 1) {
                this.tasks.remove(0);
                notifyItemRemoved(0);
            } else {
                this.tasks.remove(0);
                notifyItemRemoved(0);
                notifyItemChanged(0);
            }
            AppCompatActivity activity = this.activity;
            if ((activity != null ? activity : null) != null) {
                (activity != null ? activity : null).invalidateOptionsMenu();
            }
        }
    }

    public TaskListAdapter3(TaskDetailActivity taskDetailActivity) {
        super(taskDetailActivity);
    }
}
