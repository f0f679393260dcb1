/*
 * Exercises the search screens against a NAS whose folder tree comes from
 * FolderBrowseJobTest.folders, with the device setup that class applies. Each test logs in through
 * FolderBrowseJobTest.login and builds MainActivity. It then goes through openSearch or search,
 * which click the search icon, take the started intent and build the next screen. Results are read
 * from the screens' adapters after polling, because they fill in after setup returns. nas.calls
 * records the calls the NAS received, and RecordProvider holds the recent searches that the search
 * screen lists.
 */
package com.velveza.aifoto.plus.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.AlbumSupport;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.FolderBrowseJobTest;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.List;

import unnamed.BaseDetailFragment;
import unnamed.GalleryMediaStore;

/**
 * Job: search. From the main screen's search icon the search screen opens; a keyword typed and sent
 * (the keyboard's search key) opens the results (SearchGuideActivity), which list the file whose name
 * holds it; tapping it opens the gallery; the next time the search screen opens the keyword is among
 * the recent searches, where tapped it searches again and its remove button forgets it. Closing the
 * results clears the search on the NAS (searchClear).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    public nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        // The device setup is applied before the NAS starts and before any activity is built.
        FolderBrowseJobTest.asOnADevice();
        nas = NasTestSupport.startNas(FolderBrowseJobTest.folders(temp.newFolder("photos").toPath()));
    }

    @After
    public void tearDown() {
        // Each test gets a NAS of its own, started in setUp and stopped here.
        nas.stop();
    }

    /**
     * Clicks the icon, idles the looper so the click's work runs, and takes the next started
     * intent within 5 seconds. It asserts the intent targets SearchActivity, then builds that
     * screen through create, start and resume.
     */
    public static SearchActivity openSearch(MainActivity main) {
        main.getBinding().searchIcon.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = NasTestSupport.nextStarted(main, 5000);
        assertNotNull("the search icon opens a screen", next);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    @Test
    public void searchFindsTheFileOpensItAndIsRemembered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FolderBrowseJobTest.login(nas)).setup().get();
        ShadowLooper.idleMainLooper();
        SearchActivity search = openSearch(main);
        search.searchEdit.setText("sunset");
        // IME_ACTION_SEARCH stands for the keyboard's search key. The idle lets the resulting
        // start happen before nextStarted reads it.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        Intent guide = NasTestSupport.nextStarted(search, 5000);
        assertNotNull("the search opens the results", guide);
        assertEquals(SearchGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The keyword travels in the searchKey extra, and the later tap on a recent search is
        // checked through the same extra.
        assertEquals("sunset", guide.getStringExtra("searchKey"));

        // The controller is kept so the results screen can be paused, stopped and destroyed below,
        // which is what the searchClear check waits for.
        org.robolectric.android.controller.ActivityController<SearchGuideActivity> shown = Robolectric.buildActivity(SearchGuideActivity.class, guide).setup();
        SearchGuideActivity results = shown.get();
        // The files adapter fills in asynchronously. Exactly one file in the tree holds "sunset"
        // in its name, and no folder does.
        assertTrue("the file is found", NasTestSupport.waitFor(() -> results.filesAdapter.items.size() == 1, 20000));
        assertEquals("sunset.jpg", ((NasMedia) results.filesAdapter.items.get(0)).getName());
        assertEquals(0, results.foldersAdapter.items.size());

        FolderBrowseJobTest.tap(results.filesRecycler, 0);
        Intent gallery = NasTestSupport.nextStarted(results, 5000);
        assertNotNull("tapping the file opens the gallery", gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery's start position indexes GalleryMediaStore.items, so the entry there must be
        // the tapped file. A missing extra gives -1, which is no valid index.
        assertEquals("sunset.jpg", ((NasMedia) GalleryMediaStore.items.valueAt(gallery.getIntExtra("BUNDLE_KEY_SELECT_POSITION", -1))).getName());
        shown.pause().stop().destroy();
        // The wait looks in nas.calls for the exact entry "searchClear true".
        assertTrue("leaving the results clears the search on the NAS", NasTestSupport.waitFor(() -> nas.calls.contains("searchClear true"), 10000));

        // next time: the keyword is a recent search (the search screen reads them when it shows)
        NasTestSupport.waitFor(() -> com.velveza.aifoto.plus.utilities.RecordProvider.getRecentSearches(main).contains("sunset"), 10000);
        // The search screen reads recent searches when it shows, so it is opened only after the
        // wait above has seen the keyword stored.
        SearchActivity again = openSearch(main);
        assertTrue("the keyword is among the recent searches: " + again.adapter.items, again.adapter.items.contains("sunset"));
        // The item count must match the items list, so every recent search is shown.
        assertEquals(again.adapter.items.size(), again.adapter.getItemCount());
        // the recent search tapped searches again; its remove button forgets it
        AlbumSupport.tapRow(again.recyclerView, again.adapter.items.indexOf("sunset"), false);
        // The screen started by the tap must carry "sunset" again.
        assertEquals("sunset", NasTestSupport.nextStarted(again, 5000).getStringExtra("searchKey"));
        // (the search is recorded again on a thread of its own; the remove follows it)
        NasTestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("saveRecentQuery")), 5000);
        ((unnamed.SearchSuggestionHolder) again.recyclerView.findViewHolderForAdapterPosition(again.adapter.items.indexOf("sunset"))).removeButton.performClick();
        assertFalse(again.adapter.items.contains("sunset"));
        assertFalse(com.velveza.aifoto.plus.utilities.RecordProvider.getRecentSearches(main).contains("sunset"));

        // the toolbar's back arrow closes the search screen
        android.view.View arrow = null;
        // The navigation button has no id here, so the loop keeps the last ImageButton child of
        // the toolbar. A null result fails the assertion before the click.
        for (int i = 0; i < again.toolbar.getChildCount(); i++) {
            if (again.toolbar.getChildAt(i) instanceof android.widget.ImageButton) arrow = again.toolbar.getChildAt(i);
        }
        assertTrue("the toolbar shows its back arrow", arrow != null && again.toolbar.getNavigationIcon() != null);
        arrow.performClick();
        // isFinishing becomes true once the click has called finish.
        assertTrue(again.isFinishing());
    }

    /** The main screen's search: the word typed and sent, and the results screen the app opens for it. */
    public static SearchGuideActivity search(MainActivity main, String word) {
        SearchActivity search = openSearch(main);
        search.searchEdit.setText(word);
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // Unlike openSearch, this builds the started intent directly without checking its class.
        return Robolectric.buildActivity(SearchGuideActivity.class, NasTestSupport.nextStarted(search, 5000)).setup().get();
    }

    /** The files' "View all" lists all the photos found by day (the search's timeline); the one tapped opens in the gallery. */
    @Test
    public void viewAllShowsTheFoundPhotosAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FolderBrowseJobTest.login(nas)).setup().get();
        SearchGuideActivity results = search(main, "jpg");
        // The wait requires all four files that match "jpg" in the tree.
        assertTrue(NasTestSupport.waitFor(() -> results.filesAdapter.items.size() == 4, 20000));
        results.filesViewAll.performClick();
        SearchResultActivity all = AlbumSupport.follow(results, SearchResultActivity.class).get();
        // equals checks both the names and their order, which is the by-day order the search's
        // timeline lists.
        assertTrue("the photos found: " + AlbumSupport.names(all.searchFragment), NasTestSupport.waitFor(() ->
                AlbumSupport.names(all.searchFragment).equals(List.of("wave.jpg", "sunset.jpg", "cake.jpg", "root.jpg")), 20000));
        AlbumSupport.tapRow(all.searchFragment.binding.recyclerViewTimeLine, AlbumSupport.positionOf(all.searchFragment, "cake.jpg"), false);
        GalleryActivity gallery = AlbumSupport.follow(all, GalleryActivity.class).get();
        assertTrue("the gallery shows cake.jpg", NasTestSupport.waitFor(() -> {
            // The current pager page is checked through its info_name text. The page or its view
            // may be null while loading, so both are tested before the text is read.
            BaseDetailFragment page = gallery.pagerAdapter.fragmentAt(gallery.getBinding().viewPager.getCurrentItem());
            return page != null && page.getView() != null && "cake.jpg".equals(((TextView) page.getView().findViewById(R.id.info_name)).getText().toString());
        }, 20000));
    }

    /** An album whose name holds the word is found, also under "View all"; tapped, it opens with its photo. */
    @Test
    public void aFoundAlbumOpens() throws Exception {
        // The id of the first entry in the root listing is put into the new album. The media list
        // is a JSON array of ids, URL-encoded into the query.
        String root = new JSONObject(AlbumSupport.nasCall(nas, "act=listFolderItem")).getJSONArray("files").getJSONObject(0).getString("id");
        AlbumSupport.nasCall(nas, "act=createAlbum&albumName=Summer%20days&albumMediaList=" + URLEncoder.encode("[\"" + root + "\"]", "UTF-8"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FolderBrowseJobTest.login(nas)).setup().get();
        // The lower-case word must find the album named "Summer days".
        SearchGuideActivity results = search(main, "summer");
        // albumsAdapter.items may still be null while the search runs, so the size is read only
        // after a null check.
        assertTrue("the album is found", NasTestSupport.waitFor(() -> results.albumsAdapter.items != null && results.albumsAdapter.items.size() == 1, 20000));
        results.albumsViewAll.performClick();
        AlbumListActivity list = AlbumSupport.follow(results, AlbumListActivity.class).get();
        assertEquals("Summer days", ((Album) list.albumAdapter.items.get(0)).getName());
        // The row is tapped on the results screen, not on the album list, so the detail screen is
        // followed from results.
        AlbumSupport.tapRow(results.albumsRecycler, 0, false);
        AlbumDetailActivity detail = AlbumSupport.follow(results, AlbumDetailActivity.class).get();
        assertEquals("Summer days", detail.album.getName());
        // The album holds only the one entry added above, root.jpg.
        assertTrue(NasTestSupport.waitFor(() -> AlbumSupport.names(detail.photoGridConfig.fragmentHost).equals(List.of("root.jpg")), 20000));
    }

    @Test
    public void aWordNoNameHoldsFindsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FolderBrowseJobTest.login(nas)).setup().get();
        SearchGuideActivity results = search(main, "volcano");
        // 0 is View.VISIBLE: the progress bar must no longer be visible, and the empty layout must
        // be visible.
        assertTrue("the empty view shows", NasTestSupport.waitFor(() -> results.progressBar.getVisibility() != 0 && results.emptyLayout.getVisibility() == 0, 20000));
        assertEquals(0, results.filesAdapter.items.size());
    }
}
