package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.nasCall;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.positionOf;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.transfer.download.service.DownloadForegroundService;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.GalleryViewModel;
import unnamed.HostUtils;
import unnamed.PhotoFragment;

/**
 * Job: open an album, "Share" it with a NAS user (type the first letters, pick the suggested user,
 * OK); the stand-in keeps the share, and the share screen shows the user again; the user, logged
 * in on the phone, finds the album under "shared with me"; opened there, its photos show, the
 * selection's Download and Add to album work, and its gallery offers Download alone; the owner's
 * switch turns the share off.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAlbumWithUserJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;
    String albumId;
    List<String> tripPhotos;
    java.nio.file.Path photos;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install(); // the phone's key store (the saved login's keys)
        nas = NasTestSupport.startNas(photos = AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
        // an album the account made before (two of its photos), made on the NAS as any client does
        JSONArray files = new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files");
        String media = new JSONArray(List.of(files.getJSONObject(0).getString("id"), files.getJSONObject(1).getString("id"))).toString();
        tripPhotos = List.of(files.getJSONObject(0).getString("name"), files.getJSONObject(1).getString("name"));
        albumId = new JSONObject(nasCall(nas, "act=createAlbum&albumName=Trip&albumMediaList=" + URLEncoder.encode(media, "UTF-8"))).getString("album_id");
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void albumSharedWithAliceIsKeptAndShownAgain() throws Exception {
        ActivityController<AlbumDetailActivity> detail = AlbumSupport.openSharedAlbum(nas, "Trip");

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

    /** The share screen opened with Trip's id alone (no name): sharing with alice sends Trip's own name with the edit. */
    @Test
    public void shareOpenedByAlbumIdKeepsTheAlbumName() throws Exception {
        AlbumDetailActivity detail = AlbumSupport.openSharedAlbum(nas, "Trip").get();
        ShareUserActivity share = Robolectric.buildActivity(ShareUserActivity.class,
                new Intent(detail, ShareUserActivity.class).putExtra("album_id", albumId)).setup().get();
        assertTrue("the NAS's users are read", waitFor(() -> share.loadingHelper != null, 20000));
        share.assignEdit.setText("al");
        assertTrue(waitFor(() -> share.infoAdapter.getItemCount() == 1, 5000));
        tapRow(share.infoRecycler, 0, false);
        Shadows.shadowOf(share).clickMenuItem(R.id.menu_ok);
        assertTrue("the share is saved and the screen closes", waitFor(share::isFinishing, 20000));
        assertEquals("the name sent with the edit", "Trip", share.albumName);
    }

    /** Trip shared with alice (as the owner's share setting keeps it); alice logs in, taps it under "shared with me": its photos show. */
    AlbumDetailActivity openSharedAsAlice() throws Exception {
        nasCall(nas, "act=updateAlbumShare&albumId=" + albumId + "&type=login&all=false&share_to=" + URLEncoder.encode("[\"alice\"]", "UTF-8"));
        ActivityController<MainActivity> alice = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas, "alice", "alice1234")).setup();
        AlbumListFragment hers = openAlbumsTab(alice);
        assertTrue(waitFor(() -> albumNames(hers.shareAdapter.items).equals(List.of("Trip:share")), 20000));
        tapRow((RecyclerView) hers.viewBinding.shareWithMeRecyclerView, 0, false);
        AlbumDetailActivity detail = follow(alice.get(), AlbumDetailActivity.class).get();
        assertTrue("the shared album shows its photos: " + names(detail.photoGridConfig.fragmentHost),
                waitFor(() -> names(detail.photoGridConfig.fragmentHost).equals(tripPhotos), 20000));
        return detail;
    }

    /** The selection's toolbar (Select, a photo tapped): its action run. */
    static void chooseAndRun(AlbumDetailActivity detail, String photo, int action) {
        Shadows.shadowOf(detail).clickMenuItem(R.id.photo_menu_select);
        PhotoFragment grid = detail.photoGridConfig.fragmentHost;
        tapRow(grid.binding.recyclerViewTimeLine, positionOf(grid, photo), false);
        assertEquals(1, detail.photoGridConfig.getMediaIds().size());
        detail.photoGridConfig.toolbar.getMenu().performIdentifierAction(action, 0);
    }

    /** A photo of the album shared with alice, chosen and added to her own album (the chooser's row tapped). */
    @Test
    public void photoOfSharedAlbumIsAddedToMyAlbum() throws Exception {
        String mine = new JSONObject(nasCall(nas, "alice", "act=createAlbum&albumName=Mine&albumMediaList=%5B%5D")).getString("album_id");
        AlbumDetailActivity detail = openSharedAsAlice();
        chooseAndRun(detail, tripPhotos.get(0), R.id.photo_toolbar_add_to_album);
        AddToAlbumActivity chooser = follow(detail, AddToAlbumActivity.class).get();
        assertTrue("her albums: " + albumNames(chooser.albumAdapter.albums), waitFor(() -> chooser.albumAdapter.albums != null && albumNames(chooser.albumAdapter.albums).contains("Mine:general"), 20000));
        tapRow(chooser.recyclerView, albumNames(chooser.albumAdapter.albums).indexOf("Mine:general"), false);
        assertTrue("added, the chooser closes", waitFor(chooser::isFinishing, 20000));
        assertEquals(1, new JSONObject(nasCall(nas, "alice", "act=getCover&albumId=" + mine)).getJSONObject("items").getInt("numbers"));
    }

    /** A photo of the album shared with alice, chosen and downloaded (the toolbar's Download): it lands in the phone's pictures. */
    @Test
    public void photoOfSharedAlbumIsDownloaded() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // the phone's shared storage, and the app's all-files access the person has given
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        chooseAndRun(openSharedAsAlice(), tripPhotos.get(0), R.id.photo_toolbar_download);
        Intent[] service = new Intent[1];
        assertTrue("the download service is started", waitFor(() -> (service[0] = Shadows.shadowOf(app).getNextStartedService()) != null, 20000));
        Robolectric.buildService(DownloadForegroundService.class, service[0]).create().startCommand(0, 1);
        File landed = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + HostUtils.getAppName(app) + "/" + tripPhotos.get(0));
        assertTrue(landed + " is downloaded", waitFor(() -> landed.length() == photos.resolve(tripPhotos.get(0)).toFile().length(), 30000));
        assertArrayEquals(Files.readAllBytes(photos.resolve(tripPhotos.get(0))), Files.readAllBytes(landed.toPath()));
    }

    /** The gallery opened from the shared album shows the photo tapped, with the bottom bar's Download alone and no More. */
    @Test
    public void galleryOfSharedAlbumOffersDownloadOnly() throws Exception {
        AlbumDetailActivity detail = openSharedAsAlice();
        PhotoFragment grid = detail.photoGridConfig.fragmentHost;
        tapRow(grid.binding.recyclerViewTimeLine, positionOf(grid, tripPhotos.get(1)), false);
        GalleryActivity gallery = follow(detail, GalleryActivity.class).get();
        assertEquals(tripPhotos.get(1), GalleryViewModel.mediaAt(gallery.selectPosition).getName());
        List<Boolean> shown = new ArrayList<>();
        for (int id : new int[] {R.id.nav_share, R.id.nav_download, R.id.nav_add_to_album, R.id.nav_remove}) shown.add(gallery.findViewById(id).getVisibility() == View.VISIBLE);
        assertEquals(List.of(false, true, false, false), shown);
        assertFalse(gallery.getBinding().toolbar.getMenu().findItem(R.id.fullscreen_toolbar_more).isVisible());
    }

    /** The owner turns the user share off (the share screen's switch, OK): the album leaves alice's "shared with me". */
    @Test
    public void shareTurnedOffLeavesAlicesList() throws Exception {
        nasCall(nas, "act=updateAlbumShare&albumId=" + albumId + "&type=login&all=false&share_to=" + URLEncoder.encode("[\"alice\"]", "UTF-8"));
        AlbumDetailActivity detail = AlbumSupport.openSharedAlbum(nas, "Trip").get();
        Shadows.shadowOf(detail).clickMenuItem(R.id.album_menu_share);
        ShareUserActivity share = follow(detail, ShareUserActivity.class).get();
        assertTrue("the share is on", share.openSwitch.isChecked());
        share.openSwitch.performClick();
        Shadows.shadowOf(share).clickMenuItem(R.id.menu_ok);
        assertTrue("saved, the screen closes", waitFor(share::isFinishing, 20000));
        assertEquals(0, new JSONObject(nasCall(nas, "alice", "act=listAlbum")).getJSONObject("items").getJSONArray("share_to_me").length());
    }
}
