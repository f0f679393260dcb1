/*
 * Tests automatic backup against a `nas.NasStandIn` server that each test starts on a temp folder.
 * Each test logs in, installs `PhoneMediaStore` with photos in named phone folders, and turns
 * backup on, either through `BackupSupport` or by working the settings screen. It then runs the
 * backup work with `runBackupWork` and polls the server's MobileBackup folder through `backedUp`.
 * The tests differ in the rules they set: one folder, Wi-Fi and charging conditions, or new photos
 * only. Every test stops the server in `finally`, so a failed assertion still releases it. The
 * static helpers read the backup notification, tap the backup card's suspend icon, log in with a
 * diagnostic failure, and find a file under MobileBackup.
 */
package com.velveza.aifoto.plus.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velveza.aifoto.plus.backup.BackupSupport.backedUp;
import static com.velveza.aifoto.plus.backup.BackupSupport.connectNetwork;
import static com.velveza.aifoto.plus.backup.BackupSupport.jpeg;
import static com.velveza.aifoto.plus.backup.BackupSupport.runBackupWork;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.PhoneMediaStore;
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
import java.util.List;
import java.util.stream.Stream;

/**
 * Automatic backup: with backup on for a phone folder holding two photos, the backup work the app
 * enqueued runs (as WorkManager runs it: the worker made by the default factory, started), starts the
 * backup service, and both photos land in the stand-in's MobileBackup folder; a photo added later goes
 * up on the next run, and one already sent is not sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupJobTest {
    /**
     * Recreated for every test; holds both the server's folder and the phone's media folder.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void backupWorkSendsTheFolderAndLaterOnlyTheNewPhoto() throws Exception {
        // The phone's key store and free storage, which the JVM host lacks
        keystore.AndroidKeyStoreStandIn.install();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        Path nasPhotos = tmp.newFolder("nas").toPath();
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            // Used instead of `NasTestSupport.login` so that a failed login reports what the login
            // screen and dialog showed.
            loginShowingWhy(nas);
            Application app = RuntimeEnvironment.getApplication();
            connectNetwork(app);
            // Two photos in Trips and one in Other; only Trips is turned on below, so receipt.jpg
            // must never reach the server.
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", jpeg(1), 1000);
            phone.addPhoto("Pictures/Trips/", "hill.jpg", jpeg(2), 1001);
            phone.addPhoto("Pictures/Other/", "receipt.jpg", jpeg(3), 1002);
            // The setting names only the Trips folder; receipt.jpg in Other must never be sent.
            BackupSupport.turnBackupOn(app, "Pictures/Trips/&external_primary");

            // The service controller is kept so the service can be destroyed before the second
            // run.
            org.robolectric.android.controller.ServiceController<BackupForegroundService> running = runBackupWork(app);
            assertTrue("both photos on the NAS: " + backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> backedUp(nasPhotos).size() == 2, 30000));
            assertTrue(backedUp(nasPhotos).contains("beach.jpg") && backedUp(nasPhotos).contains("hill.jpg"));
            // The last `addPhoto` argument for beach.jpg is 1000, and the file on the server must
            // be exactly 1000 bytes.
            assertEquals(1000, Files.size(find(nasPhotos, "beach.jpg")));
            // the backup's notification tells its end (shown only after its start was shown)
            String complete = app.getString(com.velveza.aifoto.plus.R.string.backup_complete);
            // Polls until the backup notification's text equals the completion string.
            assertTrue("backup notification: " + backupNotice(app), NasTestSupport.waitFor(() -> complete.equals(backupNotice(app)), 10000));

            // The first run's service is destroyed so the second `runBackupWork` starts its own.
            running.destroy();
            // A third photo later; the sent ones are removed on the NAS to see that they do not come again.
            Files.delete(find(nasPhotos, "beach.jpg"));
            phone.addPhoto("Pictures/Trips/", "sunset.jpg", jpeg(4), 1003);
            runBackupWork(app);
            assertTrue("the new photo on the NAS: " + backedUp(nasPhotos),
                    NasTestSupport.waitFor(() -> backedUp(nasPhotos).contains("sunset.jpg"), 30000));
            // A condition that never holds turns `waitFor` into a fixed one-second pause, giving
            // late uploads time to land before the negative checks.
            NasTestSupport.waitFor(() -> false, 1000);
            assertFalse("a photo already sent went up again", backedUp(nasPhotos).contains("beach.jpg"));
            assertFalse("a photo outside the backup folder went up", backedUp(nasPhotos).contains("receipt.jpg"));
        } finally {
            nas.stop();
        }
    }

    /** The text of the backup's notification (tag notification_task, id 1010), or null. */
    static String backupNotice(Context context) {
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        // Looks up the notification by tag "notification_task" and id 1010.
        android.app.Notification shown = Shadows.shadowOf(manager).getNotification("notification_task", 1010);
        // Returns null only when there is no notification; if the notification has no text,
        // `String.valueOf` gives the string "null".
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }

    /**
     * Backup of a chosen phone folder, from the login: the main screen of an empty NAS shows its empty
     * timeline and, as a new install, once the explanation of where backups and uploads go (cancelled; no error); the server list's settings open the backup settings, where the person turns
     * backup on for all photos, opens the source folders, picks "Trips" and applies; the screen closes with its
     * "Applying..." progress, and the backup work sends the photos of Trips, none of another folder.
     */
    @Test
    public void chosenPhoneFolderIsBackedUp() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent login = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.startWorkManager(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("Pictures/Trips/", "beach.jpg", jpeg(1), 1000);
            phone.addPhoto("Pictures/Trips/", "hill.jpg", jpeg(2), 1001);
            phone.addPhoto("Pictures/Other/", "receipt.jpg", jpeg(3), 1002);

            // Opening `MainActivity` as a new install leads to the one-time explanation of where
            // backups go, which the Javadoc above describes as cancelled.
            com.velveza.aifoto.plus.MainActivity main = BackupSupport.newInstallMain(app, login);
            assertTrue("the empty timeline shows its empty view", NasTestSupport.waitFor(
                    () -> main.photoFragment.binding != null && main.photoFragment.binding.emptyLayout.getVisibility() == android.view.View.VISIBLE, 20000));
            com.velveza.aifoto.plus.backup.SettingBackupActivity backup = BackupSupport.openBackupSettings(main);
            // Turns photo backup on and picks the rule that covers all photos, not only new ones.
            backup.photoSwitch.performClick();
            backup.findViewById(com.velveza.aifoto.plus.R.id.backup_rule_all).performClick();

            // the source folders: Trips picked, back
            backup.resourceLayout.performClick();
            // The main looper is idled so that the click's activity start is recorded before it is
            // read back.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(backup).getNextStartedActivityForResult();
            assertEquals(com.velveza.aifoto.plus.backup.BackupSourceActivity.class.getName(), started.intent.getComponent().getClassName());
            // Robolectric does not launch started activities, so the source screen is built from
            // the recorded intent.
            com.velveza.aifoto.plus.backup.BackupSourceActivity source = Robolectric.buildActivity(com.velveza.aifoto.plus.backup.BackupSourceActivity.class, started.intent).setup().get();
            List<String> names = new java.util.ArrayList<>();
            // The adapter holds untyped items; each one is cast to `LocalFolder` to read its name.
            for (Object folder : source.adapter.items) names.add(((com.velveza.aifoto.plus.utilities.beans.LocalFolder) folder).getName());
            assertTrue("the phone's folders are listed: " + names, names.contains("Trips") && names.contains("Other"));
            // Taps the Trips row by its position in the listed names.
            BackupSupport.tap(source.findViewById(com.velveza.aifoto.plus.R.id.backup_resource_recyclerView), names.indexOf("Trips"));
            androidx.appcompat.widget.Toolbar toolbar = source.findViewById(com.velveza.aifoto.plus.R.id.toolbar);
            // The toolbar's `ImageButton` child is clicked as "back"; the screen must then be
            // finishing with its result set.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
            }
            assertTrue(source.isFinishing());
            // The source screen's result code is handed to the settings screen's registry under
            // the original request code, since Robolectric does not return it; the data is null.
            backup.getActivityResultRegistry().dispatchResult(started.requestCode, Shadows.shadowOf(source).getResultCode(), null);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            String sources = backup.resourceNameText.getText().toString();
            // The sources row must name Trips once the result has been handled.
            assertTrue("the sources row names the pick: " + sources, sources.contains("Trips"));

            BackupSupport.apply(backup);
            // Once `apply` returns, the "Applying..." progress must already be dismissed.
            assertFalse("the applying progress is gone", backup.progressDialog.isShowing());

            runBackupWork(app);
            // On failure the message also prints the stored backup settings, to show what was
            // applied.
            assertTrue("the chosen folder's photos on the NAS: " + backedUp(nasPhotos) + ", settings " + unnamed.AppPreferences.getBackupData(app),
                    NasTestSupport.waitFor(() -> backedUp(nasPhotos).contains("beach.jpg") && backedUp(nasPhotos).contains("hill.jpg"), 30000));
            assertFalse("a photo of a folder not chosen went up", backedUp(nasPhotos).contains("receipt.jpg"));
        } finally {
            nas.stop();
        }
    }

    /**
     * Wi-Fi only and only while charging, set with backup on (the settings name the destination NAS), on
     * mobile data with the charger out: the backup work waits (WorkManager holds it) and the tasks tab's
     * backup card shows both rules, its suspend icon telling why; plugged in, the backup still waits for
     * Wi-Fi; on Wi-Fi the photo goes up.
     */
    @Test
    public void wifiOnlyAndChargingHoldTheBackup() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent login = NasTestSupport.login(nas);
            Application app = RuntimeEnvironment.getApplication();
            // Starts on mobile data with the charger out, so both conditions block the work once
            // they are set.
            connectNetwork(app, false);
            BackupSupport.plugIn(app, false);
            BackupSupport.startWorkManager(app);
            PhoneMediaStore.install("media", tmp.newFolder("phone")).addPhoto("DCIM/Camera/", "beach.jpg", jpeg(1), 1000);
            MainActivity main = BackupSupport.newInstallMain(app, login);
            SettingBackupActivity backup = BackupSupport.openBackupSettings(main);
            // The settings screen names the destination server together with the admin account.
            assertEquals("the destination NAS", "127.0.0.1/" + NasTestSupport.ADMIN, backup.serverInfoText.getText().toString());
            backup.photoSwitch.performClick();
            backup.wifiOnlySwitch.performClick();
            // Both Wi-Fi-only and charging-only are turned on before the rule and apply.
            backup.chargingSwitch.performClick();
            backup.findViewById(R.id.backup_rule_all).performClick();
            BackupSupport.apply(backup);

            // `backupWorkMayRun` must report that the enqueued work cannot run under the current
            // network and charging state.
            assertFalse("the backup waits for Wi-Fi and the charger", BackupSupport.backupWorkMayRun(app));
            // Switches to the tasks tab, where the backup card is shown.
            main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_task);
            View card = main.findViewById(R.id.monitor_backup_layout);
            assertTrue("the card shows the Wi-Fi and charging rules", NasTestSupport.waitFor(() -> card.findViewById(R.id.rule_icon_wifi).isShown()
                    && card.findViewById(R.id.rule_icon_charging).isShown(), 10000));
            // With both conditions unmet, the suspend icon names both rules; on failure the
            // screen's text is printed.
            assertTrue(NasTestSupport.screenText(main), tellsWhy(main, app.getString(R.string.backup_waiting_rules)));
            // Plugging in clears the charging condition only, so the work must still wait and the
            // reason changes to Wi-Fi.
            BackupSupport.plugIn(app, true);
            assertFalse("plugged in, the backup waits for Wi-Fi", BackupSupport.backupWorkMayRun(app));
            assertTrue(NasTestSupport.screenText(main), tellsWhy(main, app.getString(R.string.backup_waiting_wifi)));

            connectNetwork(app, true);
            // On Wi-Fi the work is run directly, and the photo must then arrive.
            runBackupWork(app);
            assertTrue("the photo on the NAS: " + backedUp(nasPhotos), NasTestSupport.waitFor(() -> backedUp(nasPhotos).contains("beach.jpg"), 30000));
        } finally {
            nas.stop();
        }
    }

    /** Whether the backup card's suspend icon, tapped, tells this reason on its snackbar. */
    static boolean tellsWhy(MainActivity main, String reason) {
        // Taps the suspend icon on the backup card each time it is called, so every check shows a
        // fresh message.
        main.findViewById(R.id.monitor_backup_layout).findViewById(R.id.rule_icon_suspend).performClick();
        // Searches the whole window for the reason text for up to 5 seconds; it returns false if
        // the text never shows.
        return NasTestSupport.waitFor(() -> NasTestSupport.findText(main.getWindow().getDecorView(), reason) != null, 5000);
    }

    /**
     * New photos only (the rule "new", as a new install has it) and photos only: a photo taken before
     * backup was turned on stays on the phone, a later photo goes up and a later video does not; turned
     * off again, no backup work is left.
     */
    @Test
    public void newPhotosOnlyAreBackedUpUntilBackupIsOff() throws Exception {
        Path nasPhotos = BackupSupport.nasFolder(tmp);
        nas.NasStandIn nas = NasTestSupport.startNas(nasPhotos);
        try {
            Intent login = BackupSupport.loginOnWifi(nas);
            Application app = RuntimeEnvironment.getApplication();
            BackupSupport.startWorkManager(app);
            PhoneMediaStore phone = PhoneMediaStore.install("media", tmp.newFolder("phone"));
            phone.addPhoto("DCIM/Camera/", "old.jpg", jpeg(1), 1000);
            MainActivity main = BackupSupport.newInstallMain(app, login);
            SettingBackupActivity backup = BackupSupport.openBackupSettings(main);
            // A new install starts with the "new" rule checked, and this test keeps it.
            assertTrue("new only", ((android.widget.RadioButton) backup.findViewById(R.id.backup_rule_new)).isChecked());
            backup.photoSwitch.performClick();
            // Photos only, so the later clip.mp4 must stay on the phone.
            backup.photoOnlySwitch.performClick();
            BackupSupport.apply(backup);

            // Both files are added after backup was applied; only the photo may go up.
            phone.addPhoto("DCIM/Camera/", "new.jpg", jpeg(2), 2000);
            phone.addPhoto("DCIM/Camera/", "clip.mp4", jpeg(3), 2001);
            runBackupWork(app);
            assertTrue("the new photo on the NAS: " + backedUp(nasPhotos), NasTestSupport.waitFor(() -> backedUp(nasPhotos).contains("new.jpg"), 30000));
            // A fixed one-second pause lets a wrongly sent file arrive before the exact-list
            // check.
            NasTestSupport.waitFor(() -> false, 1000);
            // An exact list: old.jpg (added before backup was on) and clip.mp4 must both be
            // absent.
            assertEquals("neither the older photo nor the video", java.util.Collections.singletonList("new.jpg"), backedUp(nasPhotos));

            // The settings are opened again, and the photo switch is clicked to turn backup off.
            backup = BackupSupport.openBackupSettings(main);
            backup.photoSwitch.performClick();
            BackupSupport.apply(backup);
            // `RebootJobTest.scheduled` must find no backup work left once backup is off.
            assertFalse("no backup work once backup is off", RebootJobTest.scheduled(app));
        } finally {
            nas.stop();
        }
    }

    /** Logs in as NasTestSupport.login does; on failure prints what the login screen shows. */
    static void loginShowingWhy(nas.NasStandIn nas) {
        com.velveza.aifoto.plus.login.LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), NasTestSupport.ADMIN, NasTestSupport.ADMIN_PASSWORD);
        // Waits up to 30 seconds for the login screen to start another activity.
        Intent next = NasTestSupport.nextStarted(screen, 30000);
        // Any result other than `MainActivity` fails the test, and the message gathers the screen
        // and dialog text on one line each.
        if (next == null || !next.getComponent().getClassName().endsWith(".MainActivity")) {
            throw new AssertionError("the login did not start MainActivity: " + next + "; screen: "
                    + NasTestSupport.screenText(screen).replace('\n', '|') + "; dialog: " + NasTestSupport.dialogText().replace('\n', '|'));
        }
    }

    /**
     * Walks MobileBackup recursively and returns the first file with this name, or null if there
     * is none; the stream is closed by try-with-resources.
     */
    static Path find(Path nasPhotos, String name) throws Exception {
        try (Stream<Path> files = Files.walk(nasPhotos.resolve("MobileBackup"))) {
            return files.filter(p -> p.getFileName().toString().equals(name)).findFirst().orElse(null);
        }
    }
}
