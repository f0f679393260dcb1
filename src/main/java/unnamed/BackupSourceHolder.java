/*
 * RecyclerView view holder with public slots for a row's thumbnail, check box, four text views and
 * an icon; the constructor only passes the row view up, so every slot starts null.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BackupSourceHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailImage;
    public CheckBox checkBox;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public TextView infoText;
    public ImageView iconImage;

    public BackupSourceHolder(View view) {
        super(view);
    }
}
