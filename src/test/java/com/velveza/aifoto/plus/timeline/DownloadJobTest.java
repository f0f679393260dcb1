/*
 * Robolectric tests serve a temporary photo folder from a local NAS server, select beach.jpg on
 * the timeline and run download from the selection toolbar. Robolectric only records startService,
 * so each recorded intent is turned into a DownloadForegroundService by hand. The test then polls
 * primary shared storage's Pictures folder, found recursively by find, for the file and compares
 * its bytes and, to the second, its time with the NAS copy. The second download runs after the
 * first service has ended or has been listed as running. It must produce beach(1).jpg beside the
 * first copy and keep the first.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.transfer.download.service.DownloadForegroundService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * A photo chosen on the timeline and downloaded (toolbar) lands in the phone's pictures folder, dated as on
 * the NAS; downloaded again after the first finished (the download service, which ends itself when nothing
 * waits, is started anew), it lands beside the first under a numbered name.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    /**
     * Depth-first search for a file with exactly this name; returns null when listFiles gives null
     * or nothing matches, and the first match in listing order when several do.
     */
    static File find(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File file : files) {
            if (file.isDirectory()) {
                File found = find(file, name);
                if (found != null) return found;
            } else if (file.getName().equals(name)) {
                return file;
            }
        }
        return null;
    }

    @Test
    public void downloadedPhotoLandsInPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so notification permission doesn't hold up the download.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the phone's primary shared storage (a device always has one; Robolectric lists none by itself)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        // the person has given the app all-files access (Environment.isExternalStorageManager)
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        MainActivity main = TimelineSupport.openMain(nas);
        assertTrue(NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("beach.jpg"), 20000));

        TimelineSupport.longPress(main, "beach.jpg");
        Toolbar toolbar = main.findViewById(R.id.action_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_download, 0);

        Intent[] service = new Intent[1];
        // Robolectric only records startService, so the intent is taken from its queue here and
        // the service is built by hand from it.
        assertTrue("the download service is started", NasTestSupport.waitFor(
                () -> (service[0] = Shadows.shadowOf(app).getNextStartedService()) != null, 20000));
        assertTrue(service[0].getComponent().getClassName(), service[0].getComponent().getClassName().equals(DownloadForegroundService.class.getName()));
        // Flags 0 and start id 1; the second run below uses start id 2.
        DownloadForegroundService first = Robolectric.buildService(DownloadForegroundService.class, service[0]).create().startCommand(0, 1).get();

        // the phone's pictures folder: Pictures on the primary shared storage
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        File[] landed = new File[1];
        // Searched recursively because the file may land in a subfolder of Pictures.
        boolean done = NasTestSupport.waitFor(() -> (landed[0] = find(pictures, "beach.jpg")) != null, 30000);
        System.out.println("pictures folder: " + pictures + " -> " + landed[0]);
        // On failure, prints every table_download row (status, error code, source, target, name)
        // to show where the download stopped.
        if (!done) {
            try (android.database.Cursor rows = com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(app).getOpenHelper()
                    .getReadableDatabase().query("SELECT status, errorCode, path, targetPath, fileName FROM table_download")) {
                while (rows.moveToNext()) {
                    System.out.println("download row: " + rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2) + " " + rows.getString(3) + " " + rows.getString(4));
                }
            }
        }
        assertTrue("beach.jpg under " + pictures, done);
        assertNotNull(landed[0]);
        assertArrayEquals(Files.readAllBytes(photos.resolve("beach.jpg")), Files.readAllBytes(landed[0].toPath()));
        // Times are compared in whole seconds, since file systems keep different precision: 5123
        // ms and 5999 ms both give 5.
        long nasTime = Files.getLastModifiedTime(photos.resolve("beach.jpg")).toMillis() / 1000;
        // The time may be set after the bytes are written, so it is polled first; the assertion
        // then reports the value if it never matched.
        NasTestSupport.waitFor(() -> landed[0].lastModified() / 1000 == nasTime, 5000);
        assertEquals("the file's time", nasTime, landed[0].lastModified() / 1000);

        // the system lists the service as running unless it has ended itself
        NasTestSupport.waitFor(() -> Shadows.shadowOf(first).isStoppedBySelf(), 5000);
        // A service that didn't end itself is listed as running on the ActivityManager shadow,
        // matching what the system would report before the second download.
        if (!Shadows.shadowOf(first).isStoppedBySelf()) {
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            running.service = service[0].getComponent();
            Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setServices(Arrays.asList(running));
        }
        // the same photo again (selection left with back, chosen anew): beside the first as beach(1).jpg
        main.getOnBackPressedDispatcher().onBackPressed();
        TimelineSupport.longPress(main, "beach.jpg");
        toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_download, 0);
        assertTrue("the download service is started again", NasTestSupport.waitFor(
                () -> (service[0] = Shadows.shadowOf(app).getNextStartedService()) != null, 20000));
        Robolectric.buildService(DownloadForegroundService.class, service[0]).create().startCommand(0, 2);
        // Expected name for the copy: the base name with (1) before the extension, in the first
        // copy's folder.
        File second = new File(landed[0].getParentFile(), "beach(1).jpg");
        assertTrue(second + " " + Arrays.toString(landed[0].getParentFile().list()),
                NasTestSupport.waitFor(() -> second.lastModified() / 1000 == nasTime, 30000));
        assertArrayEquals(Files.readAllBytes(photos.resolve("beach.jpg")), Files.readAllBytes(second.toPath()));
        // The first copy must still exist: the second download kept it instead of overwriting it.
        assertTrue(landed[0].exists());
    }
}
