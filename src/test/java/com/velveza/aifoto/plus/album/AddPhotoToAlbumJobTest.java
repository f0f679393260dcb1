/*
 * Runs a full add-to-album flow against a NasStandIn with three photos. setUp creates the album
 * Summer from every photo except city.jpg through direct NAS calls; the test then logs in, opens
 * Summer, picks city.jpg in the photo picker and checks that the album grid grows from two to
 * three. The activities are driven by hand: the picker's intent is taken from the album screen,
 * built separately, and its result is fed back through receiveResult. Each wait is a poll with a
 * timeout, so a slow step shows up as a failed assertion.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.PhotoFragment;

/** Job: open an album of two photos, "Add photo", choose a third; the album then shows three. */
@RunWith(RobolectricTestRunner.class)
public class AddPhotoToAlbumJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install(); // the phone's key store (the saved login's keys)
        nas = NasTestSupport.startNas(AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
        List<String> ids = new ArrayList<>();
        JSONArray files = new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files");
        for (int i = 0; i < files.length(); i++) {
            String name = files.getJSONObject(i).getString("name");
            // Every photo but city.jpg goes into the album, which leaves city.jpg to add; with
            // three photos that is two ids.
            if (!name.equals("city.jpg")) ids.add(files.getJSONObject(i).getString("id"));
        }
        // The id list is sent as URL-encoded JSON.
        nasCall(nas, "act=createAlbum&albumName=Summer&albumMediaList=" + URLEncoder.encode(new JSONArray(ids).toString(), "UTF-8"));
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void thirdPhotoAddedShowsThree() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // The album entry is looked for as "Summer:general" in what albumNames returns.
        assertTrue(waitFor(() -> albumNames(albums.generalAdapter.items).contains("Summer:general"), 10000));
        // The row position comes from the same items list the wait above checked, so it is read
        // only after the list holds Summer.
        tapRow((RecyclerView) albums.viewBinding.generalAlbumRecyclerView, albumNames(albums.generalAdapter.items).indexOf("Summer:general"), false);
        ActivityController<AlbumDetailActivity> detail = AlbumSupport.follow(main.get(), AlbumDetailActivity.class);
        assertTrue("the album shows two photos", waitFor(() -> names(detail.get().photoGridConfig.fragmentHost).size() == 2, 20000));
        // Kept before the picker opens, because the album's grid is the one checked at the end.
        PhotoFragment grid = detail.get().photoGridConfig.fragmentHost;

        Shadows.shadowOf(detail.get()).clickMenuItem(R.id.album_menu_add_photo);
        // Started for a result, so the intent comes from the for-result queue; it is used again in
        // receiveResult to match the request.
        Intent pick = Shadows.shadowOf(detail.get()).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<PhotoSelectActivity> select = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup();
        assertTrue(waitFor(() -> names(select.get().fragment).contains("city.jpg"), 20000));
        PhotoFragment picker = select.get().fragment;
        tapRow(picker.binding.recyclerViewTimeLine, positionOf(picker, "city.jpg"), true);
        // The picker confirms through its toolbar menu item, not through a button.
        picker.factory.toolbar.getMenu().performIdentifierAction(R.id.menu_ok, 0);
        assertTrue("the photo is added and the picker closes", waitFor(() -> select.get().isFinishing(), 20000));
        Intent result = Shadows.shadowOf(select.get()).getResultIntent();
        assertNotNull(result);
        // The default of -1 makes a missing extra fail the check; 1 is the single photo that was
        // picked.
        assertEquals(1, result.getIntExtra("add_result_count", -1));

        // back on the album (the picker's result delivered), the grid shows three photos
        detail.pause();
        // Paused around the delivery, so the album handles the result and then its resume, as on a
        // return from another screen.
        Shadows.shadowOf(detail.get()).receiveResult(pick, Shadows.shadowOf(select.get()).getResultCode(), result);
        detail.resume();
        // Drains the main looper once before the poll starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        boolean three = waitFor(() -> names(grid).size() == 3, 20000);
        assertTrue("the album shows three photos: " + names(grid), three);
    }
}
