package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.exifinterface.media.ExifInterface;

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

import java.awt.Color;
import java.nio.file.Path;
import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.PhotoFragment;

/** Job: the albums tab's places album lists the country where a photo's GPS tag puts it. */
@RunWith(RobolectricTestRunner.class)
public class PlacesAlbumJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        Path photos = AlbumSupport.threePhotos(temp.newFolder("photos").toPath());
        // a photo taken in Taipei: its EXIF GPS tag, as a phone camera writes it
        Path taipei = AlbumSupport.photo(photos, "taipei.jpg", Color.RED, 10);
        ExifInterface exif = new ExifInterface(taipei.toString());
        exif.setLatLong(25.0418, 121.5637);
        exif.saveAttributes();
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void placesListTheCountryOfTheGpsTaggedPhoto() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        int places = albumNames(albums.smartAdapter.items).indexOf("Places:location");
        assertTrue("the smart row offers the places album: " + albumNames(albums.smartAdapter.items), places >= 0);
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, places, false);

        SmartAlbumLocationActivity screen = follow(main.get(), SmartAlbumLocationActivity.class).get();
        assertTrue("the places screen lists Taiwan: " + albumNames(screen.albums),
                waitFor(() -> screen.albums != null && albumNames(screen.albums).contains("Taiwan:location"), 10000));
    }

    /** Country -> state -> city: the city's album opens with the photo taken there. */
    @Test
    public void cityOfThePlaceOpensWithItsPhoto() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, albumNames(albums.smartAdapter.items).indexOf("Places:location"), false);
        SmartAlbumLocationActivity screen = follow(main.get(), SmartAlbumLocationActivity.class).get();
        for (String level : List.of("Taiwan", "Taipei City", "Taipei")) {
            assertTrue("the places screen lists " + level + ": " + albumNames(screen.albums),
                    waitFor(() -> albumNames(screen.albums).contains(level + ":location"), 10000));
            tapRow(screen.recyclerView, albumNames(screen.albums).indexOf(level + ":location"), false);
        }
        SmartAlbumActivity city = follow(screen, SmartAlbumActivity.class).get();
        assertTrue(waitFor(() -> city.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment) != null, 10000));
        PhotoFragment grid = (PhotoFragment) city.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment);
        assertTrue("the city's album shows the photo taken there: " + names(grid), waitFor(() -> names(grid).equals(List.of("taipei.jpg")), 20000));
    }
}
