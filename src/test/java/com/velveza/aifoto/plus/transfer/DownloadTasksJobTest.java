/*
 * Follows a photo download from the timeline to the tasks tab, building the app's download service
 * by hand through Robolectric from the start intents the app records. A progress listener added to
 * the download controller blocks the download on its first progress report until the pause click
 * has been made, so pause and resume act on a download in progress. After resuming, the test waits
 * for the file under external Pictures, then for the tasks tab's completed count and the completed
 * list. startedService, status and find are the polling and lookup helpers the test relies on.
 */
package com.velveza.aifoto.plus.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.BackupSupport;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.aifoto.plus.timeline.TimelineSupport;
import com.velveza.aifoto.plus.transfer.download.service.DownloadForegroundService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DownloadController;
import unnamed.ProgressListener;

/**
 * Download tasks: a photo downloaded from the timeline runs as a download task of the download
 * service; the tasks tab's download card's status button pauses it (the service ends) and resumes it
 * (the service starts again). Once it is on the phone, the card counts it as completed, and the
 * card's completed downloads list it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTasksJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tasksTabCountsTheDownloadDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackupSupport.freshInstall(app);
        // Notification permission, an external storage directory and all-files access are granted
        // so the download can write to the phone's storage.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        Path photos = TimelineSupport.threePhotos(tmp.newFolder("photos").toPath());
        nas.NasStandIn nas = NasTestSupport.startNas(photos);
        try {
            MainActivity main = TimelineSupport.openMain(nas);
            // The timeline must list beach.jpg before the photo can be long-pressed to select it.
            assertTrue(NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("beach.jpg"), 20000));
            TimelineSupport.longPress(main, "beach.jpg");
            Toolbar toolbar = main.findViewById(R.id.action_toolbar);
            // Download from the selection's toolbar; the app asks for the service, and
            // startedService picks up that request.
            toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_download, 0);
            // a slow link: the photo's first part is held until the person has paused the download
            CountDownLatch paused = new CountDownLatch(1);
            boolean[] held = new boolean[1];
            // Runs on the download's thread: it marks the download as started, then blocks for up
            // to 20 seconds until paused counts down; restoring the interrupt flag keeps an
            // interrupt visible to the download code.
            ProgressListener slowLink = (code, done, total) -> {
                held[0] = true;
                try {
                    paused.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            };
            // Added after the download is requested but before the service runs it, and removed in
            // finally so the shared controller doesn't keep it.
            DownloadController.instance.get().progressListeners.add(slowLink);
            try {
                // Runs the recorded start intent through the service's create and onStartCommand
                // with start id 1; the resume below uses start id 2.
                DownloadForegroundService first = Robolectric.buildService(DownloadForegroundService.class, startedService(app)).create().startCommand(0, 1).get();
                // held turns true on the first progress report, meaning the download is under way
                // and now blocked.
                assertTrue("the download runs", NasTestSupport.waitFor(() -> held[0], 30000));

                // the download card's status button pauses the download (its service ends), and again resumes it
                main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_task);
                ShadowLooper.idleMainLooper();
                View statusButton = main.findViewById(R.id.monitor_download_layout).findViewById(R.id.status_button);
                // The first click pauses the download, and the service stops itself while the
                // download thread is still held.
                statusButton.performClick();
                assertTrue("the service ends as the download pauses", Shadows.shadowOf(first).isStoppedBySelf());
                // Releasing the held thread only now lets the download see the pause; the table's
                // status then becomes pause.
                paused.countDown();
                assertTrue("the download is paused", NasTestSupport.waitFor(() -> "pause".equals(status(app)), 10000));
                // The second click resumes the download; the app starts the service again, and
                // that intent is run on a new service instance.
                statusButton.performClick();
                Robolectric.buildService(DownloadForegroundService.class, startedService(app)).create().startCommand(0, 2);
            } finally {
                // Counts down again in case an assertion failed before the first release; a latch
                // already at zero ignores the call.
                paused.countDown();
                DownloadController.instance.get().progressListeners.remove(slowLink);
            }
            File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
            // The file may sit directly in Pictures or in a subfolder, so find searches the whole
            // tree.
            assertTrue("the photo is on the phone", NasTestSupport.waitFor(() -> new File(pictures, "beach.jpg").exists() || find(pictures, "beach.jpg"), 30000));

            View card = main.findViewById(R.id.monitor_download_layout);
            TextView completed = card.findViewById(R.id.completed_count);
            // Polls the completed-count text until it contains 1.
            assertTrue("the download card counts one completed download: " + completed.getText(),
                    NasTestSupport.waitFor(() -> completed.getText().toString().contains("1"), 20000));

            card.findViewById(R.id.completed_layout).performClick();
            // Tapping the completed area opens TaskDetailActivity for downloads.
            Intent open = NasTestSupport.nextStarted(main, 5000);
            assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("type_download", open.getStringExtra("task_type"));
            TaskDetailActivity list = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
            assertTrue("the completed downloads are listed", NasTestSupport.waitFor(
                    () -> "1".contentEquals(((TextView) list.findViewById(R.id.task_count)).getText()), 10000));
            assertTrue(NasTestSupport.screenText(list).contains("beach.jpg"));
        } finally {
            nas.stop();
        }
    }

    /** The download service the app started next. */
    static Intent startedService(Application app) {
        // Polls the recorded started services for up to 20000 ms until one for
        // DownloadForegroundService appears; each poll consumes the next recorded intent, so
        // intents for other services are skipped.
        Intent[] service = new Intent[1];
        assertTrue("the download service is started", NasTestSupport.waitFor(() -> {
            Intent next = Shadows.shadowOf(app).getNextStartedService();
            if (next != null && DownloadForegroundService.class.getName().equals(next.getComponent().getClassName())) service[0] = next;
            return service[0] != null;
        }, 20000));
        return service[0];
    }

    /** The download task's status in the app's task table. */
    static String status(Application app) {
        // Reads the status from the first row of table_download straight from the app's database;
        // returns null when the table has no rows.
        try (android.database.Cursor rows = com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(app)
                .getOpenHelper().getReadableDatabase().query("SELECT status FROM table_download")) {
            return rows.moveToFirst() ? rows.getString(0) : null;
        }
    }

    static boolean find(File dir, String name) {
        // listFiles gives null when the folder is missing or not a directory, for example before
        // Pictures exists, which counts as not found.
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File file : files) {
            // Recurses into subfolders and matches only file names.
            if (file.isDirectory() ? find(file, name) : file.getName().equals(name)) return true;
        }
        return false;
    }
}
