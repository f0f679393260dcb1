package com.velveza.aifoto.plus.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity;
import com.velveza.aifoto.plus.transfer.backup.service.BackupForegroundService;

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
import java.util.Collections;

/**
 * A failed backup and its retry: a photo of the backed-up folder is empty (0 bytes), so its backup
 * fails ("file size can not be zero") while the other goes up. The tasks tab's backup card opens the
 * failed backups, which list it; once the photo has its content, the row's retry sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRetryJobTest {
    /**
     * Gives each test a fresh temporary folder, deleted afterwards, for both the NAS's files and
     * the phone's media.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void failedBackupIsListedAndGoesUpOnRetry() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent main = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
            // Zero bytes is what makes this photo's upload fail; its Uri is kept so its file can
            // be rewritten before the retry.
            Uri broken = phone.addPhoto("Pictures/Trips/", "broken.jpg", new byte[0], 1001);
            BackupSupport.turnBackupOn(app, "Pictures/Trips/&external_primary");
            // Runs the enqueued work and the service it starts once, so beach.jpg uploads and
            // broken.jpg becomes the one failed task.
            BackupSupport.runBackupWork(app);
            assertTrue("the good photo on the NAS: " + BackupSupport.backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> BackupSupport.backedUp(nasPhotos).contains("beach.jpg"), 30000));

            // Tasks tab -> the backup card's failures
            MainActivity screen = BackupSupport.tasksTab(main);
            // Waits until the failed screen lists exactly one task, since beach.jpg succeeded.
            BackupTaskDetailActivity failed = openFailedBackups(app, screen, 1);
            assertEquals("1", ((TextView) failed.findViewById(R.id.task_count)).getText().toString());

            // The photo gets its content; the row's retry sends it.
            Files.write(phone.fileOf(broken).toPath(), BackupSupport.jpeg(7));
            RecyclerView rows = failed.taskList;
            // RecyclerView binds no row holders until it is measured and laid out, so without this
            // findViewHolderForAdapterPosition would return null.
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            assertNotNull(row);
            row.itemView.findViewById(R.id.btn_rework).performClick();
            Intent[] service = new Intent[1];
            assertTrue("the retry starts the backup", NasTestSupport.waitFor(() -> {
                // getNextStartedService removes each started-service intent it returns, so other
                // services' intents are passed over and only the backup service's is kept.
                Intent next = Shadows.shadowOf(app).getNextStartedService();
                if (next != null && BackupForegroundService.class.getName().equals(next.getComponent().getClassName())) service[0] = next;
                return service[0] != null;
            }, 10000));
            // The retry only records a request to start the service, which Robolectric does not
            // run, so the test creates the service and delivers its start command (flags 0, start
            // id 1) itself.
            Robolectric.buildService(BackupForegroundService.class, service[0]).create().startCommand(0, 1);
            assertTrue("the photo goes up on retry: " + BackupSupport.backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> BackupSupport.backedUp(nasPhotos).contains("broken.jpg"), 30000));
            // The open screen's adapter must drop the task once it succeeds, without the screen
            // being reopened.
            assertTrue("the failed list is empty again", NasTestSupport.waitFor(() -> failed.taskDetailAdapter.getItemCount() == 0, 10000));
        } finally {
            nas.stop();
        }
    }

    /**
     * The failed backups' menu: "retry all" sends the failed photos again (the one that now has its
     * content goes up), and "remove all", confirmed, empties the failed list.
     */
    @Test
    public void failedBackupsMenuRetriesAndRemovesThem() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent main = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            // Two empty photos, so both fail and openFailedBackups waits for two rows; only
            // broken.jpg gets content later.
            Uri broken = phone.addPhoto("Pictures/Trips/", "broken.jpg", new byte[0], 1000);
            phone.addPhoto("Pictures/Trips/", "blank.jpg", new byte[0], 1001);
            BackupSupport.turnBackupOn(app, "Pictures/Trips/&external_primary");
            BackupSupport.runBackupWork(app);
            MainActivity screen = BackupSupport.tasksTab(main);
            BackupTaskDetailActivity failed = openFailedBackups(app, screen, 2);

            Files.write(phone.fileOf(broken).toPath(), BackupSupport.jpeg(7));
            Toolbar toolbar = failed.findViewById(R.id.toolbar);
            // Triggers the toolbar's retry-all action as a tap would; both failed tasks leave the
            // list, including blank.jpg, which is still empty.
            toolbar.getMenu().performIdentifierAction(R.id.tasks_detail_toolbar_rework, 0);
            assertTrue("the failed tasks wait again", NasTestSupport.waitFor(() -> failed.taskDetailAdapter.getItemCount() == 0, 10000));
            // A second run of the work sends the re-queued tasks: broken.jpg now has 1000 bytes
            // and goes up, while blank.jpg fails again.
            BackupSupport.runBackupWork(app);
            assertTrue("the photo goes up on retry all: " + BackupSupport.backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> BackupSupport.backedUp(nasPhotos).contains("broken.jpg"), 30000));

            // Opens the failed screen anew and expects only blank.jpg, the photo that failed
            // again.
            BackupTaskDetailActivity again = openFailedBackups(app, screen, 1);
            ((Toolbar) again.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.tasks_detail_toolbar_delete, 0);
            assertTrue(NasTestSupport.clickDialogButton(app.getString(R.string.ok)));
            assertTrue("the failed list is emptied", NasTestSupport.waitFor(() -> again.taskDetailAdapter.getItemCount() == 0, 10000));
            // The NAS holds exactly broken.jpg, so removing blank.jpg's failed task did not upload
            // it.
            assertEquals(Collections.singletonList("broken.jpg"), BackupSupport.backedUp(nasPhotos));
        } finally {
            nas.stop();
        }
    }

    /** The backup card's failed backups, opened (again, until the backup has ended) once they list count tasks. */
    static BackupTaskDetailActivity openFailedBackups(Application app, MainActivity screen, int count) {
        BackupTaskDetailActivity[] failed = new BackupTaskDetailActivity[1];
        assertTrue("the failed backups are listed", NasTestSupport.waitFor(() -> {
            // Each poll taps again: a screen opened before all failures are recorded lists the
            // wrong count and is abandoned, and the next poll opens a new one.
            screen.findViewById(R.id.monitor_backup_layout).findViewById(R.id.failed_layout).performClick();
            Intent open = nextActivity(app, screen);
            if (open == null) return false;
            assertEquals(BackupTaskDetailActivity.class.getName(), open.getComponent().getClassName());
            BackupTaskDetailActivity list = Robolectric.buildActivity(BackupTaskDetailActivity.class, open).setup().get();
            // Each opened screen gets a short wait of its own for exactly count rows; with any
            // other count the outer wait moves on to another tap.
            boolean listed = NasTestSupport.waitFor(() -> list.taskDetailAdapter.getItemCount() == count, 2000);
            if (listed) failed[0] = list;
            return listed;
        }, 30000));
        return failed[0];
    }

    /**
     * An activity start is recorded on the activity or on the application, depending on which
     * context made it, so both queues are checked, the activity's first.
     */
    static Intent nextActivity(Application app, MainActivity screen) {
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(app).getNextStartedActivity();
    }
}
