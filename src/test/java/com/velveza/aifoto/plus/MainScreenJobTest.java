package com.velveza.aifoto.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.velveza.aifoto.plus.timeline.TimelineSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;

/** The main screen itself: its tabs, back, and the dialogs it shows at its start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    /**
     * A fresh folder for each test, deleted by the rule afterwards, so photo trees never carry
     * over between tests.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Null until startNas runs; tearDown checks for that, so a test that failed before starting
     * the server still tears down.
     */
    private nas.NasStandIn standIn;

    /** The stand-in over three photos and a folder "Trips", its firmware (ADM version) as given. */
    private void startNas(String firmware) throws Exception {
        Path photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        // Adds one 64 by 48 pixel red image inside a Trips subfolder, so the folder tab has a
        // named entry to find.
        TimelineSupport.photo(Files.createDirectory(photos.resolve("Trips")), "hill.jpg", 64, 48, java.awt.Color.RED, 2024, 4, 2);
        // A relative path resolves against the working directory, so the tests must run from the
        // module root.
        Properties settings = nas.NasStandIn.load(Paths.get("stubs/nas/nas.properties"));
        settings.setProperty("photos", photos.toString());
        settings.setProperty("firmware", firmware);
        standIn = new nas.NasStandIn(settings);
        standIn.start(0);
        // Cleared after the server is up, so the app cannot reuse a login saved by an earlier
        // test.
        NasTestSupport.forgetSavedLoginDatabases();
    }

    @After
    public void tearDown() {
        NasTestSupport.logOut();
        if (standIn != null) standIn.stop();
    }

    private static boolean shown(MainActivity main, Fragment tab) {
        // isShown also requires every ancestor view to be visible, so a tab inside a hidden
        // container counts as not shown.
        return main.currentFragment == tab && !tab.isHidden() && tab.getView() != null && tab.getView().isShown();
    }

    /** The bottom bar's tabs in turn, and back to the timeline: each shows its content; the timeline's menu is in the app bar only on its tab. */
    @Test
    public void bottomNavigationSwitchesTabsAndTheAppBarMenuFollows() throws Exception {
        // A firmware newer than the minimum in the warning text, so no version dialog covers the
        // tabs.
        startNas("4.3.3.RE11");
        // Granting the permission first keeps the permission explanation dialog, seen in the last
        // test, from opening over the screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = TimelineSupport.openMain(standIn);
        // The same menu object is re-queried after each tab switch, since its items are added and
        // removed as tabs change.
        Menu menu = main.getBinding().toolbar.getMenu();
        assertTrue(NasTestSupport.waitFor(() -> TimelineSupport.rows(main).containsAll(List.of("beach.jpg", "city.jpg")), 20000));
        assertTrue("the timeline's menu", menu.findItem(R.id.photo_menu_select) != null && menu.findItem(R.id.photo_menu_select).isVisible());

        main.findViewById(R.id.navigation_album).performClick();
        // Each check guards the next, so an adapter that does not exist yet gives false instead of
        // an exception and waitFor simply retries.
        assertTrue(NasTestSupport.waitFor(() -> shown(main, main.albumListFragment) && main.albumListFragment.smartAdapter != null
                && main.albumListFragment.smartAdapter.items != null && !main.albumListFragment.smartAdapter.items.isEmpty(), 20000));
        assertFalse(main.photoFragment.getView().isShown());
        // Null rather than just hidden: on other tabs the timeline's items are not in the menu at
        // all.
        assertEquals("no timeline menu on the albums tab", null, menu.findItem(R.id.photo_menu_select));

        main.findViewById(R.id.navigation_folder).performClick();
        // Passes only once the folder list is on screen and the Trips folder made in startNas
        // appears in the visible text.
        assertTrue(NasTestSupport.waitFor(() -> shown(main, main.folderListFragment)
                && NasTestSupport.screenText(main).contains("Trips"), 20000));
        assertFalse(main.albumListFragment.getView().isShown());

        main.findViewById(R.id.navigation_task).performClick();
        assertTrue(NasTestSupport.waitFor(() -> shown(main, main.taskListFragment) && main.findViewById(R.id.monitor_backup_layout).isShown(), 10000));
        assertFalse(main.folderListFragment.getView().isShown());

        main.findViewById(R.id.navigation_photo).performClick();
        assertTrue(NasTestSupport.waitFor(() -> shown(main, main.photoFragment) && menu.findItem(R.id.photo_menu_select) != null, 10000));
        assertTrue(main.findViewById(R.id.recyclerView_timeLine).isShown());
        assertFalse(main.taskListFragment.getView().isShown());
    }

    /** Back on the main screen asks before leaving: Cancel stays; asked again, OK leaves the app. */
    @Test
    public void backAsksBeforeLeavingTheApp() throws Exception {
        startNas("4.3.3.RE11");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = TimelineSupport.openMain(standIn);
        // Goes through the back dispatcher, so registered back callbacks handle it as they would a
        // real back press.
        main.getOnBackPressedDispatcher().onBackPressed();
        String leave = main.getString(R.string.leave_app);
        // The dialog text is also the failure message, showing what was on screen when the
        // assertion fails.
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.dialogText().contains(leave));
        assertTrue(NasTestSupport.clickDialogButton(main.getString(R.string.cancel)));
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(NasTestSupport.clickDialogButton(main.getString(R.string.ok)));
        assertTrue("the app is left", main.isFinishing());
    }

    /**
     * A NAS with an ADM older than the app needs: the warning at the main screen's start; ticked
     * "Don't show this again" and OK, the next start has none. Then the notification permission's
     * explanation (Android 13+), whose button asks for the permission, once; answered, the chain
     * goes on to the backup and upload destination's notice.
     */
    @Test
    public void oldAdmWarnsOnceThenNotificationPermissionIsAskedOnce() throws Exception {
        // A firmware below the minimum named in the warning, so the start-up warning must appear;
        // no permission is granted here.
        startNas("3.5.0.R100");
        MainActivity main = TimelineSupport.openMain(standIn);
        // Built from the same format resource with the app name and the minimum version, so the
        // expected text follows the resource's wording.
        String warning = main.getString(R.string.main_msg_version_support_warning, main.getString(R.string.app_name), "ADM 3.5.9");
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(warning), 10000));
        // Ticks the checkbox, found by its label in the latest dialog's views, before OK, so that
        // choice is stored.
        NasTestSupport.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                main.getString(R.string.dont_show_again)).performClick();
        assertTrue(NasTestSupport.clickDialogButton(main.getString(R.string.ok)));

        String understood = main.getString(R.string.permission_dialog_action_understood);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(
                main.getString(R.string.permission_msg_user_denied_post_notification_permission)), 10000));
        assertTrue(NasTestSupport.clickDialogButton(understood));
        // Robolectric records the activity's last permission request instead of showing a system
        // dialog.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // answered (here denied), the start-up chain goes on to the backup and upload destination's notice
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        String destination = main.getString(R.string.dialog_title_backup_and_upload_destination);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(destination), 10000));
        assertTrue(NasTestSupport.clickDialogButton(main.getString(R.string.cancel)));

        // Relaunching with the same intent runs create, start and resume again, checking that the
        // stored choices hold.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        // The condition is always false, so this just waits the full second for any start-up
        // dialog to appear.
        NasTestSupport.waitFor(() -> false, 1000);
        String text = NasTestSupport.dialogText();
        assertFalse(text, text.contains(warning) || text.contains(understood));
        // The relaunched activity makes no permission request, so the permission is asked only
        // once.
        assertEquals(null, Shadows.shadowOf(again).getLastRequestedPermission());
    }
}
