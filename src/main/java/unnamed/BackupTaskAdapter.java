/*
 * Shows backup tasks as RecyclerView rows: o inflates the item layout into a BackupTaskViewHolder,
 * n binds the task at a position, and c reports the row count. Each bound row loads the task's
 * path into the thumbnail through Glide with center crop. A duration box appears for file type
 * "3", and the status area is styled from the task's status string. The tasks list and
 * selectedPosition are read on every bind, and a null list counts as empty. A waiting task
 * animates only on the selected row; other waiting rows are dimmed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import java.util.ArrayList;
import java.util.List;

public final class BackupTaskAdapter extends androidx.recyclerview.widget.g {

    /**
     * May be null; c then returns 0 and n binds nothing.
     */
    public ArrayList tasks;
    public RecyclerView recyclerView;
    public final Lazy2 lazyThumbnails;
    /**
     * Compared with the holder's b() value to choose which waiting row animates.
     */
    public int selectedPosition;

    @Override
    public final androidx.recyclerview.widget.o o( ViewGroup parent, int viewType ) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backup_media,parent,false);

        AlbumListBinding binding = AlbumListBinding.inflate(itemView);
        ConstraintLayout root = (ConstraintLayout)binding.root;

        return new BackupTaskViewHolder(root);
    }

    @Override
    public final void m( RecyclerView recyclerView ) {

        this.recyclerView = recyclerView;
    }

    @Override
    public final void n( androidx.recyclerview.widget.o holder, int position ) {

        BackupTaskViewHolder viewHolder = (BackupTaskViewHolder)holder;

        if( position < 0 )
            return;

        List tasks = this.tasks;
        BackupTaskEntity task;

        if( tasks != null )
            task = (BackupTaskEntity)tasks.get(position);
        else
            task = null;

        if( task != null ) {

            boolean equalTo;
            int selectedPosition = this.selectedPosition;
            AlbumListBinding binding = viewHolder.binding;

            // The holder's b() value is read here, and again for the waiting check; when it is
            // negative the row is left untouched.
            int adaptPos = viewHolder.b();
            if( adaptPos >= 0 ) {

                Context applicationContext = viewHolder.itemView.getContext().getApplicationContext();

                RequestManager requestManager = com.bumptech.glide.Glide.with(applicationContext);

                ImageView thumbnail = (ImageView)binding.thumbnail;
                ConstraintLayout overlayLayout = (ConstraintLayout)binding.overlayLayout;
                ConstraintLayout durationLayout = (ConstraintLayout)binding.durationLayout;

                // Clearing first drops any load still pending for this recycled view, so an
                // earlier task's image cannot land on it.
                requestManager.clear(thumbnail);

                RequestBuilder request = com.bumptech.glide.Glide.get(applicationContext).getRequestManagerRetriever().b(applicationContext).load(task.getPath());

                request = (RequestBuilder)request.b();

                request = (RequestBuilder)request.h(CenterCropOptions.CENTER_CROP);
                request.into(thumbnail);

                equalTo = ((Intrinsics.areEqual(task.getFileType(),"3")));
                if( equalTo ) {

                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, here and below.
                    durationLayout.setVisibility(0);
                    TextView durationText = (TextView)binding.durationText;
                    String formatted = EdgeTreatmentEntry.format(task.getFileInfo());

                    durationText.setText(formatted);

                } else {

                    durationLayout.setVisibility(8);
                }

                String status = task.getStatus();
                equalTo = (Intrinsics.areEqual(status,"success"));

                // A finished task shows only the status icon, with the overlay visible and the
                // thumbnail fully opaque.
                if( equalTo ) {

                    ((ImageView)binding.statusIcon).setVisibility(0);
                    ((ProgressBar)binding.progressBar).setVisibility(8);
                    ((TextView)binding.statusText).setVisibility(8);
                    overlayLayout.setVisibility(0);
                    thumbnail.setAlpha(1.0F);

                } else {

                    // Any other status starts from the default look so a recycled row shows no old state.
                    ((ImageView)binding.statusIcon).setVisibility(8);
                    ((ProgressBar)binding.progressBar).setVisibility(0);
                    ((TextView)binding.statusText).setVisibility(0);
                    overlayLayout.setVisibility(0);
                    thumbnail.setAlpha(1.0F);

                    // Statuses other than "wait" and "success" keep the default look, with
                    // progress bar and status text visible.
                    equalTo = (Intrinsics.areEqual(status,"wait"));

                    if( equalTo ) {

                        adaptPos = viewHolder.b();

                        // Example: with selectedPosition 2, the row at position 2 starts its
                        // animation, while the row at position 3 hides its overlay and drops to
                        // alpha 0.5.
                        equalTo = adaptPos == selectedPosition;

                        if( equalTo ) {

                            viewHolder.startAnimation(viewHolder.animation);

                        } else {

                            overlayLayout.setVisibility(8);
                            thumbnail.setAlpha(0.5F);
                        }
                    }//if
                }//el
            }//if
        }//if
    }

    @Override
    public final int c() {

        int count;

        List tasks = this.tasks;
        if( tasks != null ) {

            count = tasks.size();

        } else {

            count = 0;
        }


        return count;
    }


    public BackupTaskAdapter() {

        super();
        // Kotlin lazy builds the value from ServiceFactory(12) on first access, not in this
        // constructor.
        this.lazyThumbnails = LazyKt.lazy(new ServiceFactory(12));
    }
}
