package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.nasCall;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.ShareUserActivity;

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

/**
 * Job: open an album, "Share" it with a NAS user (type the first letters, pick the suggested user,
 * OK); the stand-in keeps the share, and the share screen shows the user again; the user, logged
 * in on the phone, finds the album under "shared with me".
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAlbumWithUserJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;
    String albumId;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install(); // the phone's key store (the saved login's keys)
        nas = NasTestSupport.startNas(AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
        // an album the account made before (two of its photos), made on the NAS as any client does
        JSONArray files = new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files");
        String media = new JSONArray(List.of(files.getJSONObject(0).getString("id"), files.getJSONObject(1).getString("id"))).toString();
        albumId = new JSONObject(nasCall(nas, "act=createAlbum&albumName=Trip&albumMediaList=" + URLEncoder.encode(media, "UTF-8"))).getString("album_id");
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void albumSharedWithAliceIsKeptAndShownAgain() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        assertTrue(waitFor(() -> albumNames(albums.generalAdapter.items).contains("Trip:general"), 10000));
        tapRow((RecyclerView) albums.viewBinding.generalAlbumRecyclerView, albumNames(albums.generalAdapter.items).indexOf("Trip:general"), false);
        ActivityController<AlbumDetailActivity> detail = follow(main.get(), AlbumDetailActivity.class);
        assertTrue("the album's share setting is read", waitFor(() -> detail.get().shareSetting != null, 20000));

        Shadows.shadowOf(detail.get()).clickMenuItem(R.id.album_menu_share);
        ShareUserActivity share = follow(detail.get(), ShareUserActivity.class).get();
        assertTrue("the NAS's users are read", waitFor(() -> share.loadingHelper != null, 20000));
        share.assignEdit.setText("al");
        assertTrue(waitFor(() -> share.infoAdapter.getItemCount() == 1, 5000));
        tapRow(share.infoRecycler, 0, false);
        assertEquals(List.of("alice"), new ArrayList<>(share.chooserAdapter.items));
        Shadows.shadowOf(share).clickMenuItem(R.id.menu_ok);
        assertTrue("the share is saved and the screen closes", waitFor(share::isFinishing, 20000));

        JSONObject setting = new JSONObject(nasCall(nas, "act=getShareSetting&albumId=" + albumId)).getJSONObject("setting");
        assertEquals("enable", setting.getString("share_user"));
        assertEquals("[\"alice\"]", setting.getJSONArray("share_to").toString());

        // shown again: back on the album, the share screen lists alice as chosen
        detail.pause().resume();
        assertTrue(waitFor(() -> detail.get().shareSetting != null && detail.get().shareSetting.getShareTo() != null
                && detail.get().shareSetting.getShareTo().contains("alice"), 20000));
        Shadows.shadowOf(detail.get()).clickMenuItem(R.id.album_menu_share);
        ShareUserActivity again = follow(detail.get(), ShareUserActivity.class).get();
        assertEquals(List.of("alice"), new ArrayList<>(again.chooserAdapter.items));

        // alice, logged in on the phone, finds the album under "shared with me"
        ActivityController<MainActivity> alice = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas, "alice", "alice1234")).setup();
        alice.get().findViewById(R.id.navigation_album).performClick();
        AlbumListFragment hers = alice.get().albumListFragment;
        assertTrue("shared with alice", waitFor(() -> hers.shareAdapter != null && albumNames(hers.shareAdapter.items).equals(List.of("Trip:share")), 20000));
    }
}
