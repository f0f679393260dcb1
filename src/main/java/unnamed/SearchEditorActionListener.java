/*
 * Handles the search field's editor action. When the query is non-empty and the action is search,
 * it saves the query to recent suggestions and passes it to SearchActivity.startGuide.
 */
package unnamed;

import android.provider.SearchRecentSuggestions;
import android.view.KeyEvent;
import android.widget.TextView;

import com.velveza.aifoto.plus.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        // A null or empty field consumes the event and does nothing. A non-empty field with any
        // action other than search returns false, so the event is not consumed.
        if (searchActivity.searchEdit.getText() != null && !searchActivity.searchEdit.getText().toString().equals("")) {
            // 3 is the search IME action
            if (i == 3) {
                String obj = searchActivity.searchEdit.getText().toString();
                searchActivity.recordProvider.getClass();
                // Mode 1 is the query-only suggestions mode, so the second display line is passed
                // as null. The authority string must match the suggestions provider that is
                // actually registered.
                new SearchRecentSuggestions(searchActivity, "com.velveza.aifoto.plus.utilities.RecordProvider", 1).saveRecentQuery(obj, null);
                SearchActivity.startGuide(searchActivity, obj);
                return true;
            }
            return false;
        }
        return true;
    }
}
