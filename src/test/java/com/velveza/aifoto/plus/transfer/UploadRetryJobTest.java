/*
 * Tests uploads that do not finish at first: a NAS that is down, a paused upload, and a file name
 * already on the NAS. Each starts a NAS on a temporary folder and remembers its port, then stops
 * it or puts a clashing file in place. It uploads through the media chooser and restarts the NAS
 * on the same port, so the address used at login still reaches it. openFailedUploads clicks the
 * tasks tab's failed card again and again until the detail screen it starts lists one task. The
 * failed entry appears only after the app's retries.
 */
package com.velveza.aifoto.plus.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.BackupSupport;
import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;

import unnamed.UploadTaskManager;

/**
 * A failed upload: the NAS is down while a chosen photo is sent; after the app's retries the task
 * is failed, and the tasks tab's upload card opens the failed uploads, which lists it. With the NAS
 * back, "retry all" sends it and it lands on the NAS.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadRetryJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void failedUploadIsShownAndGoesUpOnRetry() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        // The port is saved so that nas.start(port) brings the NAS back at the address the app
        // logged in to.
        int port = nas.port();
        try {
            Intent main = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.freshInstall(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "late.jpg", BackupSupport.jpeg(5), 1000);

            // Stopped after login but before the chooser is opened, so the upload is sent while
            // the NAS cannot be reached.
            nas.stop();
            MediaChooserActivity chooser = Robolectric.buildActivity(MediaChooserActivity.class,
                    new Intent(app, MediaChooserActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            BackupSupport.tap(chooser.mediaGrid, 0);
            chooser.findViewById(R.id.upload_button).performClick();
            ShadowLooper.idleMainLooper();

            // The tasks tab's upload card opens the failed uploads once the app has given up.
            MainActivity screen = BackupSupport.tasksTab(main);
            // Allows up to 120 seconds, because the task is listed as failed only after the app's
            // retries.
            TaskDetailActivity failed = openFailedUploads(screen, "the upload is listed as failed", 120000);
            assertTrue(NasTestSupport.screenText(failed).contains("late.jpg"));

            // The NAS is back; retry all.
            nas.start(port);
            androidx.appcompat.widget.Toolbar toolbar = failed.findViewById(R.id.toolbar);
            // The retry-all item must be on the failed list's toolbar before it is invoked.
            assertNotNull(toolbar.getMenu().findItem(R.id.tasks_detail_toolbar_rework));
            toolbar.getMenu().performIdentifierAction(R.id.tasks_detail_toolbar_rework, 0);
            assertTrue("the photo goes up on retry", NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("late.jpg")), 30000));
            // The count returning to "0" shows the retried task left the failed list, not only
            // that the file arrived.
            assertTrue("the failed list is empty again", NasTestSupport.waitFor(
                    () -> "0".contentEquals(((TextView) failed.findViewById(R.id.task_count)).getText()), 10000));
        } finally {
            // If the test failed between its stop and the restart, the NAS is already stopped
            // here; a RuntimeException from stop is ignored so it does not hide the test's own
            // failure.
            try {
                nas.stop();
            } catch (RuntimeException alreadyStopped) {
                // stopped by the test above
            }
        }
    }

    /**
     * The upload card's status button: the person pauses a chosen photo's upload while the NAS is
     * unreachable (the app retries); the card's uploads list it; with the NAS back it stays paused, and
     * the button resumes it.
     */
    @Test
    public void pausedUploadGoesUpOnResume() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        int port = nas.port();
        try {
            Intent main = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.freshInstall(app);
            PhoneMediaStore.install("media", tmp.newFolder("phone")).addPhoto("Pictures/Trips/", "late.jpg", BackupSupport.jpeg(5), 1000);
            // The tasks tab is built while the NAS is still up, so the upload card's status button
            // is there once the upload runs.
            MainActivity screen = BackupSupport.tasksTab(main);

            nas.stop();
            MediaChooserActivity chooser = Robolectric.buildActivity(MediaChooserActivity.class,
                    new Intent(app, MediaChooserActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            BackupSupport.tap(chooser.mediaGrid, 0);
            chooser.findViewById(R.id.upload_button).performClick();
            // Waits until UploadTaskManager.INSTANCE reports an upload running, so the status
            // button acts on a running upload.
            assertTrue("the upload runs", NasTestSupport.waitFor(UploadTaskManager.INSTANCE::getUploading, 10000));
            View statusButton = screen.findViewById(R.id.monitor_upload_layout).findViewById(R.id.status_button);
            // The first click pauses the upload; the second click on the same button, below,
            // resumes it.
            statusButton.performClick();
            screen.findViewById(R.id.monitor_upload_layout).findViewById(R.id.uploading_layout).performClick();
            // The uploading layout starts UploadTaskDetailActivity, which is built from the intent
            // the screen started.
            UploadTaskDetailActivity uploading = Robolectric.buildActivity(UploadTaskDetailActivity.class, NasTestSupport.nextStarted(screen, 5000)).setup().get();
            assertTrue("the paused upload is listed", NasTestSupport.waitFor(() -> NasTestSupport.screenText(uploading).contains("late.jpg"), 5000));
            nas.start(port);
            // assertFalse on a wait means the full 8 seconds must pass with no file on the NAS,
            // even though the NAS is back.
            assertFalse("a paused upload is not sent", NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("late.jpg")), 8000));
            statusButton.performClick();
            assertTrue("the photo goes up on resume", NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("late.jpg")), 30000));
        } finally {
            nas.stop();
        }
    }

    /**
     * A name clash: the NAS's photo folder already holds a hill.jpg; of three chosen photos the NAS
     * refuses that one. The other two still go up, the clash is listed under the upload card's failed
     * uploads, and once the NAS's copy is gone "retry all" sends it.
     */
    @Test
    public void clashFailsOnlyItsPhotoWhichIsRetried() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        // hill.jpg is written with jpeg(9) before the NAS starts, so the upload of the phone's
        // hill.jpg meets a file of that name.
        Files.write(nasPhotos.resolve("hill.jpg"), BackupSupport.jpeg(9));
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent main = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.freshInstall(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
            phone.addPhoto("Pictures/Trips/", "hill.jpg", BackupSupport.jpeg(2), 1001);
            phone.addPhoto("Pictures/Trips/", "sunset.jpg", BackupSupport.jpeg(3), 1002);

            MediaChooserActivity chooser = Robolectric.buildActivity(MediaChooserActivity.class,
                    new Intent(app, MediaChooserActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(NasTestSupport.waitFor(() -> chooser.mediaGrid.getAdapter().getItemCount() == 3, 5000));
            // Taps positions 0, 1 and 2, choosing all three photos.
            for (int i = 0; i < 3; i++) BackupSupport.tap(chooser.mediaGrid, i);
            chooser.findViewById(R.id.upload_button).performClick();
            ShadowLooper.idleMainLooper();
            // Only beach and sunset are awaited; hill is expected to fail.
            assertTrue("the photos without a clash go up: " + UploadJobTest.list(nasPhotos), NasTestSupport.waitFor(
                    () -> Files.exists(nasPhotos.resolve("beach.jpg")) && Files.exists(nasPhotos.resolve("sunset.jpg")), 30000));

            MainActivity screen = BackupSupport.tasksTab(main);
            // 30 seconds is enough here because the NAS is up and refuses the clash directly.
            TaskDetailActivity failed = openFailedUploads(screen, "the clash is listed as failed", 30000);
            assertTrue(NasTestSupport.screenText(failed).contains("hill.jpg"));

            // The NAS copy is removed first, so the retry does not meet the same clash.
            Files.delete(nasPhotos.resolve("hill.jpg"));
            androidx.appcompat.widget.Toolbar toolbar = failed.findViewById(R.id.toolbar);
            toolbar.getMenu().performIdentifierAction(R.id.tasks_detail_toolbar_rework, 0);
            assertTrue("the photo goes up on retry", NasTestSupport.waitFor(() -> Files.exists(nasPhotos.resolve("hill.jpg")), 30000));
            // The retried file must hold the phone's jpeg(2) bytes, not the jpeg(9) that was on
            // the NAS before.
            assertTrue(java.util.Arrays.equals(BackupSupport.jpeg(2), Files.readAllBytes(nasPhotos.resolve("hill.jpg"))));
        } finally {
            nas.stop();
        }
    }

    /** The upload card's failed uploads, opened (again, until the app has given up) once they list one task. */
    static TaskDetailActivity openFailedUploads(MainActivity screen, String message, long timeoutMillis) {
        // A one-element array lets the polling lambda hand back the screen it built, since a
        // lambda cannot assign a local variable.
        TaskDetailActivity[] failed = new TaskDetailActivity[1];
        assertTrue(message, NasTestSupport.waitFor(() -> {
            // Each poll clicks the failed card; if no activity was started yet, it returns false
            // and the outer wait polls again.
            screen.findViewById(R.id.monitor_upload_layout).findViewById(R.id.failed_layout).performClick();
            Intent open = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            if (open == null) return false;
            assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
            // The started screen must be the failed list, shown by its "fail" task_status extra.
            assertEquals("fail", open.getStringExtra("task_status"));
            TaskDetailActivity list = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
            // Waits 1 second for the count to read "1"; if it does not, this screen is dropped and
            // the next poll clicks the card again.
            boolean listed = NasTestSupport.waitFor(() -> "1".contentEquals(((TextView) list.findViewById(R.id.task_count)).getText()), 1000);
            if (listed) failed[0] = list;
            return listed;
        }, timeoutMillis));
        // Non-null here, because the assertion above passes only after a poll has stored the
        // listing screen.
        return failed[0];
    }
}
