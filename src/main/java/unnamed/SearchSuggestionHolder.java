/*
 * Only keeps references. The three view fields start null and must be assigned before the row is
 * bound. SearchSuggestionClickListener reads recordText through the row's holder tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a past search: the record text and its remove button. The views are set by the adapter
 * after construction.
 */
public final class SearchSuggestionHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout searchLayout;
    public TextView recordText;
    public ImageView removeButton;

    public SearchSuggestionHolder(View view) {
        super(view);
    }
}
