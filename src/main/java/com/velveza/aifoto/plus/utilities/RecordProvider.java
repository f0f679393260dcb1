/*
 * Stores recent search queries through Android's SearchRecentSuggestionsProvider and reads them
 * back. The constructor fixes the provider's authority and mode, and getRecentSearches queries
 * that same authority.
 */
package com.velveza.aifoto.plus.utilities;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public class RecordProvider extends SearchRecentSuggestionsProvider {
    public final Uri suggestionsUri = Uri.parse("content://com.velveza.aifoto.plus.utilities.RecordProvider/suggestions");

    // Returns at most 20 recent search queries
    public static ArrayList<String> getRecentSearches(Context context) {
        Cursor query = context.getContentResolver().query(new Uri.Builder().scheme("content").authority("com.velveza.aifoto.plus.utilities.RecordProvider").appendPath("search_suggest_query").build(), null, null, new String[]{""}, null);
        ArrayList<String> arrayList = new ArrayList<>();
        // A null cursor or zero rows leaves the list empty.
        if (query != null && query.getCount() > 0) {
            int columnIndex = query.getColumnIndex("suggest_text_1");
            int i10 = 0;
            while (query.moveToNext()) {
                i10++;
                arrayList.add(query.getString(columnIndex));
                if (i10 == 20) {
                    break;
                }
            }
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    public RecordProvider() {
        // Mode 1 is DATABASE_MODE_QUERIES, which keeps one line per query. This authority must
        // match the one getRecentSearches queries.
        setupSuggestions("com.velveza.aifoto.plus.utilities.RecordProvider", 1);
    }
}
