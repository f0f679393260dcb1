package com.velveza.aifoto.plus.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.folder.FolderBrowseJobTest;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GalleryMediaStore;

/**
 * Job: search. From the main screen's search icon the search screen opens; a keyword typed and sent
 * (the keyboard's search key) opens the results (SearchGuideActivity), which list the file whose name
 * holds it; tapping it opens the gallery; the next time the search screen opens the keyword is among
 * the recent searches.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    public nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        FolderBrowseJobTest.asOnADevice();
        nas = NasTestSupport.startNas(FolderBrowseJobTest.folders(temp.newFolder("photos").toPath()));
    }

    @After
    public void tearDown() {
        nas.stop();
    }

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
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        Intent guide = NasTestSupport.nextStarted(search, 5000);
        assertNotNull("the search opens the results", guide);
        assertEquals(SearchGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("sunset", guide.getStringExtra("searchKey"));

        SearchGuideActivity results = Robolectric.buildActivity(SearchGuideActivity.class, guide).setup().get();
        assertTrue("the file is found", NasTestSupport.waitFor(() -> results.filesAdapter.items.size() == 1, 20000));
        assertEquals("sunset.jpg", ((NasMedia) results.filesAdapter.items.get(0)).getName());
        assertEquals(0, results.foldersAdapter.items.size());

        FolderBrowseJobTest.tap(results.filesRecycler, 0);
        Intent gallery = NasTestSupport.nextStarted(results, 5000);
        assertNotNull("tapping the file opens the gallery", gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("sunset.jpg", ((NasMedia) GalleryMediaStore.items.valueAt(gallery.getIntExtra("BUNDLE_KEY_SELECT_POSITION", -1))).getName());

        // next time: the keyword is a recent search (the search screen reads them when it shows)
        NasTestSupport.waitFor(() -> com.velveza.aifoto.plus.utilities.RecordProvider.getRecentSearches(main).contains("sunset"), 10000);
        SearchActivity again = openSearch(main);
        assertTrue("the keyword is among the recent searches: " + again.adapter.items, again.adapter.items.contains("sunset"));
        assertEquals(again.adapter.items.size(), again.adapter.getItemCount());

        // the toolbar's back arrow closes the search screen
        android.view.View arrow = null;
        for (int i = 0; i < again.toolbar.getChildCount(); i++) {
            if (again.toolbar.getChildAt(i) instanceof android.widget.ImageButton) arrow = again.toolbar.getChildAt(i);
        }
        assertTrue("the toolbar shows its back arrow", arrow != null && again.toolbar.getNavigationIcon() != null);
        arrow.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aWordNoNameHoldsFindsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FolderBrowseJobTest.login(nas)).setup().get();
        SearchActivity search = openSearch(main);
        search.searchEdit.setText("volcano");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        Intent guide = NasTestSupport.nextStarted(search, 5000);
        SearchGuideActivity results = Robolectric.buildActivity(SearchGuideActivity.class, guide).setup().get();
        assertTrue("the empty view shows", NasTestSupport.waitFor(() -> results.progressBar.getVisibility() != 0 && results.emptyLayout.getVisibility() == 0, 20000));
        assertEquals(0, results.filesAdapter.items.size());
    }
}
