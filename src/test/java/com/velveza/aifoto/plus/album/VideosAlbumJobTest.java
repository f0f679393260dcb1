/*
 * Checks that the albums tab's smart entry "Videos:video" opens `SmartAlbumActivity` with a grid
 * listing only the video. `setUp` writes clip.mp4 beside three photos before starting the server,
 * so the grid must leave the photos out. The test logs in, taps that smart row and waits for the
 * grid fragment and its names.
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.PhotoFragment;

/** Job: the albums tab's smart album of videos opens with the NAS's videos only. */
@RunWith(RobolectricTestRunner.class)
public class VideosAlbumJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Started in `setUp` from the photos folder and stopped in `tearDown`.
     */
    nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        Path photos = AlbumSupport.threePhotos(temp.newFolder("photos").toPath());
        // The three photos stay in the folder, so the exact one-name check below fails if any
        // photo shows up in the videos grid.
        Files.write(photos.resolve("clip.mp4"), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void videosAlbumShowsTheVideo() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // `indexOf` gives -1 when the entry is missing; the assertion below then prints the names
        // that were offered.
        int videos = albumNames(albums.smartAdapter.items).indexOf("Videos:video");
        assertTrue("the smart row offers the videos album: " + albumNames(albums.smartAdapter.items), videos >= 0);
        // The cast is needed for `tapRow`, which takes a `RecyclerView`.
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, videos, false);

        SmartAlbumActivity screen = follow(main.get(), SmartAlbumActivity.class).get();
        // The grid fragment is attached asynchronously, so the test waits for it before looking it
        // up and casting it.
        assertTrue("the grid is shown", waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment) != null, 10000));
        PhotoFragment grid = (PhotoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment);
        // `equals` against a one-item list: any photo in the grid, or a missing video, fails the
        // test.
        assertTrue("the videos album shows the video only: " + names(grid), waitFor(() -> names(grid).equals(List.of("clip.mp4")), 20000));
    }
}
