/*
 * Tests of an album screen's Rename, Delete and Set as cover actions, against a local NAS server
 * on which setUp creates "Summer" from beach.jpg and forest.jpg through direct server calls. Each
 * test must call openSummer first. It logs in, opens the tab, taps Summer's row and follows to
 * AlbumDetailActivity. It also stores main and albums, which the tests later resume and inspect.
 * Results are checked on screen and, for the cover, against the server's own reply through
 * cover().
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.nasCall;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.positionOf;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.PhotoFragment;

/**
 * Jobs of an album's screen (the album "Summer" of beach and forest): its menu's Rename and Delete, and
 * "Set as cover" in the gallery opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;
    /**
     * Null until openSummer sets it; tests resume it after leaving the album screen.
     */
    ActivityController<MainActivity> main;
    /**
     * The albums tab of main, kept so tests can read its adapters after returning from the album
     * screen.
     */
    AlbumListFragment albums;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        nas = NasTestSupport.startNas(AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
        // Collects the ids of every listed file except city.jpg, so the album holds exactly beach
        // and forest.
        JSONArray ids = new JSONArray();
        JSONArray files = new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files");
        for (int i = 0; i < files.length(); i++) {
            if (!files.getJSONObject(i).getString("name").equals("city.jpg")) ids.put(files.getJSONObject(i).getString("id"));
        }
        // The id list is JSON, so it is URL-encoded before it goes into the query string.
        nasCall(nas, "act=createAlbum&albumName=Summer&albumMediaList=" + URLEncoder.encode(ids.toString(), "UTF-8"));
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    /** Logs in, opens the albums tab and the album Summer with its two photos. */
    AlbumDetailActivity openSummer() {
        main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        albums = openAlbumsTab(main);
        // The row position is Summer's index in albumNames' list, which keeps the adapter's item
        // order.
        tapRow((RecyclerView) albums.viewBinding.generalAlbumRecyclerView, albumNames(albums.generalAdapter.items).indexOf("Summer:general"), false);
        // MainActivity is paused as it would be under a new screen; the tests later call resume()
        // to return to it.
        main.pause();
        // follow reads the intent MainActivity started and builds the album screen from it.
        AlbumDetailActivity detail = AlbumSupport.follow(main.get(), AlbumDetailActivity.class).get();
        assertTrue("the album shows two photos", waitFor(() -> names(detail.photoGridConfig.fragmentHost).size() == 2, 20000));
        return detail;
    }

    /** The name of the album's cover photo on the NAS (getCover). */
    String cover(AlbumDetailActivity detail) throws Exception {
        // Reads the name of the first entry of items.cover in the server's reply; a reply without
        // that entry throws a JSONException and fails the test.
        return new JSONObject(nasCall(nas, "act=getCover&albumId=" + detail.album.getAlbumId()))
                .getJSONObject("items").getJSONArray("cover").getJSONObject(0).getString("name");
    }

    @Test
    public void renamedAlbumShowsItsNewName() {
        AlbumDetailActivity detail = openSummer();
        // clickMenuItem calls the activity's menu handling for Rename, which brings up the dialog
        // that holds renameEditText.
        Shadows.shadowOf(detail).clickMenuItem(R.id.album_menu_rename);
        detail.renameEditText.setText("Winter");
        // The OK button is found by its label text; the assertion fails when no such dialog button
        // is found.
        assertTrue(NasTestSupport.clickDialogButton(detail.getString(R.string.ok)));
        assertTrue("the header shows the new name", waitFor(() -> "Winter".equals(detail.albumTitle.getText().toString()), 20000));

        // The back press must close the album screen at once, which isFinishing checks without
        // waiting.
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the album's screen closes", detail.isFinishing());
        // After resume, the tab must show a row with the text Winter and must no longer list
        // "Summer:general".
        main.resume();
        assertTrue("the albums tab shows Winter: " + albumNames(albums.generalAdapter.items), waitFor(() ->
                NasTestSupport.findText(albums.viewBinding.generalAlbumRecyclerView, "Winter") != null
                        && !albumNames(albums.generalAdapter.items).contains("Summer:general"), 20000));
    }

    @Test
    public void deletedAlbumLeavesTheList() {
        AlbumDetailActivity detail = openSummer();
        Shadows.shadowOf(detail).clickMenuItem(R.id.album_menu_delete);
        // Delete is confirmed through the dialog button labelled with the delete string; the
        // screen then closes on its own, so the check waits for it.
        assertTrue(NasTestSupport.clickDialogButton(detail.getString(R.string.delete)));
        assertTrue("the album's screen closes", waitFor(detail::isFinishing, 20000));

        main.resume();
        assertTrue("the albums tab has no Summer: " + albumNames(albums.generalAdapter.items),
                waitFor(() -> !albumNames(albums.generalAdapter.items).contains("Summer:general"), 20000));
    }

    @Test
    public void photoSetAsCoverInTheGallery() throws Exception {
        AlbumDetailActivity detail = openSummer();
        // The target is whichever photo is not the current cover, so a change is seen whatever
        // cover the server chose: a cover of beach.jpg gives forest.jpg, and any other cover gives
        // beach.jpg.
        String other = cover(detail).equals("beach.jpg") ? "forest.jpg" : "beach.jpg";
        PhotoFragment grid = detail.photoGridConfig.fragmentHost;
        // positionOf gives the adapter position of that photo in the grid, and tapping it starts
        // GalleryActivity.
        tapRow(grid.binding.recyclerViewTimeLine, positionOf(grid, other), false);
        GalleryActivity gallery = AlbumSupport.follow(detail, GalleryActivity.class).get();

        Menu menu = gallery.getBinding().toolbar.getMenu();
        // The more menu is opened first, as a person would, before the Set as cover item's
        // visibility is checked.
        menu.performIdentifierAction(R.id.fullscreen_toolbar_more, 0);
        assertTrue("the more menu offers Set as cover", menu.findItem(R.id.fullscreen_toolbar_set_cover).isVisible());
        menu.performIdentifierAction(R.id.fullscreen_toolbar_set_cover, 0);
        // The progress is done when the helper is null or no longer showing; the cover is only
        // read from the server after that.
        assertTrue("the progress closes", waitFor(() -> gallery.helper == null || !gallery.helper.isShowing(), 20000));
        // The cover is confirmed against the server's getCover reply, not the screen.
        assertEquals(other, cover(detail));
    }
}
