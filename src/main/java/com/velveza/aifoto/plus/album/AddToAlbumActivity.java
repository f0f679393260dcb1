/*
 * Lets the user pick an album to add a set of media items to, with the item ids arriving as the
 * "media_id" string list extra. onCreate wires up the toolbar, a reusable name-input view for a
 * new-album dialog and a list of albums. The album list comes from the repository's cached general
 * albums when they exist. Otherwise the repository loads the list and reports the result to
 * albumLoadCallback, while albumClickListener is handed to the adapter for row taps.
 * showErrorAndDismiss closes any open progress dialog before an error is shown.
 */
package com.velveza.aifoto.plus.album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import unnamed.ActivityClickListener;
import unnamed.AdapterTask;
import unnamed.AlbumAdapter;
import unnamed.AlbumRepository;
import unnamed.ClientTaskHolder;
import unnamed.DialogHolder;
import unnamed.EventBus;
import unnamed.InsetsListener;
import unnamed.ActionListener;
import unnamed.InvalidateTask;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.ShareCallback;
import unnamed.TextWatcherAdapter;
import unnamed.ViewClickListener;
import unnamed.BitmapDescriptorImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import unnamed.LazyHolder;

public class AddToAlbumActivity extends BaseActivity {

    /**
     * Ids of the media items to add, read from the "media_id" extra in onCreate; a null or empty
     * list makes onCreate call finish.
     */
    public ArrayList mediaIds;

    public AlbumAdapter albumAdapter;
    public LinearLayout newAlbumButton;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public DialogHolder createAlbumDialog;
    public View inputDialogView;
    public TextInputLayout nameInputLayout;
    public TextInputEditText nameEditText;
    public DialogHolder progressDialog;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    public final ViewClickListener navClickListener = new ViewClickListener(this, 2);

    public final ActionListener scrollListener = new ActionListener(0, this);

    public final ActivityClickListener albumClickListener = new ActivityClickListener(1, this);

    public final ClientTaskHolder albumLoadCallback = new ClientTaskHolder(3, this);

    public final ShareCallback createAlbumCallback = new ShareCallback(4, this);

    public final BitmapDescriptorImpl addResultCallback = new BitmapDescriptorImpl(5, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_to_album);

        mediaIds = getIntent().getStringArrayListExtra("media_id");

        // With no ids there is nothing to add, so finish is requested before the views are set up.
        if (mediaIds == null || mediaIds.size() == 0) {
            finish();
        }

        toolbar = (Toolbar) findViewById(R.id.add_to_toolbar);
        newAlbumButton = (LinearLayout) findViewById(R.id.add_to_new_album);
        recyclerView = (RecyclerView) findViewById(R.id.add_to_recycler);

        // The dialog layout is inflated once against the content view only for its layout params
        // (attachToRoot false). The view and its two fields are then kept for the new-album
        // dialog, not rebuilt each time.
        inputDialogView = getLayoutInflater().inflate(R.layout.dialog_input, (ViewGroup) findViewById(android.R.id.content), false);
        nameInputLayout = (TextInputLayout) inputDialogView.findViewById(R.id.dialog_input_layout);
        nameEditText = (TextInputEditText) inputDialogView.findViewById(R.id.dialog_input_edit);

        progressBar = (ProgressBar) findViewById(R.id.add_to_progress);

        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNullParameter(view, "view");

        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(0));

        toolbar.setTitle(getString(R.string.add_to_album));
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));

        nameEditText.addTextChangedListener(new TextWatcherAdapter(this, 0));

        layoutManager = new LinearLayoutManager(this);
        albumAdapter = new AlbumAdapter();
        // The adapter gets its task, this activity and albumClickListener before it is attached,
        // so every row bound after setAdapter already has them.
        albumAdapter.adapterTask = new AdapterTask(1, albumAdapter);
        albumAdapter.activity = this;
        albumAdapter.clickListener = albumClickListener;

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(albumAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size lets RecyclerView skip a full relayout when adapter contents change, because
        // the list's own size does not depend on its rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);

        // The spinner is shown by default and hidden only on the cached path below; on the load
        // path it stays visible here.
        progressBar.setVisibility(View.VISIBLE);

        // Cached general albums are reused only when they exist and the EventBus is not busy.
        // Otherwise the new-album button is hidden and a fresh list is requested, with the result
        // going to albumLoadCallback.
        if ((ArrayList) AlbumRepository.getInstance().generalAlbums == null || EventBus.getInstance().busy) {
            newAlbumButton.setVisibility(View.GONE);
            AlbumRepository.getInstance().listAlbums(this, albumLoadCallback);
        } else {
            progressBar.setVisibility(View.GONE);
            newAlbumButton.setVisibility(View.VISIBLE);

            // The adapter holds the repository's list object itself, not a copy.
            albumAdapter.albums = (ArrayList) AlbumRepository.getInstance().generalAlbums;
            albumAdapter.notifyDataSetChanged();
            recyclerView.post(new InvalidateTask(1, this));
        }

        newAlbumButton.setOnClickListener(new ViewClickListener(this, 1));
    }

    /**
     * Static helper that takes the activity explicitly. The progress dialog is dismissed only if
     * it exists and is showing, and this happens before LazyHolder shows the error, so no progress
     * dialog stays open once the error appears.
     */
    public static void showErrorAndDismiss(AddToAlbumActivity addToAlbumActivity, int i, String str) {
        if (addToAlbumActivity.progressDialog != null && addToAlbumActivity.progressDialog.isShowing()) {
            addToAlbumActivity.progressDialog.dismiss();
        }
        LazyHolder.showError(i, addToAlbumActivity, str);
    }
}
