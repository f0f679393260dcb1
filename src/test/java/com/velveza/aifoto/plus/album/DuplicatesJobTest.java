package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.albumNames;
import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.openAlbumsTab;
import static com.velveza.aifoto.plus.album.AlbumSupport.tapRow;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;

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
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumListFragment;

/**
 * Job: the albums tab's duplicates album lists two files of equal contents as one set; the toolbar's
 * layout switch shows them as a list with their names and folders.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicatesJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        Path photos = AlbumSupport.threePhotos(temp.newFolder("photos").toPath());
        // the same picture saved twice, in another folder under another name
        Files.createDirectory(photos.resolve("copies"));
        Files.copy(photos.resolve("beach.jpg"), photos.resolve("copies").resolve("beach-copy.jpg"));
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    static List<String> rows(DuplicateActivity screen) {
        List<String> rows = new ArrayList<>();
        for (Object item : screen.duplicateAdapter.snapshot().getItems()) {
            com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile file = (com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile) item;
            rows.add("title".equals(file.getItemType()) ? "--" : file.getPath());
        }
        return rows;
    }

    /** The duplicates screen opened from the albums tab's smart row, its sets listed. */
    DuplicateActivity openDuplicates() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup();
        AlbumListFragment albums = openAlbumsTab(main);
        int duplicates = albumNames(albums.smartAdapter.items).indexOf("Duplicates:duplicate");
        assertTrue("the smart row offers the duplicates album: " + albumNames(albums.smartAdapter.items), duplicates >= 0);
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, duplicates, false);

        DuplicateActivity screen = follow(main.get(), DuplicateActivity.class).get();
        assertTrue("the duplicates are listed: " + rows(screen), waitFor(() -> rows(screen).size() == 3, 20000));
        return screen;
    }

    @Test
    public void equalFilesShowAsDuplicates() {
        DuplicateActivity screen = openDuplicates();
        List<String> rows = rows(screen);
        assertEquals("--", rows.get(0));
        assertTrue(rows.toString(), rows.containsAll(List.of("/beach.jpg", "/copies/beach-copy.jpg")));
    }

    @Test
    public void layoutSwitchShowsTheDuplicatesAsAList() {
        DuplicateActivity screen = openDuplicates();
        // the grid shows thumbnails only; the list names each file and its folder
        assertFalse(NasTestSupport.screenText(screen).contains("beach-copy.jpg"));
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_switch_layout_mode, 0);
        assertTrue(NasTestSupport.screenText(screen), waitFor(() -> NasTestSupport.screenText(screen).contains("beach-copy.jpg"), 5000));
        assertTrue(NasTestSupport.screenText(screen).contains("/copies/"));
    }
}
