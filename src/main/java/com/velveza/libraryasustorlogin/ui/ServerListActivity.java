/*
 * Shows a picker list of saved login servers from the local database together with services found
 * by the auto-scan, and hands the chosen one back to the calling screen. Each onResume rebuilds
 * the adapter through setupList, which fills it via reloadServerList, and registers a merge-done
 * broadcast receiver that onPause unregisters. The refresh menu item reruns reloadServerList, and
 * the edit item opens ServerManagerActivity. Tapping a scanned service with a resolved host, or a
 * saved entry, puts it in the result intent under "nasInfo" or "server", sets RESULT_OK and
 * finishes.
 */
package com.velveza.libraryasustorlogin.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AutoScanManager;
import unnamed.Drawables;
import unnamed.FinishCallback;
import unnamed.ItemClickListener;
import unnamed.Layouts;
import unnamed.Menus;
import unnamed.MergeDoneReceiver;
import unnamed.NavigationClickListener;
import unnamed.ServerListAdapter;
import unnamed.Strings;
import unnamed.ViewIds;

public class ServerListActivity extends AppCompatActivity
{
    public static final int defaultValue = 0;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ServerListAdapter adapter;
    /**
     * Created fresh in every onResume and unregistered in onPause, so at most one registration is
     * live while the screen is in front.
     */
    public MergeDoneReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_login_list);

        toolbar = findViewById(ViewIds.custom_toolbar);
        recyclerView = findViewById(ViewIds.recyclerView_serverList);

        // Lets the layout extend under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(Strings.serverList);
        }

        toolbar.setNavigationIcon(Drawables.ic_login_cancel);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(Menus.menu_server_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Both branches still fall through to super, so its return value decides whether the event
        // counts as handled.
        if (item.getItemId() == ViewIds.refresh)
        {
            reloadServerList();
        }
        else if (item.getItemId() == ViewIds.edit)
        {
            // Started without a result; when the user comes back, onResume rebuilds the list, so
            // any edits show up.
            Intent intent = new Intent(ServerListActivity.this, ServerManagerActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        try
        {
            // unregisterReceiver throws if the receiver is not registered; the catch only logs it,
            // so pausing never crashes.
            if (receiver != null)
            {
                unregisterReceiver(receiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Runs on every resume, so saved and scanned entries are always re-read rather than kept
        // from before.
        setupList();

        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_MERGE_DONE");
        receiver = new MergeDoneReceiver(this);
        registerReceiver(receiver, filter);
    }

    /**
     * Requires adapter to exist, so setupList must have run first. Saved servers go into
     * loginInfoEntities; scanned services go into scanServices, with the init-type services sorted
     * first and the admin-type services sorted after them.
     */
    public final void reloadServerList()
    {
        // Saved servers
        adapter.loginInfoEntities = LoginDatabase.getInstance(this).loginInfoDao().getAll();
        adapter.notifyDataSetChanged();

        // Init services
        ArrayList<NsdServiceInfo> velvezaInitArray = null;
        // The copy keeps the sort below from reordering the scan manager's shared list; a service
        // type that was never found gives null and is skipped.
        ArrayList<NsdServiceInfo> initArray = AutoScanManager.instance().services.get("_VELVEZA_INIT._tcp.");
        if (initArray != null)
        {
            velvezaInitArray = new ArrayList<>(initArray);
        }

        // ADM services
        ArrayList<NsdServiceInfo> velvezaAdminArray = null;
        ArrayList<NsdServiceInfo> adminArray = AutoScanManager.instance().services.get("_VELVEZA_ADM._tcp.");
        if (adminArray != null)
        {
            velvezaAdminArray = new ArrayList<>(adminArray);
        }

        ArrayList<Parcelable> services = new ArrayList<>();
        // A missing or empty list adds nothing, so scanServices can end up empty but never null.
        if (velvezaInitArray != null && velvezaInitArray.size() != 0)
        {
            Collections.sort(velvezaInitArray, new InitServiceComparator());
            services.addAll(velvezaInitArray);
        }
        if (velvezaAdminArray != null && velvezaAdminArray.size() != 0)
        {
            Collections.sort(velvezaAdminArray, new AdminServiceComparator());
            services.addAll(velvezaAdminArray);
        }
        // Example: init services "b","a" and admin service "c" give the order a, b, c.
        adapter.scanServices = services;
        adapter.notifyDataSetChanged();
    }

    public final void setupList()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter replaces the old one on each call, so state held by the previous adapter
        // is dropped.
        adapter = new ServerListAdapter(this);
        recyclerView.setAdapter(adapter);

        reloadServerList();

        adapter.clickListener = new ItemClickListener()
        {
            @Override
            public void onItemClick(View view, Parcelable item)
            {
                if (item instanceof NsdServiceInfo)
                {
                    // A service whose host has not been resolved yet is ignored, so the tap does
                    // nothing and the screen stays open.
                    if (((NsdServiceInfo) item).getHost() == null)
                    {
                        return;
                    }

                    // Converted to AutoScanInfo so the result intent carries the scan manager's
                    // own form of the service.
                    AutoScanInfo scanInfo = AutoScanManager.instance().toAutoScanInfo((NsdServiceInfo) item);

                    Intent intent = new Intent();
                    intent.putExtra("nasInfo", scanInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                else if (item instanceof LoginInfoEntity)
                {
                    Intent intent = new Intent();
                    // Saved servers are returned as the database entity itself, under a different
                    // extra key from scanned services, so the caller can tell the two apart.
                    intent.putExtra("server", (LoginInfoEntity) item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        };

        adapter.finishCallback = new FinishCallback(this, 7);
    }
}
