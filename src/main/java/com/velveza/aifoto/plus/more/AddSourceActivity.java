/*
 * Lists media sources in a RecyclerView and lets the user mark sources for removal. onCreate wires
 * the toolbar, insets listener, apply button and list adapter. It then requests the shared file
 * list from the service with the session id, and a load task bound to a FileStorage callback
 * receives the answer. The added and selected lists drive hasPendingChanges, and
 * deleteMediaSources sends a removal request only when something is selected.
 */
package com.velveza.aifoto.plus.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityClickListener;
import unnamed.AlbumLoadTask;
import unnamed.ApiClient;
import unnamed.AlbumLoadCallback;
import unnamed.AppConfig;
import unnamed.BackPressCallback;
import unnamed.DialogHolder;
import unnamed.FileStorage;
import unnamed.InsetsListener;
import unnamed.MediaRepository;
import unnamed.MultiTypeListAdapter;
import unnamed.NavigationClickListener;
import unnamed.ResponseCallback;
import unnamed.ServiceLocator;
import unnamed.ServiceRegistry;
import unnamed.ShareService;
import unnamed.ViewCompatStore;
import androidx.core.view.ViewCompat;

public class AddSourceActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0x0;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public MultiTypeListAdapter adapter;
    public ArrayList localSources;
    public ArrayList remoteSources;
    public ArrayList addedSources;
    public ArrayList selectedSources;        // 要移除的來源
    public ConstraintLayout finalActionLayout;
    public TextView applyButton;
    public DialogHolder progressDialog;

    public final void deleteMediaSources() {
        // With nothing selected there is no request: the progress dialog is dismissed and the
        // screen closes, so progressDialog must already be set by then.
        if (selectedSources != null && !selectedSources.isEmpty()) {
            // The repository sends the selected sources under the delMediaSource action, and the
            // AlbumLoadCallback receives the result.
            MediaRepository.getInstance().updateMediaSources("delMediaSource", selectedSources, new AlbumLoadCallback(7, this));
        } else {
            progressDialog.dismiss();
            finish();
        }
    }

    public final boolean hasPendingChanges() {
        // Both lists must exist. If either is null the answer is false even when the other holds
        // entries; for example, addedSources with one item and selectedSources null gives false.
        if (addedSources == null || selectedSources == null) {
            return false;
        }

        return !addedSources.isEmpty() || !selectedSources.isEmpty();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_source);

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.media_source_recyclerview);
        finalActionLayout = findViewById(R.id.final_action_layout);
        applyButton = findViewById(R.id.action_apply);

        toolbar.setTitle(getString(R.string.source));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));

        View view = findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        applyButton.setOnClickListener(new NavigationClickListener(this, 1));

        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        adapter = new MultiTypeListAdapter(0);
        // Clicks on list items reach this activity through the adapter's selectedItem listener.
        adapter.selectedItem = new ActivityClickListener(0, this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Request the list of shared folders
        MediaRepository repository = MediaRepository.getInstance();
        FileStorage storage = new FileStorage(3, this);
        ApiClient registry = AppConfig.client;
        ShareService service = (ShareService) ServiceLocator.create(registry, ShareService.class, null);
        registry.prepare();
        // Asks for the share folder list with the current session id; the call is enqueued, so it
        // runs asynchronously and its answer goes to the load task.
        service.request("file_list", AppConfig.getSessionId(), "share", true).enqueue(new AlbumLoadTask(repository, storage, storage, 5));
        // Back presses are handled by a callback that holds this activity.
        setOnBackCallback(new BackPressCallback(0, this));
    }
}
