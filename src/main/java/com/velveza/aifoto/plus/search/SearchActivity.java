/*
 * Search screen that shows the recent searches list and takes typed or spoken search text. Typed
 * input is handled by the editor-action and text-change listeners set in onCreate. startGuide
 * opens SearchGuideActivity for a non-empty key with request code 1024, and coming back from it
 * clears the search box. Request code 1025 carries speech recognition results, whose first phrase
 * fills the box. The recent list is reloaded from RecordProvider on every resume.
 */
package com.velveza.aifoto.plus.search;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.RecordProvider;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.AlbumAdapter2;
import unnamed.IndexedClickListener;
import unnamed.InsetsListener;
import unnamed.ModuleCallback;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.SearchClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchSuggestionClickListener;
import unnamed.TextWatcherAdapter;
import unnamed.ViewCompatStore;

/**
 * Search Activity - Handles search input and the list of recent searches
 */
public class SearchActivity extends BaseActivity {
    public Toolbar toolbar;
    public EditText searchEdit;
    public ImageView clearButton;
    public RecyclerView recyclerView;
    public AlbumAdapter2 adapter;

    public RecordProvider recordProvider;

    /**
     * Null or empty keys open nothing. Request code 1024 is what onActivityResult matches to clear
     * the text afterwards.
     */
    public static void startGuide(SearchActivity context, String searchKey) {
        if (searchKey == null || searchKey.length() == 0) {
            return;
        }
        Intent intent = new Intent(context, SearchGuideActivity.class);
        intent.putExtra("searchKey", searchKey);
        context.startActivityForResult(intent, 1024);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Initialize RecordProvider
        recordProvider = new RecordProvider();

        // Initialize UI
        toolbar = findViewById(R.id.search_toolbar);
        searchEdit = findViewById(R.id.search_edit);
        recyclerView = findViewById(R.id.search_recycler);
        clearButton = findViewById(R.id.search_clear);

        View contentView = findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap insetsCache = ViewCompatStore.cache;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);


        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SearchClickListener(this, 0));

        clearButton.setOnClickListener(new SearchClickListener(this, 1));

        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchEdit.addTextChangedListener(new TextWatcherAdapter(this, 2));

        // Initialize RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        AlbumAdapter2 suggestionAdapter = new AlbumAdapter2(4);
        // The suggestion adapter gets two SearchSuggestionClickListener instances on itself,
        // tagged 0 and 1, as payload and click listener.
        suggestionAdapter.payload = new SearchSuggestionClickListener(suggestionAdapter, 0);
        suggestionAdapter.clickListener = new SearchSuggestionClickListener(suggestionAdapter, 1);
        adapter = suggestionAdapter;
        // editorListener is a field initializer, so it already exists here despite being declared
        // at the end of the class.
        suggestionAdapter.context = editorListener;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Allowed because changes to the list's content do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume so searches recorded while another screen was on top show up;
        // the whole list is replaced, hence the full notify.
        adapter.items = RecordProvider.getRecentSearches(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Speech results are used only when the recognizer returned OK with data; the first entry
        // of EXTRA_RESULTS becomes the search text.
        if (requestCode == 1025 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String filename = result.get(0);
            searchEdit.setText(filename);
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            // Forces the soft keyboard visible so the recognized text can be edited at once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        else if (requestCode == 1024) {
            // Clear the search text when returning from the guide
            searchEdit.getText().clear();
        }
    }

    public final ModuleCallback editorListener = new ModuleCallback(6, this);
}
