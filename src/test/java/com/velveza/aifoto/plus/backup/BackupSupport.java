package com.velveza.aifoto.plus.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import com.velveza.aifoto.plus.NasTestSupport;

import unnamed.AppRegistry;

/** Test help for the backup: the phone's network, backup on for a folder, the backup work run as WorkManager runs it. */
public final class BackupSupport {
    private BackupSupport() {
    }

    /**
     * The phone's key store and free storage, which the JVM host lacks, and Retrofit handing its replies to the
     * main thread as on a device; returns a new folder for the stand-in NAS's photos.
     */
    public static Path nasFolder(org.junit.rules.TemporaryFolder tmp) throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // Reports 100000 blocks for the data directory, all of them free and available, so
        // free-space checks find room.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        // A system property holds for the rest of the JVM and every later test in it; Retrofit
        // picks its platform from it, so it has to be set before Retrofit is first used.
        System.setProperty("java.vm.name", "Dalvik");
        return tmp.newFolder("nas").toPath();
    }

    /** Logs in through the form (NasTestSupport.login) and puts the phone on Wi-Fi; returns the intent of the main screen. */
    public static Intent loginOnWifi(nas.NasStandIn nas) {
        Intent main = NasTestSupport.login(nas);
        connectNetwork(org.robolectric.RuntimeEnvironment.getApplication());
        return main;
    }

    /** The main screen, started with this intent, showing its tasks tab. */
    public static com.velveza.aifoto.plus.MainActivity tasksTab(Intent main) {
        com.velveza.aifoto.plus.MainActivity screen = Robolectric.buildActivity(com.velveza.aifoto.plus.MainActivity.class, main).setup().get();
        // Switches the bottom navigation to the tasks tab, then runs the main looper's posted work
        // so the tab's views exist before callers look them up.
        screen.getBinding().bottomNavigation.setSelectedItemId(com.velveza.aifoto.plus.R.id.navigation_task);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The phone is on Wi-Fi with internet access. */
    public static void connectNetwork(Context context) {
        connectNetwork(context, true);
    }

    /** The phone's network with internet access: Wi-Fi (not metered) or else mobile data (metered). */
    public static void connectNetwork(Context context, boolean wifi) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts from capabilities with none set, so only those added below exist: wifi=false
        // gives cellular with INTERNET but without NOT_METERED, which counts as metered.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (wifi) Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        Shadows.shadowOf(capabilities).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The phone's charger plugged in or not: the battery's sticky ACTION_BATTERY_CHANGED. */
    public static void plugIn(Context context, boolean charging) {
        // The broadcast is sticky, so a later registerReceiver with a null receiver, as in
        // backupWorkMayRun, still returns this intent.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_STATUS,
                charging ? android.os.BatteryManager.BATTERY_STATUS_CHARGING : android.os.BatteryManager.BATTERY_STATUS_DISCHARGING));
    }

    /** Whether WorkManager would run the enqueued backup work now: the phone meets its network and charging constraints. */
    public static boolean backupWorkMayRun(Application app) throws Exception {
        // Reads the constraints of the first work under the app's unique backup name; get(0)
        // requires that such work is enqueued.
        androidx.work.Constraints constraints = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppRegistry.WORK_MEDIA)
                .get(10, TimeUnit.SECONDS).get(0).getConstraints();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities network = manager.getNetworkCapabilities(manager.getActiveNetwork());
        Intent battery = app.registerReceiver(null, new android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Only an UNMETERED requirement and a charging requirement are checked; any other network
        // requirement passes. && binds tighter than ||, so when charging is required there must be
        // a sticky battery intent whose status is CHARGING. On cellular with UNMETERED required,
        // or unplugged with charging required, the result is false.
        return (constraints.getRequiredNetworkType() != androidx.work.NetworkType.UNMETERED
                || network.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
                && (!constraints.requiresCharging() || battery != null
                && battery.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1) == android.os.BatteryManager.BATTERY_STATUS_CHARGING);
    }

    /**
     * The app's transfer state as on a fresh install: the task tables empty and no backup service
     * listening (the test host keeps the app's singletons, and so earlier tests' tasks, in one JVM).
     */
    public static void freshInstall(Application app) throws Exception {
        // clearAllTables runs on a thread of its own rather than the Robolectric test thread,
        // which is the main looper thread; join waits at most 10000 ms and then carries on.
        Thread clear = new Thread(() -> com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(app).clearAllTables());
        clear.start();
        clear.join(10000);
        // Drops the observers registered with the coordinator by earlier tests, so they cannot
        // react to this test's tasks.
        unnamed.BackupTaskCoordinator.getObservers().clear();
    }

    /** Backup on for one phone folder ("Pictures/Trips/&external_primary"), every photo, as the settings screen applies it. */
    public static void turnBackupOn(Application app, String source) throws Exception {
        startWorkManager(app);
        BackupData settings = new BackupData();
        settings.isBackupTurnOn = true;
        settings.backupRule = "all";
        settings.backupSource = new HashSet<>(Collections.singleton(source));
        // Applies the settings as the settings screen would; the trailing callback returns
        // kotlin.Unit because it is a Kotlin function type, and its result is ignored.
        AppRegistry.get().update(app, true, settings, s -> kotlin.Unit.INSTANCE);
        // The condition never holds, so this only waits out the full 200 limit, giving the applied
        // settings time to take effect before callers query the work.
        com.velveza.aifoto.plus.NasTestSupport.waitFor(() -> false, 200);
    }

    /** A fresh install's transfer state and its WorkManager, which the app's startup provider sets up on a phone. */
    public static void startWorkManager(Application app) throws Exception {
        freshInstall(app);
        try {
            // getInstance throws IllegalStateException when WorkManager has not been initialized
            // in this process; the catch then initializes it with a default configuration.
            WorkManager.getInstance(app);
        } catch (IllegalStateException notStarted) {
            // The host did not run the app's startup provider (androidx.startup) that sets it up.
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
    }

    /**
     * The main screen of a new install after the login (notifications allowed): its explanation of where backups and uploads go,
     * shown once, is cancelled (no error shown); the backup settings are a new install's.
     */
    public static com.velveza.aifoto.plus.MainActivity newInstallMain(Application app, Intent login) {
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        com.velveza.aifoto.plus.MainActivity main = Robolectric.buildActivity(com.velveza.aifoto.plus.MainActivity.class, login).setup().get();
        String destination = app.getString(com.velveza.aifoto.plus.R.string.dialog_title_backup_and_upload_destination);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.dialogText().startsWith(destination), 5000));
        assertTrue(NasTestSupport.clickDialogButton(app.getString(com.velveza.aifoto.plus.R.string.cancel)));
        assertEquals("no error is shown", "", NasTestSupport.dialogText());
        // (the backup of a test before may still run in this JVM)
        unnamed.AppPreferences.setBackupData(app, new BackupData());
        return main;
    }

    /** The main screen's server list -> settings -> backup settings. */
    public static com.velveza.aifoto.plus.backup.SettingBackupActivity openBackupSettings(com.velveza.aifoto.plus.MainActivity main) {
        main.findViewById(com.velveza.aifoto.plus.R.id.server_icon).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The server icon opens a dialog, and that dialog's settings icon starts SettingActivity,
        // which is then built from the recorded intent.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.velveza.aifoto.plus.R.id.settings_icon).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        com.velveza.aifoto.plus.more.SettingActivity settings = Robolectric.buildActivity(com.velveza.aifoto.plus.more.SettingActivity.class, next).setup().get();
        settings.findViewById(com.velveza.aifoto.plus.R.id.layout_backup).performClick();
        next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(com.velveza.aifoto.plus.backup.SettingBackupActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(com.velveza.aifoto.plus.backup.SettingBackupActivity.class, next).setup().get();
    }

    /** Applies the backup settings screen's changes; it closes when they are applied. */
    public static void apply(com.velveza.aifoto.plus.backup.SettingBackupActivity backup) {
        backup.applyButton.performClick();
        // The screen finishes itself once the changes are applied, so isFinishing is polled for up
        // to 20000.
        assertTrue("the settings are applied", NasTestSupport.waitFor(backup::isFinishing, 20000));
    }

    /** Runs the backup work the app enqueued as WorkManager does (once its constraints hold), then the service it started. */
    public static ServiceController<BackupForegroundService> runBackupWork(Application app) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppRegistry.WORK_MEDIA).get(10, TimeUnit.SECONDS);
        assertFalse("the app enqueued no backup work", infos.isEmpty());
        // The worker is made and started directly, not scheduled by WorkManager, so the
        // constraints WorkManager would enforce are checked here instead.
        assertTrue("WorkManager holds the backup work until the phone meets its constraints", backupWorkMayRun(app));
        // Runs every submitted task on the calling thread, so the worker's background executor and
        // task executor both run on the test thread.
        Executor direct = Runnable::run;
        // The parameters carry the enqueued work's id, so the worker acts for that work; input is
        // empty, there are no tags, the runtime extras are defaults, and the progress and
        // foreground updaters are null.
        WorkerParameters parameters = new WorkerParameters(infos.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, BackupWork.class.getName(), parameters);
        assertNotNull(worker);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(20, TimeUnit.SECONDS));
        // The worker's part is to start the backup service; its intent is taken from the
        // application's started-service queue, and the service is then created and sent a start
        // command by hand.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("the backup work started no service", service);
        return Robolectric.buildService(BackupForegroundService.class, service).create().startCommand(0, 1);
    }

    /** Taps the cell at position of a list or grid (laid out first, as on the screen). */
    public static void tap(androidx.recyclerview.widget.RecyclerView grid, int position) {
        // Exact 1080 by 1920 specs make the RecyclerView lay out and bind the rows in view;
        // without the layout, no holder exists.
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
            // Walks all sub-folders and keeps only regular files' names, sorted so the result
            // compares with a fixed list; a name found in two sub-folders appears twice. An I/O
            // error counts as nothing backed up, so a polling caller simply tries again.
            return files.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /** A JPEG's first bytes and a body of 1000 bytes, different per seed. */
    public static byte[] jpeg(int seed) {
        byte[] bytes = new byte[1000];
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        // Byte i is seed*31 + i cut to 8 bits: at i = 2, seed 1 gives 33 and seed 7 gives 219
        // before the cast. Two seeds six apart differ by 186 at every i, so their bodies never
        // match. The 1000-byte length is never zero, unlike the empty photos used for failures.
        for (int i = 2; i < bytes.length; i++) bytes[i] = (byte) (seed * 31 + i);
        return bytes;
    }
}
