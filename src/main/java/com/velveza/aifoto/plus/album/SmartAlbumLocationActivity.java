/*
 * Lists location albums from AlbumCache.locationAlbums in one of two layouts chosen by the saved
 * location_type preference. In location mode a title stack drills down from countries to states to
 * cities, showing one album per distinct place at the current depth; in detail mode every album is
 * listed under country title rows. loadAlbums rebuilds the list from the cache, sets up or resizes
 * the grid and adapter, and shows an empty state when the cache is empty. The menu flips and saves
 * the mode, and onResume applies album changes and removals flagged on the EventBus using
 * pendingPosition.
 */
package com.velveza.aifoto.plus.album;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionListener;
import unnamed.AlbumAdapter2;
import unnamed.AlbumCache;
import unnamed.EventBus;
import unnamed.AlbumRepository;
import unnamed.AppPreferences;
import unnamed.BackPressCallback;
import unnamed.ClickListener;
import unnamed.ClickListenerTask;
import unnamed.FooterListener;
import unnamed.InsetsListener;
import unnamed.AlbumSelectListener;
import unnamed.LocationSpanSizeLookup;
import unnamed.PostRunnable;
import unnamed.TextFormatUtil;
import unnamed.WindowInsetsHelper;

public class SmartAlbumLocationActivity extends BaseActivity {
    /**
     * Adapter used in location mode; detailAdapter serves detail mode, and only the one for the
     * current mode is attached.
     */
    public AlbumAdapter2 locationAdapter;
    public AlbumAdapter2 detailAdapter;
    public RecyclerView recyclerView;
    /**
     * Rows currently shown, rebuilt on each loadAlbums call; in location mode they are the cached
     * Album objects themselves, in detail mode cached albums mixed with new title rows.
     */
    public ArrayList<Album> albums;

    public ImageView emptyImage;
    public LinearLayout emptyLayout;
    /**
     * Its size is the drill-down depth: 1 lists countries, 2 lists states of country, 3 lists
     * cities of country and state.
     */
    public Stack<String> titleStack;
    public String title;
    public String state;
    public String country;
    public Toolbar toolbar;
    /**
     * Index in albums of the row to update or remove on resume; -1 means no row is pending.
     */
    public int pendingPosition;
    /**
     * True shows the country/state/city drill-down; false shows the detail list.
     */
    public boolean locationMode;
    public static final int defaultCode = 0;
    public GridLayoutManager layoutManager;
    public final FooterListener scrollListener = new FooterListener(7, this);
    public final ActionListener dataObserver = new ActionListener(9, this);

    /**
     * Reloads covers of the rows currently visible in layoutManager into whichever adapter the
     * current mode uses.
     */
    public final void refreshAlbums() {
        if (locationMode) {
            AlbumRepository.getInstance().loadVisibleCovers(albums, layoutManager, locationAdapter);
        } else {
            AlbumRepository.getInstance().loadVisibleCovers(albums, layoutManager, detailAdapter);
        }
    }

    public final void loadAlbums(boolean init) {
        WindowInsetsHelper.setInsetsListener(findViewById(android.R.id.content), new InsetsListener(0));
        if (locationMode) {
            // Seeding the root title keeps the stack size at least 1, so peek has a value and the
            // switch below starts at country level.
            if (titleStack.empty()) {
                titleStack.push(title);
            }
            toolbar.setTitle(titleStack.peek());
            albums = new ArrayList<>();
            if (AlbumCache.locationAlbums != null && !AlbumCache.locationAlbums.isEmpty()) {
                String country = "--";
                String state = "--";
                String city = "--";
                // Duplicates are skipped only by comparing with the last place accepted, so the
                // cache must be grouped by country, then state, then city; e.g. countries A, A, B
                // give two rows but A, B, A give three. The cached Album objects are renamed in
                // place, so every call rewrites their names and subtitles. Depths above 3 add no
                // rows.
                for (Album album : AlbumCache.locationAlbums) {
                    // the depth of the title stack selects country, state or city level
                    switch (titleStack.size()) {
                        case 1:
                            if (!album.getCountry().equals(country)) {
                                // When an English name exists and differs, the name joins both
                                // with a space and the subtitle with an ampersand, e.g.
                                // Deutschland and Germany give Deutschland Germany and
                                // Deutschland&Germany.
                                if (album.getCountry_en() != null && !album.getCountry().equals(album.getCountry_en())) {
                                    album.setName(new StringBuilder().append(album.getCountry()).append(" ").append(album.getCountry_en()).toString());
                                    album.setSubTitle(new StringBuilder().append(album.getCountry()).append("&").append(album.getCountry_en()).toString());
                                } else {
                                    album.setName(album.getCountry());
                                    album.setSubTitle(album.getCountry());
                                }
                                album.setType("location");
                                albums.add(album);
                                country = album.getCountry();
                            }
                            break;
                        case 2:
                            // Only states of the country held in the country field are listed, not
                            // the local loop variable.
                            if (album.getCountry().equals(this.country) && !album.getState().equals(state)) {
                                // States also drop the English part when the local name already
                                // contains it, e.g. Bayern (Bavaria) with Bavaria stays unchanged.
                                if (album.getState_en() != null && !album.getState().equals(album.getState_en()) && !album.getState().contains(album.getState_en()) ) {
                                    album.setName(new StringBuilder().append(album.getState()).append(" ").append(album.getState_en()).toString());
                                    album.setSubTitle(new StringBuilder().append(album.getState()).append("&").append(album.getState_en()).toString());
                                } else {
                                    album.setName(album.getState());
                                    album.setSubTitle(album.getState());
                                }
                                album.setType("location");
                                albums.add(album);
                                state = album.getState();
                            }
                            break;
                        case 3:
                            // Cities must match both the chosen country and the chosen state
                            // fields.
                            if (album.getCountry().equals(this.country) && album.getState().equals(this.state) && !album.getCity().equals(city)) {
                                if (album.getCity_en() != null && !album.getCity().equals(album.getCity_en())){
                                    album.setName(new StringBuilder().append(album.getCity()).append(" ").append(album.getCity_en()).toString());
                                    album.setSubTitle(new StringBuilder().append(album.getCity()).append("&").append(album.getCity_en()).toString());
                                } else {
                                    album.setName(album.getCity());
                                    album.setSubTitle(album.getCity());
                                }
                                album.setType("location");
                                albums.add(album);
                                city = album.getCity();
                            }
                            break;
                    }
                }
            }
        } else {
            toolbar.setTitle(title);
            albums = new ArrayList<>();
            if (AlbumCache.locationAlbums != null && !AlbumCache.locationAlbums.isEmpty()) {
                // The first album's country opens the list with a title row; a new title row
                // follows whenever the country differs from the previous album's, which again
                // relies on grouped order.
                String country = AlbumCache.locationAlbums.get(0).getCountry();
                String country_en = AlbumCache.locationAlbums.get(0).getCountry_en();
                Album albumCountry = new Album();
                if (country_en != null && !country.equals(country_en)){
                    albumCountry.setName(new StringBuilder().append(country).append(" ").append(AlbumCache.locationAlbums.get(0).getCountry_en()).toString());
                } else {
                    albumCountry.setName(country);
                }
                albumCountry.setType("title");
                albums.add(albumCountry);
                for (Album album : AlbumCache.locationAlbums) {
                    if (!album.getCountry().equals(country)){
                        albumCountry = new Album();
                        if (album.getCountry_en() != null && !album.getCountry().equals(album.getCountry_en())){
                            albumCountry.setName(new StringBuilder().append(album.getCountry()).append(" ").append(album.getCountry_en()).toString());
                        } else {
                            albumCountry.setName(album.getCountry());
                        }
                        albumCountry.setType("title");
                        albums.add(albumCountry);
                        country = album.getCountry();
                    }
                    // Each album row shows its state as subtitle and its city as name, with
                    // differing English names appended after a space.
                    if (album.getState_en() != null && !album.getState().equals(album.getState_en())){
                        album.setSubTitle(new StringBuilder().append(album.getState()).append(" ").append(album.getState_en()).toString());
                    } else {
                        album.setSubTitle(album.getState());
                    }
                    if (album.getCity_en() != null && !album.getCity().equals(album.getCity_en())) {
                        album.setName(new StringBuilder().append(album.getCity()).append(" ").append(album.getCity_en()).toString());
                    } else {
                        album.setName(album.getCity());
                    }
                    album.setType("location");
                    albums.add(album);
                }
            }
        }
        if (init) {
            // Column count comes from calculateColumns, given a larger argument in location mode
            // than in detail mode.
            layoutManager = new GridLayoutManager(this, TextFormatUtil.calculateColumns(this, locationMode ? 156 : 104));
            if (locationMode) {
                locationAdapter = new AlbumAdapter2(3);
                locationAdapter.clickListener = new ClickListenerTask(10, locationAdapter);
                locationAdapter.context = getApplicationContext();
            } else {
                // Only detail mode installs a span-size lookup; location mode keeps
                // GridLayoutManager's default of one span per item.
                layoutManager.setSpanSizeLookup(new LocationSpanSizeLookup(this, 3));
                detailAdapter = new AlbumAdapter2(this);
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(locationMode ? locationAdapter : detailAdapter);
        } else {
            // This branch keeps the existing adapters and only updates the column count; every
            // call shown here passes true instead.
            layoutManager.setSpanCount(TextFormatUtil.calculateColumns(this, locationMode ? 156 : 104));
        }

        // The empty state shows only for a non-null but empty cache; a null cache takes the else
        // branch with an empty albums list.
        if (AlbumCache.locationAlbums != null && AlbumCache.locationAlbums.isEmpty()) {
            emptyImage.setImageResource(R.drawable.ic_content_no_location);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            if (locationMode) {
                locationAdapter.items = albums;
                locationAdapter.notifyDataSetChanged();
                locationAdapter.callback = new AlbumSelectListener(this, 0);
            } else {
                detailAdapter.items = albums;
                detailAdapter.notifyDataSetChanged();
                detailAdapter.callback = new AlbumSelectListener(this, 1);
            }
            // Posted so it runs after the RecyclerView has taken the new items.
            recyclerView.post(new PostRunnable(20, this));
        }
    }


    /**
     * Back handling is enabled only in location mode below country level, so back can step up one
     * level; detail mode always disables it.
     */
    public final void updateBackCallback() {
        boolean enabled;
        if (locationMode) {
            enabled = titleStack.size() > 1;
        } else  {
            enabled = false;
        }
        toggleOnBackPressCallback(enabled);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the layout manager and adapter so the column count matches the new
        // configuration before the base class handles it.
        loadAlbums(true);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_album_location);
        titleStack = new Stack<>();
        AppPreferences.initPrefs(getApplicationContext());
        SharedPreferences preferences = AppPreferences.appPrefs;
        // Without stored preferences the activity starts in location mode.
        locationMode = preferences != null ? preferences.getBoolean("location_type", true) : true;
        title = getString(R.string.location);
        recyclerView = findViewById(R.id.albums_recyclerView);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyImage = findViewById(R.id.empty_image);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickListener(8, this));
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(scrollListener);
        recyclerView.addOnScrollListener(dataObserver);

        loadAlbums(true);

        // Registered after the first load and unregistered in onDestroy, giving the bus a matching
        // pair.
        EventBus.getInstance().register(this);

        setOnBackCallback(new BackPressCallback(22, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.album_location_menu, menu);
        menu.findItem(R.id.album_menu_location_mode).setIcon(locationMode ? R.drawable.ic_menu_location : R.drawable.ic_menu_location_detail);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.album_menu_location_mode) {
            // Clearing the stack when leaving location mode makes a later return start again at
            // the country level.
            if (locationMode) {
                titleStack.clear();
            }
            locationMode = !locationMode;
            AppPreferences.initPrefs(getApplicationContext());
            SharedPreferences preferences = AppPreferences.appPrefs;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    // Each step of the editor chain is null-checked; the new mode is saved only
                    // when all succeed.
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("location_type", locationMode);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
            item.setIcon(locationMode ? R.drawable.ic_menu_location : R.drawable.ic_menu_location_detail);
            // The list is rebuilt for the new mode and the back callback updated to match.
            loadAlbums(true);
            updateBackCallback();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        if (EventBus.getInstance().isAlbumChanged(this)) {
            // A change flag refreshes visible covers and redraws the row at pendingPosition.
            refreshAlbums();
            if (locationMode) {
                locationAdapter.notifyItemChanged(pendingPosition);
            } else {
                detailAdapter.notifyItemChanged(pendingPosition);
            }
            // An update clears pendingPosition unless a removal is flagged too, which still needs
            // the row.
            if (!EventBus.getInstance().isAlbumRemoved(this)) {
                pendingPosition = -1;
            }
            EventBus.getInstance().resetAlbumChanged(this);
        }
        // A removal flag removes the row at pendingPosition by index and notifies the adapter;
        // e.g. with both flags set and pendingPosition 4, row 4 is redrawn first, then removed.
        // Either way pendingPosition returns to -1 and the flag is reset.
        if (EventBus.getInstance().isAlbumRemoved(this)) {
            if (pendingPosition != -1) {
                albums.remove(pendingPosition);
                if (locationMode) {
                    locationAdapter.notifyItemRemoved(pendingPosition);
                } else {
                    detailAdapter.notifyItemRemoved(pendingPosition);
                }
            }
            pendingPosition = -1;
            EventBus.getInstance().resetAlbumRemoved(this);
        }
        super.onResume();
    }

}
