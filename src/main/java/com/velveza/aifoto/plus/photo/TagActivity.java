/*
 * Shows and adds tags for a set of media ids passed in the intent. onCreate reads the ids and
 * calls loadTags, which shows the progress bar and asks MediaHelper.fetchTaglist for the tags,
 * with this activity as the TagCallback. Either onTagList or onError then hides the bar. addTag
 * posts the new tag for all ids through the PhotoGalleryApi service; on success it clears the
 * input and calls loadTags again, so after every change the list is reloaded from the server. The
 * tags list is the adapter's only data and is replaced whole on each reload.
 */
package com.velveza.aifoto.plus.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.TagBean;
import com.velveza.aifoto.plus.utilities.beans.TagList;

import org.json.JSONArray;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.MediaHelper;
import unnamed.PhotoGalleryApi;
import unnamed.ReflectionHelper;
import unnamed.ServiceFactory;
import unnamed.TagCallback;

/**
 * Tags of the media handed over as "media_id" (a list of ids): shows the tags they carry
 * (getTaglist) and adds a new tag to all of them (addMediaTag), then shows the list again.
 */
public class TagActivity extends BaseActivity implements TagCallback {
    public static final int DEFAULT_MODE = 0;
    public Toolbar toolbar;
    public EditText tagInput;
    public Button addButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ArrayList<String> mediaIds;
    public final ArrayList<String> tags = new ArrayList<>();
    /**
     * The adapter reads tags directly, so any change to tags must be followed by a notify call on
     * the UI thread. Rows use the platform single-line layout, whose root is a TextView;
     * onBindViewHolder relies on that when it casts.
     */
    public final RecyclerView.Adapter tagAdapter = new RecyclerView.Adapter() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(tags.get(position));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    };

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_tag);
        mediaIds = getIntent().getStringArrayListExtra("media_id");
        // Without ids there is nothing to show or tag, so the screen closes before any view is
        // looked up.
        if (mediaIds == null) {
            finish();
            return;
        }
        toolbar = findViewById(R.id.tag_toolbar);
        toolbar.setTitle(getString(R.string.tag));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        tagInput = findViewById(R.id.tag_input);
        addButton = findViewById(R.id.tag_add_button);
        progressBar = findViewById(R.id.tag_progress);
        recyclerView = findViewById(R.id.tag_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(tagAdapter);
        // The text is trimmed, so input made only of spaces becomes empty and addTag ignores it.
        addButton.setOnClickListener(v -> addTag(tagInput.getText().toString().trim()));
        loadTags();
    }

    public final void loadTags() {
        progressBar.setVisibility(View.VISIBLE);
        MediaHelper.fetchTaglist(mediaIds, this);
    }

    public final void addTag(String tag) {
        // An empty tag sends no request and leaves the progress bar untouched.
        if (tag.length() == 0) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        ApiClient serviceFactory = ApiClient.Strategies;
        PhotoGalleryApi api = (PhotoGalleryApi) ReflectionHelper.createService(serviceFactory, PhotoGalleryApi.class, null);
        serviceFactory.prepare();
        // The media ids travel as one JSON array text; for example, ids "12" and "15" become
        // ["12","15"]. The session id comes from ApiClient.
        api.addMediaTag("addMediaTag", ApiClient.getSessionId(), tag, new JSONArray(mediaIds).toString()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Only a successful HTTP status counts. The input is cleared only in that case, so
                // after a failure the typed tag stays in the field.
                if (response.isSuccessful()) {
                    tagInput.setText("");
                    loadTags();
                } else {
                    // 9000 is passed for a response with an error status and 8888 for a call that
                    // failed outright. Both reach the user only as the number in onError's toast.
                    onError(9000, null);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                onError(8888, t.getMessage());
            }
        });
    }

    /** Shows every tag any of the media carries. */
    @Override
    public final void onTagList(TagList tagList) {
        progressBar.setVisibility(View.GONE);
        // The list is cleared before it is filled, so a reload replaces the old tags. A null union
        // leaves the list empty.
        tags.clear();
        if (tagList.getUnion() != null) {
            for (TagBean bean : tagList.getUnion()) {
                tags.add(bean.getTag());
            }
        }
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int errorCode, String message) {
        progressBar.setVisibility(View.GONE);
        // Only the code is formatted into the tag_error text; the message argument is not shown.
        Toast.makeText(this, getString(R.string.tag_error, errorCode), Toast.LENGTH_SHORT).show();
    }
}
