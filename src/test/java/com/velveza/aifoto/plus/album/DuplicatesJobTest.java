/*
 * Runs the duplicates album end to end under Robolectric against a NAS server that serves a
 * temporary folder holding two byte-for-byte copies, so the server should report two sets. Every
 * test starts from openDuplicates, which logs in through MainActivity, taps the duplicates entry
 * of the albums tab's smart row and waits for six rows. rows turns the adapter's items into plain
 * strings, and all assertions compare against those. deleteSelected confirms a deletion and waits
 * for the rescan. The finder controller is kept in a field so a test can send the duplicates
 * screen to the background and bring it back.
 */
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
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.photo.InformationActivity;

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
 * Job: the albums tab's duplicates album lists files of equal contents as sets; the toolbar's layout
 * switch shows them as a list with their names and folders; Select and Delete (a tap each, or the box
 * that picks all but one of each set) delete the chosen copies on the NAS; a copy's gallery shows its
 * information and deletes the copy shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicatesJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Created in setUp over photos and stopped in tearDown, so each test starts from the same
     * files.
     */
    nas.NasStandIn nas;
    /**
     * Root of the served folder; deletions are checked against the real files here, using paths
     * relative to it.
     */
    Path photos;
    /**
     * Set by openDuplicates and kept so a test can later pause, stop and restart the duplicates
     * screen.
     */
    ActivityController<DuplicateActivity> finder;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        // Installed before any login, so code that asks for the Android key store finds one under
        // Robolectric.
        keystore.AndroidKeyStoreStandIn.install();
        // The folder holds beach.jpg and forest.jpg, which the copies below are made from.
        photos = AlbumSupport.threePhotos(temp.newFolder("photos").toPath());
        // the same picture saved twice, in another folder under another name
        Files.createDirectory(photos.resolve("copies"));
        // The copies get another folder and other names, so the sets can only come from equal
        // contents.
        Files.copy(photos.resolve("beach.jpg"), photos.resolve("copies").resolve("beach-copy.jpg"));
        Files.copy(photos.resolve("forest.jpg"), photos.resolve("copies").resolve("forest-copy.jpg"));
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    /**
     * Turns each adapter item into one string: a set header (item type "title") becomes "--" and a
     * file becomes its NAS path, such as "/copies/beach-copy.jpg"; the assertions never rely on
     * the order inside a set.
     */
    static List<String> rows(DuplicateActivity screen) {
        List<String> rows = new ArrayList<>();
        // The snapshot holds only the items loaded at this moment, which is why callers poll rows
        // through waitFor instead of reading it once.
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
        // Smart albums are matched by their "name:type" string, so the tapped position follows
        // whatever order the smart row has.
        int duplicates = albumNames(albums.smartAdapter.items).indexOf("Duplicates:duplicate");
        assertTrue("the smart row offers the duplicates album: " + albumNames(albums.smartAdapter.items), duplicates >= 0);
        tapRow((RecyclerView) albums.viewBinding.smartAlbumRecyclerView, duplicates, false);

        // follow yields the controller of the DuplicateActivity that the tap started, and it is
        // kept in finder.
        finder = follow(main.get(), DuplicateActivity.class);
        DuplicateActivity screen = finder.get();
        // Two sets, each a header plus two files, give 2 × (1 + 2) = 6 rows; the wait ends when
        // the scan has returned them or the limit runs out.
        assertTrue("the duplicates are listed: " + rows(screen), waitFor(() -> rows(screen).size() == 6, 20000));
        return screen;
    }

    @Test
    public void equalFilesShowAsDuplicates() {
        DuplicateActivity screen = openDuplicates();
        List<String> rows = rows(screen);
        // The list must open with a set header, not with a loose file.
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

    /** The selection's Delete confirmed with OK; waits for the list to be scanned again. */
    void deleteSelected(DuplicateActivity screen, int rowsLeft) {
        // The caller has already entered select mode and made its choices; Delete then asks for
        // confirmation before anything is removed.
        screen.binding.selectionToolbar.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.clickDialogButton(screen.getString(R.string.ok)));
        // Both conditions are needed: the row count shows the rescan has finished, and select mode
        // being off shows the screen has left the selection it deleted from.
        assertTrue("rows left: " + rows(screen), waitFor(() -> rows(screen).size() == rowsLeft && !screen.duplicateAdapter.isSelectMode(), 20000));
    }

    @Test
    public void selectedCopyIsDeleted() {
        DuplicateActivity screen = openDuplicates();
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.photo_menu_select, 0);
        // The index comes from rows, which counts headers too, so it matches the adapter position
        // that tapRow uses.
        tapRow(screen.binding.recyclerView, rows(screen).indexOf("/copies/beach-copy.jpg"), false);
        // Removing one copy leaves the beach set with a single file, so the whole set drops out: 6
        // − 3 = 3 rows remain.
        deleteSelected(screen, 3);
        // the beach set, one file left, leaves the list; the forest set stays
        assertTrue(rows(screen).toString(), rows(screen).containsAll(List.of("/forest.jpg", "/copies/forest-copy.jpg")));
        // The deletion is checked on disk as well as in the list, and the original of the set must
        // survive.
        assertFalse(Files.exists(photos.resolve("copies/beach-copy.jpg")));
        assertTrue(Files.exists(photos.resolve("beach.jpg")));
    }

    @Test
    public void selectAllKeepsOneOfEachSet() {
        DuplicateActivity screen = openDuplicates();
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.photo_menu_select, 0);
        // The select-all box picks every file of a set but one, so two sets give exactly two
        // selections.
        screen.binding.selectAllCheckBox.performClick();
        assertEquals(2, screen.duplicateAdapter.selectedItems.size());
        // Deleting those two files leaves each set with one file, so no set remains and the list
        // ends empty.
        deleteSelected(screen, 0);
        // Exclusive or: exactly one file of each pair survives, whichever one the screen chose to
        // keep.
        assertTrue(Files.exists(photos.resolve("beach.jpg")) ^ Files.exists(photos.resolve("copies/beach-copy.jpg")));
        assertTrue(Files.exists(photos.resolve("forest.jpg")) ^ Files.exists(photos.resolve("copies/forest-copy.jpg")));
    }

    @Test
    public void galleryShowsInformationAndDeletesTheShownCopy() {
        DuplicateActivity screen = openDuplicates();
        tapRow(screen.binding.recyclerView, rows(screen).indexOf("/copies/beach-copy.jpg"), false);
        // Outside select mode, tapping a file opens the set's gallery at that copy.
        DuplicateGalleryActivity gallery = follow(screen, DuplicateGalleryActivity.class).get();
        // The duplicates screen is paused and stopped, as when the gallery covers it, so that the
        // later restart and resume replay a return to it.
        finder.pause().stop();
        gallery.mBinding.bottomToolbar.getMenu().performIdentifierAction(R.id.menu_info, 0);
        InformationActivity info = follow(gallery, InformationActivity.class).get();
        // The information screen must show the copy's full path, which proves it describes the
        // file the gallery was showing.
        assertTrue(NasTestSupport.screenText(info), waitFor(() -> NasTestSupport.screenText(info).contains("/copies/beach-copy.jpg"), 5000));

        gallery.mBinding.bottomToolbar.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.clickDialogButton(gallery.getString(R.string.ok)));
        // The file is polled on disk because the deletion finishes asynchronously.
        assertTrue(waitFor(() -> !Files.exists(photos.resolve("copies/beach-copy.jpg")), 10000));
        // The gallery drops the deleted copy and keeps the set's one remaining file.
        assertTrue(waitFor(() -> gallery.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Files.exists(photos.resolve("beach.jpg")));
        // back in the list, the beach set (one file left) is gone
        gallery.getOnBackPressedDispatcher().onBackPressed();
        // Back in the foreground, the list must settle at the forest set's 3 rows.
        finder.restart().resume();
        assertTrue(rows(screen).toString(), waitFor(() -> rows(screen).size() == 3, 20000));
    }
}
