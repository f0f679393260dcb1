/*
 * Tests of the albums tab's "view all" screens and the sort sheet, against a server on which setUp
 * makes one album per photo, named after the file. Each test opens the tab and clicks a view-all
 * link. It then follows AlbumListActivity and reads albumAdapter.items as name:type strings. A
 * tapped row is followed to AlbumDetailActivity, whose grid and header are checked. The sort test
 * changes a saved preference, which tearDown removes.
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.nasCall;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.List;

import android.widget.TextView;

import unnamed.AlbumListFragment;
import unnamed.SortOptionsSheet;

/** Job: the albums tab's "view all" of my albums (and of those shared with me) lists every album; one tapped there opens with its photos. */
@RunWith(RobolectricTestRunner.class)
public class AlbumViewAllJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        nas = NasTestSupport.startNas(AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
        JSONArray files = new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files");
        for (int i = 0; i < files.length(); i++) {
            // The album is named after the file without its extension, so city.jpg gives the album
            // "city".
            String name = files.getJSONObject(i).getString("name").replace(".jpg", "");
            // Each album holds just its own file: a JSON array of one id.
            String media = new JSONArray(List.of(files.getJSONObject(i).getString("id"))).toString();
            // Three albums exist before any test logs in, one per photo, made in the order the
            // server lists its files.
            nasCall(nas, "act=createAlbum&albumName=" + name + "&albumMediaList=" + URLEncoder.encode(media, "UTF-8"));
        }
    }

    @After
    public void tearDown() {
        nas.stop();
        // the chosen order is the app's setting, which the host keeps for the next tests of the JVM
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("AiFoto_Setting", 0).edit().remove("KEY_ALBUM_SORT_TYPE").commit();
    }

    @Test
    public void viewAllListsTheAlbumsAndOpensOne() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // All three albums must be on the tab before view all is opened.
        assertTrue(waitFor(() -> albums.generalAdapter.items.size() == 3, 10000));
        albums.viewBinding.generalViewAll.performClick();

        AlbumListActivity all = follow(main.get(), AlbumListActivity.class).get();
        List<String> listed = albumNames(all.albumAdapter.items);
        // Order is not checked here, only that exactly these three are listed.
        assertTrue("view all lists the three albums: " + listed,
                listed.containsAll(List.of("beach:general", "city:general", "forest:general")) && listed.size() == 3);

        // The row is located by its index in albumNames' list, which keeps the adapter's order.
        tapRow(all.albumsRecycler, listed.indexOf("forest:general"), false);
        AlbumDetailActivity detail = follow(all, AlbumDetailActivity.class).get();
        assertEquals("forest", detail.album.getName());
        assertTrue("the album opens with its photo", waitFor(() -> names(detail.photoGridConfig.fragmentHost).equals(List.of("forest.jpg")), 20000));
        // the header shows the album's name and count
        assertEquals("forest", detail.albumTitle.getText().toString());
        // The count label is filled asynchronously, so it is polled until it reads "1 item" for
        // the album's single photo.
        assertTrue("the header counts the photo", waitFor(() -> "1 item".equals(((TextView) detail.findViewById(R.id.album_count)).getText().toString()), 20000));
    }

    /** "View all" of the albums shared with me (alice, one of admin's albums shared with her) lists it; tapped, it opens with its photo. */
    @Test
    public void viewAllSharedWithMeOpensTheSharedAlbum() throws Exception {
        // the first of admin's albums by name: beach
        String beach = new JSONObject(nasCall(nas, "act=listAlbum&albumOrder=name&order=1")).getJSONObject("items").getJSONArray("general").getJSONObject(0).getString("albumID");
        // The share goes to one named login account only (all=false), with the account list sent
        // as URL-encoded JSON.
        nasCall(nas, "act=updateAlbumShare&albumId=" + beach + "&type=login&all=false&share_to=" + URLEncoder.encode("[\"alice\"]", "UTF-8"));
        // The app logs in as the account the album was shared with, not as its owner.
        ActivityController<MainActivity> alice = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas, "alice", "alice1234")).setup();
        AlbumListFragment albums = openAlbumsTab(alice);
        // The shared section must hold exactly the one album before its view all is clicked.
        assertTrue(waitFor(() -> albums.shareAdapter.items != null && albums.shareAdapter.items.size() == 1, 20000));
        albums.viewBinding.shareWithMeViewAll.performClick();
        AlbumListActivity all = follow(alice.get(), AlbumListActivity.class).get();
        // The shared album is listed with type share, not general.
        assertEquals(List.of("beach:share"), albumNames(all.albumAdapter.items));
        tapRow(all.albumsRecycler, 0, false);
        AlbumDetailActivity detail = follow(all, AlbumDetailActivity.class).get();
        assertTrue("the album opens with its photo", waitFor(() -> names(detail.photoGridConfig.fragmentHost).equals(List.of("beach.jpg")), 20000));
    }

    /** The sort item (the NAS photo app is recent enough) opens the sort sheet; the chosen order comes back from the NAS. */
    @Test
    public void sortItemOrdersTheAlbumsOnTheNas() throws Exception {
        // made last: first by name, last by time
        String media = new JSONArray(List.of(new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files").getJSONObject(0).getString("id"))).toString();
        // The album "apple" is made after the other three: it sorts first by name and last by
        // time.
        nasCall(nas, "act=createAlbum&albumName=apple&albumMediaList=" + URLEncoder.encode(media, "UTF-8"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // Four albums must be on the tab, including apple, before view all is opened.
        assertTrue(waitFor(() -> albums.generalAdapter.items.size() == 4, 10000));
        albums.viewBinding.generalViewAll.performClick();
        AlbumListActivity all = follow(main.get(), AlbumListActivity.class).get();
        // The view-all list is at first sorted by name in ascending order.
        assertEquals("by name at first", List.of("apple:general", "beach:general", "city:general", "forest:general"), albumNames(all.albumAdapter.items));

        // The assertion relies on clickMenuItem returning true for the sort item.
        assertTrue("the sort item shows", Shadows.shadowOf(all).clickMenuItem(R.id.photo_menu_sort));
        // Idling lets the sort sheet's fragment be added before it is found by its tag.
        ShadowLooper.idleMainLooper();
        SortOptionsSheet sheet = (SortOptionsSheet) all.getSupportFragmentManager().findFragmentByTag(all.getString(R.string.menu_title_sort));
        // Choosing name descending reorders the list with the order that comes back from the
        // server, so the new order is polled.
        sheet.getBinding().nameDescView.performClick();
        assertTrue("name, descending: " + albumNames(all.albumAdapter.items), waitFor(() -> albumNames(all.albumAdapter.items)
                .equals(List.of("forest:general", "city:general", "beach:general", "apple:general")), 20000));

        Shadows.shadowOf(all).clickMenuItem(R.id.photo_menu_sort);
        ShadowLooper.idleMainLooper();
        // After reopening, the sheet is looked up by tag again instead of reusing the earlier
        // reference.
        sheet = (SortOptionsSheet) all.getSupportFragmentManager().findFragmentByTag(all.getString(R.string.menu_title_sort));
        // Time ascending puts apple, made last, at the end, after the three albums made in setUp.
        sheet.getBinding().timeAscView.performClick();
        assertTrue("time, ascending: " + albumNames(all.albumAdapter.items), waitFor(() -> albumNames(all.albumAdapter.items)
                .equals(List.of("beach:general", "city:general", "forest:general", "apple:general")), 20000));
    }
}
