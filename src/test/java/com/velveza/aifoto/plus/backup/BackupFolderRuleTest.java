package com.velveza.aifoto.plus.backup;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.WorkManager;

import com.velveza.aifoto.plus.PhoneMediaStore;
import com.velveza.aifoto.plus.backup.data.BackupData;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppRegistry;

/**
 * The rule the backup scan rests on: the backup work queues the photos of the backup folder as waiting
 * tasks for the current NAS login, and none from other folders. (The login is set as the app holds it;
 * nothing is sent here: no stand-in runs.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackupFolderRuleTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void backupWorkQueuesTheFolder() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        BackupSupport.connectNetwork(app);
        NasLoginInfoEntity login = new NasLoginInfoEntity();
        login.setHostId("host-1");
        login.setAccount("admin");
        login.setServerName("NAS");
        AppConfig.loginInfo = login;
        PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
        phone.addPhoto("Pictures/Trips/", "beach.jpg", BackupSupport.jpeg(1), 1000);
        phone.addPhoto("Pictures/Trips/", "hill.jpg", BackupSupport.jpeg(2), 1001);
        phone.addPhoto("Pictures/Other/", "receipt.jpg", BackupSupport.jpeg(3), 1002);
        BackupData settings = new BackupData();
        settings.isBackupTurnOn = true;
        settings.backupRule = "all";
        settings.backupSource = new HashSet<>(Collections.singleton("Pictures/Trips/&external_primary"));
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notStarted) {
            // The host did not run the app's startup provider (androidx.startup) that sets it up.
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
        BackupSupport.freshInstall(app);
        AppRegistry.get().update(app, true, settings, s -> kotlin.Unit.INSTANCE);
        BackupSupport.runBackupWork(app);
        Thread.sleep(3000);
        // Room refuses the main thread; the table is read on another.
        List<BackupTaskEntity> tasks = java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> FileAccessDatabase.getInstance(app).backupTaskDao().getAllItems(app)).get();
        assertEquals(2, tasks.size());
        for (BackupTaskEntity t : tasks) {
            org.junit.Assert.assertTrue(t.getFileName(), t.getFileName().equals("beach.jpg") || t.getFileName().equals("hill.jpg"));
            assertEquals("host-1", t.getHostId());
            assertEquals("AiFoto", t.getCloudType());
        }
    }
}
