/*
 * One listener type serves both controls of a recent-search row, chosen by kind. It reaches the
 * row's holder through the view's R.id.holder tag, so the adapter must tag each row's views that
 * way.
 */
package unnamed;

import android.provider.SearchRecentSuggestions;
import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.search.SearchActivity;
import com.velveza.aifoto.plus.utilities.RecordProvider;

/**
 * Clicks on a row of SearchActivity's recent searches: kind 0 is the remove button (the search
 * leaves the recorded ones), kind 1 the row itself (the search is made again).
 */
public final class SearchSuggestionClickListener implements View.OnClickListener {
    public final AlbumAdapter2 adapter;
    public final int kind;

    public SearchSuggestionClickListener(AlbumAdapter2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The cast to SearchActivity requires the row to be inflated with that activity as its
        // context.
        SearchSuggestionHolder holder = (SearchSuggestionHolder) view.getTag(R.id.holder);
        String record = holder.recordText.getText().toString();
        SearchActivity activity = (SearchActivity) view.getContext();
        switch (this.kind) {
            case 0: {
                // The provider keeps each query in its "query" column.
                activity.getContentResolver().delete(activity.recordProvider.suggestionsUri, "query = ?", new String[]{record});
                // getAdapterPosition is checked because it can be NO_POSITION (-1) while the row
                // is being removed or rebound. The bounds check stops a stale position from
                // removing the wrong row or throwing.
                int position = holder.getAdapterPosition();
                if (position >= 0 && position < this.adapter.items.size()) {
                    this.adapter.items.remove(position);
                    this.adapter.notifyItemRemoved(position);
                }
                break;
            }
            default: {
                // Same as a search typed in the box: recorded first, then opened.
                new SearchRecentSuggestions(activity, "com.velveza.aifoto.plus.utilities.RecordProvider", 1).saveRecentQuery(record, null);
                SearchActivity.startGuide(activity, record);
                break;
            }
        }
    }
}
