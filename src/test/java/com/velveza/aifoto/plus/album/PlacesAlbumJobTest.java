/*
 * Tests the Places smart album against a NAS server whose folder gets one extra photo, taipei.jpg,
 * which carries a GPS position in its EXIF data. openPlaces opens the places screen from the
 * albums tab. openCity walks that screen down through country, state and city, and returns the
 * city's SmartAlbumActivity once its grid lists the photo. grid pulls the PhotoFragment out of
 * that screen. The remaining tests build on these helpers to check the list mode switch, the
 * download of a selected photo and the gallery's menu for a place's photo.
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.names;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.exifinterface.media.ExifInterface;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;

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

import java.awt.Color;
import java.nio.file.Path;
import java.util.List;

import unnamed.AlbumListFragment;
import unnamed.GalleryViewModel;
import unnamed.PhotoFragment;

/**
 * Jobs of the albums tab's places album: it lists the country where a photo's GPS tag puts it, down to the
 * city's photos; its menu's mode item; a place's photo downloaded, and opened in the gallery.
 */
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
        // setLatLong stores the position as EXIF GPS tags, and saveAttributes writes them into the
        // file; without that call the file would carry no location.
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
        // screen.albums can be null until the first load, so it is checked before albumNames;
        // Taiwan must appear with the type location.
        assertTrue("the places screen lists Taiwan: " + albumNames(screen.albums),
                waitFor(() -> screen.albums != null && albumNames(screen.albums).contains("Taiwan:location"), 10000));
    }

    /** Country -> state -> city: the city's album opens with the photo taken there. */
    @Test
    public void cityOfThePlaceOpensWithItsPhoto() {
        openCity(Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup());
    }

    /** Albums tab -> Places -> Taiwan -> Taipei City -> Taipei: the city's album, its grid listing the photo. */
    static SmartAlbumActivity openCity(ActivityController<MainActivity> main) {
        SmartAlbumLocationActivity screen = openPlaces(main);
        // Each level is awaited and then tapped on the same screen, whose list moves to the next
        // level; the last tap opens the city's album.
        for (String level : List.of("Taiwan", "Taipei City", "Taipei")) {
            assertTrue("the places screen lists " + level + ": " + albumNames(screen.albums),
                    waitFor(() -> albumNames(screen.albums).contains(level + ":location"), 10000));
            tapRow(screen.recyclerView, albumNames(screen.albums).indexOf(level + ":location"), false);
        }
        SmartAlbumActivity city = follow(screen, SmartAlbumActivity.class).get();
        // Only taipei.jpg carries a GPS tag, so the city's grid lists it alone.
        assertTrue("the city's album shows the photo taken there: " + names(grid(city)), waitFor(() -> names(grid(city)).equals(List.of("taipei.jpg")), 20000));
        return city;
    }

    static SmartAlbumLocationActivity openPlaces(ActivityController<MainActivity> main) {
        AlbumListFragment albums = openAlbumsTab(main);
        // Unlike placesListTheCountryOfTheGpsTaggedPhoto, this helper taps without first asserting
        // that Places is offered.
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, albumNames(albums.smartAdapter.items).indexOf("Places:location"), false);
        return follow(main.get(), SmartAlbumLocationActivity.class).get();
    }

    static PhotoFragment grid(SmartAlbumActivity city) {
        // The fragment is looked up anew on each call, so the result follows the screen's current
        // fragment, and it is null until the screen has added one.
        return (PhotoFragment) city.getSupportFragmentManager().findFragmentById(R.id.smart_album_fragment);
    }

    /** The menu's mode item lists the cities under their countries; a city tapped there opens with its photo; the mode is kept. */
    @Test
    public void modeItemListsCitiesUnderCountries() {
        SmartAlbumLocationActivity screen = openPlaces(Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup());
        // The countries must have loaded before the mode is switched.
        assertTrue(waitFor(() -> albumNames(screen.albums).contains("Taiwan:location"), 10000));
        Shadows.shadowOf(screen).clickMenuItem(R.id.album_menu_location_mode);
        // In this mode each country becomes a "title" header followed by its cities as location
        // entries, so Taipei sits at index 1, which is tapped next.
        assertEquals(List.of("Taiwan:title", "Taipei:location"), albumNames(screen.albums));
        tapRow(screen.recyclerView, 1, false);
        SmartAlbumActivity city = follow(screen, SmartAlbumActivity.class).get();
        assertTrue("the city's album shows its photo: " + names(grid(city)), waitFor(() -> names(grid(city)).equals(List.of("taipei.jpg")), 20000));
        // A fresh places screen built with no intent extras must report locationMode as false,
        // that is, it opens as the list.
        assertFalse("the places screen opens again as the list", Robolectric.buildActivity(SmartAlbumLocationActivity.class).setup().get().locationMode);
    }

    /** The place's photo chosen (the menu's Select) and Download: the download service is started and the screen says one photo was added. */
    @Test
    public void placePhotoDownloadIsAnnounced() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The notification permission is granted here, and the lines below add shared storage and
        // allow the all-files app op, so the download runs with these granted.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated"); // the phone's shared storage, with all-files access given
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        SmartAlbumActivity city = openCity(Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup());
        // Select mode first, so the tap below chooses the photo instead of opening it.
        Shadows.shadowOf(city).clickMenuItem(R.id.photo_menu_select);
        tapRow(grid(city).binding.recyclerViewTimeLine, AlbumSupport.positionOf(grid(city), "taipei.jpg"), false);
        grid(city).getViewModel().getFactory().toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_download, 0);
        // getNextStartedService returns the next service intent the app started; it is polled
        // until the download has been started.
        assertTrue("the download service is started", waitFor(() -> Shadows.shadowOf(app).getNextStartedService() != null, 20000));
        // The screen's text must include the string that announces one photo added to the
        // download.
        assertTrue(NasTestSupport.screenText(city), NasTestSupport.screenText(city).contains(city.getString(R.string.photo_add_one_to_download)));
    }

    /** The place's photo tapped opens the gallery at it: Delete shown, and More offers Rotate but not the general albums' "Set as cover". */
    @Test
    public void placePhotoOpensInTheGallery() {
        SmartAlbumActivity city = openCity(Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup());
        // Outside select mode, tapping the photo opens the gallery at it.
        tapRow(grid(city).binding.recyclerViewTimeLine, AlbumSupport.positionOf(grid(city), "taipei.jpg"), false);
        GalleryActivity gallery = follow(city, GalleryActivity.class).get();
        // The wait lasts until the media at the gallery's selected position, read through the
        // static mediaAt, is taipei.jpg.
        assertTrue(waitFor(() -> "taipei.jpg".equals(GalleryViewModel.mediaAt(gallery.selectPosition).getName()), 10000));
        assertEquals(View.VISIBLE, gallery.getBinding().removeButton.getVisibility());
        android.view.Menu menu = gallery.getBinding().toolbar.getMenu();
        // Opening More shows its items, whose visibility is then read from the same toolbar menu.
        menu.performIdentifierAction(R.id.fullscreen_toolbar_more, 0);
        assertTrue(menu.findItem(R.id.fullscreen_toolbar_rotate).isVisible());
        assertFalse(menu.findItem(R.id.fullscreen_toolbar_set_cover).isVisible());
    }
}
