/*
 * Carries no logic of its own: the constructor only passes the view on to RecyclerView, and every
 * field stays null until the adapter assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a source-folder list (item_backup_source); the adapter looks the views up and assigns
 * them after construction.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public TextView nameView;
    public TextView infoView;
    public TextView pathView;
    public TextView pathTitleView;
    public ConstraintLayout coverLayout;

    public FolderViewHolder(View view) {
        super(view);
    }
}
