/*
 * Two tests check where a media-chooser upload lands on a NAS started on a temporary folder with
 * subfolders. The first follows the destination dialog shown after first login to the
 * upload-source screen and its folder selector. It passes the selector's result back to that
 * screen by hand, applies the choice, and then uploads with no folder given. The second opens a
 * NAS folder on the folder tab and uploads from that folder's menu. Both assert the file lands in
 * the named subfolder and not at the photo root. shownText searches every shown dialog's views for
 * a text; it is used to wait for the destination dialog and to click its Configure action.
 */
package com.velveza.aifoto.plus.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.BackupSupport;
import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;
import com.velveza.aifoto.plus.more.uploadsource.UploadSourceSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;

import unnamed.ViewModelHost;

/**
 * Choose the upload folder: after the first login the main screen's "Backup and upload destination"
 * dialog opens the upload-source screen; there the person picks the own space, opens the folder
 * selector, picks the NAS folder "Trips" and applies; the next upload of chosen phone media (no
 * folder given) lands in Trips on the NAS, not in the photo root.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadFolderJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pickedFolderTakesTheNextUpload() throws Exception {
        // Same device setup as the other upload tests: keystore, storage figures for the data
        // directory and an Android VM name.
        keystore.AndroidKeyStoreStandIn.install();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        System.setProperty("java.vm.name", "Dalvik");
        Path nasPhotos = tmp.newFolder("nas").toPath();
        // Both folders exist before the NAS starts; the selector lists them as Family then Trips,
        // so position 1 is Trips.
        Files.createDirectories(nasPhotos.resolve("Family"));
        Files.createDirectories(nasPhotos.resolve("Trips"));
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent start = NasTestSupport.login(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.connectNetwork(app);
            BackupSupport.freshInstall(app);

            // after the first login the main screen explains the destination (the NAS's photo app
            // is recent enough); "Configure" opens the destination screen
            Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS"); // notifications allowed before
            // the app's settings as on a fresh install (the host keeps them between tests of one JVM)
            app.getSharedPreferences("AiFoto_Setting", 0).edit().remove("PREF_KEY_IS_OPTIONAL_DST_EXPLAINED").commit();
            // commit writes the preference removal synchronously, so it is done before this main
            // screen is built.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
            String title = app.getString(R.string.dialog_title_backup_and_upload_destination);
            // Collects the text of every other dialog answered while waiting, so a failure message
            // shows what came before the destination dialog.
            StringBuilder seen = new StringBuilder();
            // Each poll first looks for the title; if it is not there, it answers the latest
            // showing dialog and keeps polling for up to 20 seconds.
            boolean shown = NasTestSupport.waitFor(() -> {
                if (shownText(title) != null) return true;
                // a dialog shown before it (another start-up notice, an error) is answered as a person does
                android.app.Dialog other = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (other != null && other.isShowing()) {
                    seen.append('[').append(NasTestSupport.dialogText().replace('\n', ' ')).append(']');
                    // android.R.id.button1 is a platform AlertDialog's positive button; a dialog
                    // without a visible one is dismissed instead.
                    android.view.View ok = other.findViewById(android.R.id.button1);
                    if (ok != null && ok.getVisibility() == android.view.View.VISIBLE) ok.performClick();
                    else other.dismiss();
                }
                return false;
            }, 20000);
            assertTrue("the destination dialog shows (NAS photo app " + unnamed.AppConfig.getAppVersion() + ", dialogs before it: " + seen + ")", shown);
            // The Configure action is found by its text among the shown dialogs, in the same way
            // as the title.
            shownText(app.getString(R.string.dialog_action_configure)).performClick();
            Intent configure = NasTestSupport.nextStarted(main, 5000);
            assertEquals(SetUploadSourceActivity.class.getName(), configure.getComponent().getClassName());
            SetUploadSourceActivity screen = Robolectric.buildActivity(SetUploadSourceActivity.class, configure).setup().get();
            TextView path = screen.getBinding().pathText;
            // Polls until the path shows "Photos" and the remote radio is checked together, since
            // the screen fills them after setup.
            assertTrue("the NAS's upload folder (the share space) is shown", NasTestSupport.waitFor(() -> "Photos".contentEquals(path.getText())
                    && screen.getBinding().remoteRadio.isChecked(), 20000));

            // the own space, where a folder is chosen; the apply button shows for the change
            screen.getBinding().localOption.performClick();
            // Choosing the other option changes the destination, so the footer with the apply
            // button must be visible.
            assertTrue(screen.getBinding().localRadio.isChecked());
            assertEquals(android.view.View.VISIBLE, screen.getBinding().footer.getVisibility());
            screen.getBinding().selectSourceButton.performClick();
            ShadowLooper.idleMainLooper();
            // The selector is started for a result; the shadow keeps its intent and request code,
            // and that code is later used to send the result back.
            org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(screen).getNextStartedActivityForResult();
            Intent open = started.intent;
            assertEquals(UploadSourceSelectorActivity.class.getName(), open.getComponent().getClassName());
            UploadSourceSelectorActivity selector = Robolectric.buildActivity(UploadSourceSelectorActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            // The folder list is the fragment tagged "share"; its viewBinding's firstChild is the
            // RecyclerView of folders and secondChild a SwipeRefreshLayout.
            ViewModelHost list = (ViewModelHost) selector.getSupportFragmentManager().findFragmentByTag("share");
            assertNotNull(list);
            RecyclerView folders = (RecyclerView) list.viewBinding.firstChild;
            // Waits for both folders and for refreshing to stop, so the tap lands on a settled
            // list.
            assertTrue("the NAS's folders are listed", NasTestSupport.waitFor(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2
                    && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.viewBinding.secondChild).isRefreshing(), 20000));
            BackupSupport.tap(folders, 1); // Family, Trips
            // The pick is read from the static UploadSourceProfiles.customProfile, so it already
            // holds "Trips" before the selector finishes.
            assertEquals("the tapped folder is picked", "Trips", unnamed.UploadSourceProfiles.customProfile.getPath());
            // Back on the selector: it is not the task's root on the phone, so back finishes it (here each
            // built activity is a task root, whose back the system may only move to the back).
            selector.finish();
            ShadowLooper.idleMainLooper();
            // After finish and an idle, the selector must be finishing with RESULT_OK set before
            // its result is handed on.
            assertTrue(selector.isFinishing());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(selector).getResultCode());
            // Robolectric does not deliver the finished selector's result, so the test dispatches
            // the selector's result code through the screen's ActivityResultRegistry with the
            // recorded request code; the data is null, so the "Trips" checked next does not come
            // from the result intent.
            screen.getActivityResultRegistry().dispatchResult(started.requestCode, Shadows.shadowOf(selector).getResultCode(), null);
            ShadowLooper.idleMainLooper();
            assertEquals("Trips", path.getText().toString());
            assertEquals(android.view.View.VISIBLE, screen.getBinding().footer.getVisibility());

            // Apply is done when the screen finishes, polled for up to 20 seconds, with RESULT_OK.
            screen.getBinding().startButton.performClick();
            assertTrue("the chosen folder is applied", NasTestSupport.waitFor(screen::isFinishing, 20000));
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
            // A bare intent with no extras, so the upload gives no folder and the destination
            // chosen above decides where it goes.
            MediaChooserActivity chooser = Robolectric.buildActivity(MediaChooserActivity.class,
                    new Intent(app, MediaChooserActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView grid = chooser.mediaGrid;
            assertTrue(NasTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1, 5000));
            BackupSupport.tap(grid, 0);
            chooser.findViewById(R.id.upload_button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("the upload is in the chosen folder: " + UploadJobTest.list(nasPhotos),
                    NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("Trips").resolve("beach.jpg")), 30000));
            // The root must not hold the photo, which shows the upload went to Trips instead of
            // the root.
            assertFalse(Files.exists(nasPhotos.resolve("beach.jpg")));
        } finally {
            unnamed.UploadSourceProfiles.customProfile.setPath("Home/MyPhoto"); // the app's singleton outlives the test in one JVM
            nas.stop();
        }
    }

    /** The view of a showing dialog that shows this text, or null. */
    static android.view.View shownText(String text) {
        // Walks every dialog shown so far and skips those no longer showing or without a window;
        // the first match in getShownDialogs order is returned.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.view.View found = dialog.isShowing() && dialog.getWindow() != null ? NasTestSupport.findText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Upload into a NAS folder: on the folder tab the person opens "Family", taps its menu's Upload,
     * chooses a phone photo in the media chooser the app opens and uploads it; it lands in Family.
     */
    @Test
    public void folderUploadLandsInThatFolder() throws Exception {
        // folders returns the NAS photo path that this test checks, a tree with the Family folder
        // opened below.
        com.velveza.aifoto.plus.folder.FolderBrowseJobTest.asOnADevice();
        Path nasPhotos = com.velveza.aifoto.plus.folder.FolderBrowseJobTest.folders(tmp.newFolder("nas").toPath());
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Media read permissions are granted before the folder tab and the chooser need them.
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.ACCESS_MEDIA_LOCATION);
            com.velveza.aifoto.plus.MainActivity main = com.velveza.aifoto.plus.folder.FolderBrowseJobTest.folderTab(nas);
            BackupSupport.connectNetwork(app);
            BackupSupport.freshInstall(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);

            // openTopFolder opens Family from the folder tab and returns its detail screen, whose
            // menu starts the upload.
            com.velveza.aifoto.plus.folder.FolderDetailActivity family = com.velveza.aifoto.plus.folder.FolderBrowseJobTest.openTopFolder(main, "Family");
            Shadows.shadowOf(family).clickMenuItem(R.id.photo_menu_upload);
            // The chooser is built from the intent the folder screen started, not from a bare one,
            // so whatever the folder screen put into it reaches the chooser.
            Intent open = NasTestSupport.nextStarted(family, 5000);
            assertNotNull("Upload opens the media chooser", open);
            assertEquals(MediaChooserActivity.class.getName(), open.getComponent().getClassName());
            MediaChooserActivity chooser = Robolectric.buildActivity(MediaChooserActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView grid = chooser.mediaGrid;
            assertTrue(NasTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1, 5000));
            BackupSupport.tap(grid, 0);
            chooser.findViewById(R.id.upload_button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("the upload is in the folder: " + UploadJobTest.list(nasPhotos),
                    NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("Family").resolve("beach.jpg")), 30000));
            // Nothing at the root: the photo went only into Family.
            assertFalse(Files.exists(nasPhotos.resolve("beach.jpg")));
        } finally {
            nas.stop();
        }
    }
}
