/*
 * Robolectric tests that drive album creation from the albums tab against a local NAS server
 * holding three photos, with a fresh server for each test. setUp creates the folder and starts the
 * server, and tearDown stops it. Each test builds MainActivity from a login intent and opens the
 * albums tab through AlbumSupport. It then goes through the photo picker and the name dialog. One
 * test checks the new album's screen, its listing and its cover; the other first makes a clashing
 * name on the server directly and checks that the dialog refuses it.
 */
package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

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
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.AlbumListFragment;
import unnamed.DialogHolder;
import unnamed.PhotoFragment;

/**
 * Job: in the albums tab, "Create album", choose two photos, name the album; the new album opens with
 * those two photos, and the albums tab lists it with its cover.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCreateJobTest {
    /**
     * TemporaryFolder deletes the photo folder after each test, so every test serves newly written
     * files.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * The server for the current test; the app's login intent and every nasCall reach it through
     * its port.
     */
    nas.NasStandIn nas;


    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install(); // the phone's key store (the saved login's keys)
        // threePhotos writes beach, forest and city into a new folder, and the server serves that
        // folder as its photo library.
        nas = NasTestSupport.startNas(threePhotos(temp.newFolder("photos").toPath()));
    }

    @After
    public void tearDown() {
        // Stopping the server in @After means each server lives only for the test that started it.
        nas.stop();
    }


    @Test
    public void albumMadeOfTwoChosenPhotosOpensAndIsListed() {
        // setup() runs create, start and resume, so the main screen is fully shown before the tab
        // is tapped.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // This output only helps diagnose failures; albums print in albumNames' name:type form,
        // and no assertion reads it.
        System.out.println("albums tab: smart " + albumNames(albums.smartAdapter.items) + " general " + albumNames(albums.generalAdapter.items));

        // createAlbum taps the add row, picks the two photos, enters the name and follows the
        // AlbumDetailActivity that the picker starts.
        AlbumDetailActivity detail = createAlbum(main.get(), albums, "Holiday", "beach.jpg", "forest.jpg").get();
        assertEquals("Holiday", detail.album.getName());
        // The grid fills asynchronously, so waitFor keeps running the main looper for up to 20
        // seconds until exactly two media names are present.
        assertTrue("the album shows its two photos", waitFor(() -> names(detail.photoGridConfig.fragmentHost).size() == 2, 20000));
        assertTrue(names(detail.photoGridConfig.fragmentHost).containsAll(List.of("beach.jpg", "forest.jpg")));

        // back on the main screen, the albums tab lists the new album, with its cover
        main.pause().resume();
        // After the pause and resume, the general list is polled until it has the new album as
        // "Holiday:general".
        assertTrue("the albums tab lists Holiday: " + albumNames(albums.generalAdapter.items),
                waitFor(() -> albumNames(albums.generalAdapter.items).contains("Holiday:general"), 20000));
        Album listed = null;
        for (Object a : albums.generalAdapter.items) if ("Holiday".equals(((Album) a).getName())) listed = (Album) a;
        // listed is reassigned inside the loop, so it is copied into a final local that the lambda
        // below can capture; the assertion above ensures a match exists.
        Album holiday = listed;
        // Covers are checked separately from the row itself, so this waits until the album's cover
        // list is non-null and non-empty.
        assertTrue("its cover is fetched", waitFor(() -> holiday.getCovers() != null && !holiday.getCovers().isEmpty(), 20000));
    }

    /** A name the NAS already has (another client made the album meanwhile) is refused in the name dialog. */
    @Test
    public void takenNameIsRefusedInTheNameDialog() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        // The clashing album is made directly on the server after the tab has loaded, with an
        // empty media list (an encoded JSON "[]"), so only the server knows the name.
        nasCall(nas, "act=createAlbum&albumName=Summer&albumMediaList=%5B%5D");

        // pickAndName stops after the name dialog's OK and returns the picker, because no album
        // screen should follow here.
        PhotoSelectActivity select = pickAndName(main.get(), albums, "Summer", "city.jpg");
        // A refusal has to show two things together: the dialog is showing again and the picker's
        // input layout carries an error.
        assertTrue("the name dialog is shown again with the error", waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && select.inputLayout.getError() != null, 20000));
        assertEquals(select.getString(R.string.album_already_exists), select.inputLayout.getError().toString());
        assertTrue("the picker stays", !select.isFinishing());
        // The server still lists exactly one general album, the one made above, so the app created
        // no duplicate.
        assertEquals(1, new org.json.JSONObject(nasCall(nas, "act=listAlbum")).getJSONObject("items").getJSONArray("general").length());
    }
}
