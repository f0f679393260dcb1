/*
 * Robolectric tests of making a folder inside the Trips folder. Each test builds a photos tree in
 * a temporary folder, starts a NAS on it, opens Trips through the main activity's folder tab, and
 * drives the create-folder menu item and its name dialog. The first test checks both the NAS's
 * disk and the activity's item list after a name is sent. The second checks that an empty name
 * keeps the dialog open and creates nothing. The NAS is started in setUp and stopped in tearDown,
 * so every test gets a fresh tree and server.
 */
package com.velveza.aifoto.plus.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Job: make a folder. In a folder (FolderDetailActivity) the menu's "create folder" asks for a name;
 * OK sends createDir, the folder appears on the NAS's disk and in the list. An empty name is refused
 * in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCreateJobTest {
    /**
     * The rule deletes the temporary photos tree after each test, so one test's new folder never
     * shows up in the next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    public nas.NasStandIn nas;
    public Path photos;

    @Before
    public void setUp() throws Exception {
        // Runs FolderBrowseJobTest's shared preparation before any folders or server exist, so
        // both job tests start from the same conditions.
        FolderBrowseJobTest.asOnADevice();
        photos = FolderBrowseJobTest.folders(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() {
        // Stopping the NAS here lets the next test's setUp start a new one on its own fresh tree.
        nas.stop();
    }

    /**
     * Both tests start here: the folder tab of a main activity connected to this NAS, then the
     * top-level folder named Trips.
     */
    public FolderDetailActivity openTrips() {
        MainActivity main = FolderBrowseJobTest.folderTab(nas);
        return FolderBrowseJobTest.openTopFolder(main, "Trips");
    }

    @Test
    public void newFolderIsMadeOnTheNasAndListed() {
        FolderDetailActivity detail = openTrips();
        Shadows.shadowOf(detail).clickMenuItem(R.id.photo_menu_create_folder);
        // Runs the work posted by the menu click, so the name dialog exists before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue("the name dialog shows", detail.createFolderDialog != null && detail.createFolderDialog.isShowing());
        detail.inputEditText.setText("Snorkel");
        // The dialog's positive (OK) button is clicked directly through its alert controller.
        detail.createFolderDialog.alertController.mButtonPositive.performClick();
        ShadowLooper.idleMainLooper();
        Path made = photos.resolve("Trips").resolve("Snorkel");
        // Polls for up to 20000 ms, because the folder appears on disk only after the request has
        // completed.
        assertTrue("the folder is on the NAS", NasTestSupport.waitFor(() -> Files.isDirectory(made), 20000));
        // Waits until loading has ended and the name is present, so the exact list checked next is
        // the reloaded one.
        assertTrue("the folder is listed", NasTestSupport.waitFor(() -> !detail.isLoading && FolderBrowseJobTest.names(detail.items).contains("Snorkel"), 20000));
        assertEquals(java.util.List.of("Beach", "Snorkel", "sunset.jpg"), FolderBrowseJobTest.names(detail.items));
    }

    @Test
    public void emptyNameIsRefusedInTheDialog() {
        FolderDetailActivity detail = openTrips();
        Shadows.shadowOf(detail).clickMenuItem(R.id.photo_menu_create_folder);
        ShadowLooper.idleMainLooper();
        // OK is pressed without any name typed into the field.
        detail.createFolderDialog.alertController.mButtonPositive.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the dialog stays open", detail.createFolderDialog.isShowing());
        assertEquals(detail.getString(R.string.this_field_cannot_be_empty), String.valueOf(detail.inputLayout.getError()));
        File[] inTrips = photos.resolve("Trips").toFile().listFiles(File::isDirectory);
        // Trips still holds exactly one directory, Beach, the same as before the dialog opened, so
        // no folder was made.
        assertEquals(1, inTrips.length);
        assertFalse(detail.isFinishing());
    }
}
