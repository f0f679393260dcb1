/*
 * Checks that the app's BOOT_COMPLETED receivers schedule the backup work again after it has been
 * removed. The test cancels and prunes the unique backup work to mimic a reboot, and clears the
 * app's cached backup settings through reflection. It then delivers the broadcast to every
 * receiver the manifest declares, waits for the work to be enqueued, and runs it with
 * BackupSupport.
 */
package com.velveza.aifoto.plus.backup;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.PhoneMediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppRegistry;

/**
 * Backup after a reboot: the phone restarts (its scheduled work gone); the system's BOOT_COMPLETED
 * reaches the app's reboot receiver, which schedules the backup work again, and that work sends the
 * folder's photo.
 */
@RunWith(RobolectricTestRunner.class)
public class RebootJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void backupResumesAfterReboot() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        Path nasPhotos = tmp.newFolder("nas").toPath();
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            NasTestSupport.login(nas);
            Application app = RuntimeEnvironment.getApplication();
            // Wi-Fi is needed later, because runBackupWork asserts that the work's constraints
            // hold.
            BackupSupport.connectNetwork(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
            // Enqueues the unique backup work, which the simulated reboot then removes.
            BackupSupport.turnBackupOn(app, "Pictures/Trips/&external_primary");
            // the reboot: the scheduled backup work is gone
            WorkManager.getInstance(app).cancelUniqueWork(AppRegistry.WORK_MEDIA).getResult().get(10, TimeUnit.SECONDS);
            // Cancelling leaves a CANCELLED record; pruneWork deletes finished records, so the
            // work's info list no longer has an ENQUEUED entry.
            WorkManager.getInstance(app).pruneWork().getResult().get(10, TimeUnit.SECONDS);
            assertTrue("no backup work after the reboot", !scheduled(app));
            // the restarted app has not read its backup settings yet
            java.lang.reflect.Field settings = unnamed.AppPreferences.class.getDeclaredField("backupData");
            settings.setAccessible(true);
            // The field is static, hence the null target; setAccessible lets the test write it
            // even if it is not public.
            settings.set(null, null);

            // The system delivers BOOT_COMPLETED to the receivers the app's manifest declares for it.
            Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
            // Resolved from the manifest Robolectric loaded for the app, so a receiver missing
            // from the manifest fails the next assertion.
            List<android.content.pm.ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot, 0);
            assertTrue("the app listens for BOOT_COMPLETED", !receivers.isEmpty());
            for (android.content.pm.ResolveInfo receiver : receivers) {
                ((android.content.BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, boot);
            }
            assertTrue("the reboot receiver schedules the backup again", NasTestSupport.waitFor(() -> scheduled(app), 10000));
            BackupSupport.runBackupWork(app);
            assertTrue("the photo on the NAS: " + BackupSupport.backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> BackupSupport.backedUp(nasPhotos).contains("beach.jpg"), 30000));
        } finally {
            nas.stop();
        }
    }

    static boolean scheduled(Application app) {
        // Any ENQUEUED entry counts, while a running, finished or cancelled one does not; a lookup
        // that fails or takes over 5 seconds reads as not scheduled.
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppRegistry.WORK_MEDIA).get(5, TimeUnit.SECONDS);
            for (WorkInfo info : infos) if (info.getState() == WorkInfo.State.ENQUEUED) return true;
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
