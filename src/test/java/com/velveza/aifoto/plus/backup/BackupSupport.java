package com.velveza.aifoto.plus.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.velveza.aifoto.plus.backup.data.BackupData;
import com.velveza.aifoto.plus.backup.work.BackupWork;
import com.velveza.aifoto.plus.transfer.backup.service.BackupForegroundService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.AppRegistry;

/** Test help for the backup: the phone's network, backup on for a folder, the backup work run as WorkManager runs it. */
public final class BackupSupport {
    private BackupSupport() {
    }

    /** The phone is on Wi-Fi with internet access. */
    public static void connectNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The app's transfer state as on a fresh install: the task tables empty and no backup service
     * listening (the test host keeps the app's singletons, and so earlier tests' tasks, in one JVM).
     */
    public static void freshInstall(Application app) throws Exception {
        Thread clear = new Thread(() -> com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(app).clearAllTables());
        clear.start();
        clear.join(10000);
        unnamed.BackupTaskCoordinator.getObservers().clear();
    }

    /** Backup on for one phone folder ("Pictures/Trips/&external_primary"), every photo, as the settings screen applies it. */
    public static void turnBackupOn(Application app, String source) throws Exception {
        freshInstall(app);
        BackupData settings = new BackupData();
        settings.isBackupTurnOn = true;
        settings.backupRule = "all";
        settings.backupSource = new HashSet<>(Collections.singleton(source));
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notStarted) {
            // The host did not run the app's startup provider (androidx.startup) that sets it up.
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
        AppRegistry.get().update(app, true, settings, s -> kotlin.Unit.INSTANCE);
        com.velveza.aifoto.plus.NasTestSupport.waitFor(() -> false, 200);
    }

    /** Runs the backup work the app enqueued as WorkManager does, then the service it started. */
    public static ServiceController<BackupForegroundService> runBackupWork(Application app) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppRegistry.WORK_MEDIA).get(10, TimeUnit.SECONDS);
        assertFalse("the app enqueued no backup work", infos.isEmpty());
        Executor direct = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(infos.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, BackupWork.class.getName(), parameters);
        assertNotNull(worker);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(20, TimeUnit.SECONDS));
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("the backup work started no service", service);
        return Robolectric.buildService(BackupForegroundService.class, service).create().startCommand(0, 1);
    }

    /** Taps the cell at position of a list or grid (laid out first, as on the screen). */
    public static void tap(androidx.recyclerview.widget.RecyclerView grid, int position) {
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("cell " + position + " is shown", holder);
        holder.itemView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The names of the files in the stand-in's MobileBackup folder. */
    public static List<String> backedUp(Path nasPhotos) {
        Path root = nasPhotos.resolve("MobileBackup");
        if (!Files.isDirectory(root)) return Collections.emptyList();
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /** A JPEG's first bytes and a body of 1000 bytes, different per seed. */
    public static byte[] jpeg(int seed) {
        byte[] bytes = new byte[1000];
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        for (int i = 2; i < bytes.length; i++) bytes[i] = (byte) (seed * 31 + i);
        return bytes;
    }
}
