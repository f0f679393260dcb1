/*
 * Shows the device's local folders in a list and lets the user choose which of them are backup
 * sources. onCreate fills AlbumAdapter2.items from NasMediaUtils.listLocalFolders. When
 * BackupSelection.selectedSources holds an earlier choice, onCreate also preselects it through the
 * adapter's payload. preFinish writes the adapter's payload back into that static set and reports
 * RESULT_OK, so the static set carries the choice beyond this screen.
 */
package com.velveza.aifoto.plus.backup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.AlbumAdapter2;
import unnamed.BackupSourceHolder;
import unnamed.BackupSelection;
import unnamed.ClickListenerTask;
import unnamed.InsetsCompat;
import unnamed.InsetsListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NasMediaUtils;
import unnamed.ViewCompatStore;

/**
 * Activity for selecting local folders qualified for media backup
 */

public class BackupSourceActivity extends BaseActivity {
    public AlbumAdapter2 adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ArrayList data;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_backup_source);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle(R.string.backup_setting);

        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        myToolbar.setNavigationOnClickListener(new ClickListenerTask(3, this));

        RecyclerView rv = findViewById(R.id.backup_resource_recyclerView);
        adapter = new AlbumAdapter2();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        final View contentView = findViewById(android.R.id.content);
        Intrinsics.checkNotNullParameter(contentView, "view");
        final InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap weakHashMap = ViewCompatStore.views;
        InsetsCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        // The folder list is loaded on the calling thread and shown before the earlier selection
        // is applied.
        data = NasMediaUtils.listLocalFolders(this);
        adapter.items = data;
        adapter.notifyDataSetChanged();

        Set<String> selectedFolders;

        if ((selectedFolders = BackupSelection.selectedSources) != null) {
            // The set is copied into a new ArrayList, so the adapter edits its own list, and the
            // static set stays as it was until preFinish.
            adapter.payload = new ArrayList<>(selectedFolders);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void preFinish() {
        super.preFinish();

        // Copying into a HashSet drops duplicate entries and replaces the static set as a whole
        // instead of editing the old one.
        BackupSelection.selectedSources = new HashSet<>((ArrayList) adapter.payload);

        setResult(Activity.RESULT_OK);
    }
}
