/*
 * One listener class serves two buttons on the same screen, chosen by kind at construction.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.search.SearchActivity;

/**
 * SearchActivity's clicks (the code names it like PhotoFragment's IndexedClickListener, a
 * different class): kind 0 the toolbar's navigation closes the screen, kind 1 the clear button
 * empties the search field (the text watcher then hides the button).
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 clears, so kind 1 and unexpected values act alike. Clearing edits
        // the field's Editable in place rather than setting new text.
        if (this.kind == 0) {
            this.activity.finish();
        } else {
            this.activity.searchEdit.getText().clear();
        }
    }
}
