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

/**
 * Download tasks: a photo downloaded from the timeline runs as a download task of the download
 * service; once it is on the phone, the tasks tab's download card counts it as completed, and the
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
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        Path photos = TimelineSupport.threePhotos(tmp.newFolder("photos").toPath());
        nas.NasStandIn nas = NasTestSupport.startNas(photos);
        try {
            MainActivity main = TimelineSupport.openMain(nas);
            assertTrue(NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("beach.jpg"), 20000));
            TimelineSupport.longPress(main, "beach.jpg");
            Toolbar toolbar = main.findViewById(R.id.action_toolbar);
            toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_download, 0);
            Intent[] service = new Intent[1];
            assertTrue("the download service is started", NasTestSupport.waitFor(() -> {
                Intent next = Shadows.shadowOf(app).getNextStartedService();
                if (next != null && DownloadForegroundService.class.getName().equals(next.getComponent().getClassName())) service[0] = next;
                return service[0] != null;
            }, 20000));
            Robolectric.buildService(DownloadForegroundService.class, service[0]).create().startCommand(0, 1);
            File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
            assertTrue("the photo is on the phone", NasTestSupport.waitFor(() -> new File(pictures, "beach.jpg").exists() || find(pictures, "beach.jpg"), 30000));

            main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_task);
            ShadowLooper.idleMainLooper();
            View card = main.findViewById(R.id.monitor_download_layout);
            TextView completed = card.findViewById(R.id.completed_count);
            assertTrue("the download card counts one completed download: " + completed.getText(),
                    NasTestSupport.waitFor(() -> completed.getText().toString().contains("1"), 20000));

            card.findViewById(R.id.completed_layout).performClick();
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

    static boolean find(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File file : files) {
            if (file.isDirectory() ? find(file, name) : file.getName().equals(name)) return true;
        }
        return false;
    }
}
