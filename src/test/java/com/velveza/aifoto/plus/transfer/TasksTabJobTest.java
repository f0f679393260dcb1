/*
 * Checks in a single test that a finished folder backup shows on the main screen's tasks tab and
 * in the backup record. It backs up two photos to a NAS on a temporary folder, switches the bottom
 * navigation to the tasks tab and polls the screen text for the complete string. It then builds
 * the record activity from the intent the backup card starts and clears the record through its
 * toolbar menu. The NAS is stopped in a finally block, so a failed assertion does not leave it
 * running.
 */
package com.velveza.aifoto.plus.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.BackupSupport;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;

/**
 * The tasks tab: after the backup of a phone folder has sent its photos, the main screen's tasks tab
 * shows the backup card as complete; the card opens the record of the backups, which lists them,
 * and its menu's remove all (confirmed) clears the record.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTabJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tasksTabShowsTheBackupDone() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent main = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
            phone.addPhoto("Pictures/Trips/", "hill.jpg", BackupSupport.jpeg(2), 1001);
            BackupSupport.turnBackupOn(app, "Pictures/Trips/&external_primary");
            BackupSupport.runBackupWork(app);
            // Polls for up to 30 seconds until the NAS folder holds both photos, before the main
            // screen is built.
            assertTrue("both photos on the NAS: " + BackupSupport.backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> BackupSupport.backedUp(nasPhotos).size() == 2, 30000));

            // Each looper idle runs the work the screen has posted, so the tab switch finds the
            // navigation and the tasks tab is laid out before its text is read.
            MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            ShadowLooper.idleMainLooper();
            screen.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_task);
            ShadowLooper.idleMainLooper();
            // The complete text is resolved from resources rather than typed in; newlines in the
            // failure message are replaced by '|' to keep the whole screen text on one line.
            String complete = app.getString(R.string.backup_complete);
            assertTrue("the tasks tab shows the backup complete: " + NasTestSupport.screenText(screen).replace('\n', '|'),
                    NasTestSupport.waitFor(() -> NasTestSupport.screenText(screen).contains(complete), 20000));

            // the backup card opens the record of the backups (file access granted), whose menu clears it
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.ACCESS_MEDIA_LOCATION);
            // backup_layout is looked up inside monitor_backup_layout, so the click lands on the
            // backup card's own layout even if another card uses the same id.
            screen.findViewById(R.id.monitor_backup_layout).findViewById(R.id.backup_layout).performClick();
            Intent open = NasTestSupport.nextStarted(screen, 5000);
            assertEquals(BackupTaskRecordActivity.class.getName(), open.getComponent().getClassName());
            BackupTaskRecordActivity record = Robolectric.buildActivity(BackupTaskRecordActivity.class, open).setup().get();
            TextView count = record.findViewById(R.id.task_count);
            // The count is polled for up to 10 seconds because the record loads after setup; "2"
            // is one entry per photo sent, and hill.jpg is checked by name.
            assertTrue("the record lists both backups: " + count.getText(), NasTestSupport.waitFor(() -> "2".contentEquals(count.getText()), 10000));
            assertTrue(NasTestSupport.screenText(record).contains("hill.jpg"));
            Toolbar toolbar = record.findViewById(R.id.toolbar);
            // The delete menu item asks for confirmation; the count drops to "0" only after OK is
            // clicked.
            toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
            assertTrue(NasTestSupport.clickDialogButton(app.getString(R.string.ok)));
            assertTrue("the record is cleared", NasTestSupport.waitFor(() -> "0".contentEquals(count.getText()), 10000));
        } finally {
            // Runs whether or not an assertion failed, so the NAS started for this test never
            // stays up.
            nas.stop();
        }
    }
}
