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
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.List;

import unnamed.AlbumListFragment;

/** Job: the albums tab's "view all" of my albums lists every album; one tapped there opens with its photos. */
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
            String name = files.getJSONObject(i).getString("name").replace(".jpg", "");
            String media = new JSONArray(List.of(files.getJSONObject(i).getString("id"))).toString();
            nasCall(nas, "act=createAlbum&albumName=" + name + "&albumMediaList=" + URLEncoder.encode(media, "UTF-8"));
        }
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void viewAllListsTheAlbumsAndOpensOne() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        assertTrue(waitFor(() -> albums.generalAdapter.items.size() == 3, 10000));
        albums.viewBinding.generalViewAll.performClick();

        AlbumListActivity all = follow(main.get(), AlbumListActivity.class).get();
        List<String> listed = albumNames(all.albumAdapter.items);
        assertTrue("view all lists the three albums: " + listed,
                listed.containsAll(List.of("beach:general", "city:general", "forest:general")) && listed.size() == 3);

        tapRow(all.albumsRecycler, listed.indexOf("forest:general"), false);
        AlbumDetailActivity detail = follow(all, AlbumDetailActivity.class).get();
        assertEquals("forest", detail.album.getName());
        assertTrue("the album opens with its photo", waitFor(() -> names(detail.photoGridConfig.fragmentHost).equals(List.of("forest.jpg")), 20000));
    }
}
