/*
 * Shows the search results for one keyword. onCreate reads the keyword, uses it as the toolbar
 * title, installs the back callback and registers the search with the SearchManager singleton.
 * Both outcomes of the anonymous SearchCallback go to searchCallback. showSearchResult builds a
 * PhotoFragment from a SearchGridConfig and puts it into the result container.
 */
package com.velveza.aifoto.plus.search;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import unnamed.BackPressCallback;
import unnamed.PhotoFragment;
import unnamed.SearchCallback;
import unnamed.SearchGridConfig;
import unnamed.SearchManager;
import unnamed.TaskDispatcher2;

/**
 * The photos found for a keyword (intent extra "searchKey"), as a photo grid: the search is
 * registered on the NAS (SearchManager), and its search id, handed to searchCallback
 * (TaskDispatcher2 kind 5), opens the grid (showSearchResult). A failed search shows its error.
 * While photos are selected, back leaves selection mode (BackPressCallback kind 14).
 */
public class SearchResultActivity extends BaseActivity {
    public String searchKey;
    public String searchId;
    public PhotoFragment searchFragment;
    public final TaskDispatcher2 searchCallback = new TaskDispatcher2(5, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        this.searchKey = getIntent().getStringExtra("searchKey");
        Toolbar toolbar = findViewById(R.id.search_result_toolbar);
        // A missing extra leaves searchKey null, and that value is used as is for both the title
        // and the search.
        toolbar.setTitle(this.searchKey);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        setOnBackCallback(new BackPressCallback(14, this));
        SearchManager.getInstance().registerSearch(this.searchKey, new SearchCallback() {
            @Override
            public void b(Object searchId) {
                // The value is passed on as an Object without a type check.
                searchCallback.accept(searchId);
            }

            @Override
            public void u(int code, String message) {
                searchCallback.onError(code, message);
            }
        });
    }

    /** Shows the photos of the search in the grid. */
    public final void showSearchResult(String searchId) {
        SearchGridConfig config = new SearchGridConfig(searchId, this);
        this.searchFragment = new PhotoFragment(config);
        // replace swaps out any earlier grid instead of stacking a new one. commit runs later, so
        // searchFragment is set before the fragment is attached.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_result_fragment, this.searchFragment)
                .commit();
    }
}
