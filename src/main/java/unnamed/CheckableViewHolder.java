/*
 * RecyclerView row holder that exposes a text view and an AppCompat checkbox as public fields; the
 * constructor leaves both null, so they must be assigned before the row is bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public AppCompatCheckBox checkBox;

    public CheckableViewHolder(View view) {
        super(view);
    }
}
