/*
 * Shows every time zone id known to the runtime and returns the one the user taps. onCreate builds
 * one TimeZone per id, hands the list to a MultiTypeListAdapter and points its selectedItem
 * callback at selectTimeZone, which sets the result and finishes.
 */
package com.velveza.aifoto.plus.photo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.TimeZone;

import unnamed.ClickListener;
import unnamed.MultiTypeListAdapter;

/**
 * Lists the device's time zones (list kind 1 of MultiTypeListAdapter); the one picked goes back to
 * EditTimeActivity as the TimeZone extra "BUNDLE_KEY_TIME" with RESULT_OK.
 */
public class TimeZoneActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public MultiTypeListAdapter adapter;

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_time_zone);
        toolbar = findViewById(R.id.time_zone_toolbar);
        toolbar.setTitle(getString(R.string.time_zone));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ClickListener(15, this));
        adapter = new MultiTypeListAdapter(1);
        // A tapped row hands its zone to selectedItem (the list's row callback).
        adapter.selectedItem = (position, item) -> selectTimeZone((TimeZone) item);
        // Zones follow the order of getAvailableIDs, one row per id, so aliases that share an
        // offset each get their own row.
        ArrayList zones = new ArrayList();
        for (String id : TimeZone.getAvailableIDs()) {
            zones.add(TimeZone.getTimeZone(id));
        }
        adapter.items = zones;
        recyclerView = findViewById(R.id.time_zone_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /** Hands the chosen zone back to the caller and closes. */
    public final void selectTimeZone(TimeZone timeZone) {
        Intent intent = new Intent();
        // TimeZone is Serializable, so it is stored as a Serializable extra, and the receiver must
        // read it back that way.
        intent.putExtra("BUNDLE_KEY_TIME", timeZone);
        // Leaving without a tap keeps the default result, RESULT_CANCELED, with no extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
