/*
 * Robolectric tests of the passcode lock library's screens as used by the app. They cover turning
 * the lock on, being asked again after returning from the background, refusing a wrong passcode,
 * changing the passcode, biometric unlock, the re-lock latency, and the screenshot block. Shared
 * helpers do the steps: type taps digit buttons, edit taps a settings row and types codes into the
 * passcode editor it opens, startedVerify drains started intents looking for the lock screen,
 * pickLatency chooses from the latency sheet, and leftAndBackAsks stops and resumes a screen.
 * PasscodeLockManager's state carries across screens and tests, so lockOff turns the lock off
 * after each test.
 */
package com.velveza.aifoto.plus.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.libraryasustorpasscodelock.R;
import com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

import unnamed.PasscodeLockManager;

/**
 * Job: the person turns the passcode lock on (passcode lock settings -> enable -> types the passcode
 * twice); when the app is opened again after going to the background it asks for the passcode, and
 * a wrong passcode is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockJobTest {
    /**
     * Indexed by digit value, so DIGITS[d] is the button for digit d. For example, '7' - '0' = 7
     * selects digit_button_7.
     */
    private static final int[] DIGITS = {R.id.digit_button_0, R.id.digit_button_1, R.id.digit_button_2, R.id.digit_button_3,
            R.id.digit_button_4, R.id.digit_button_5, R.id.digit_button_6, R.id.digit_button_7, R.id.digit_button_8, R.id.digit_button_9};

    /**
     * Runs after every test, because PasscodeLockManager.instance keeps the enabled passcode.
     * Without this, a later test would start with the lock already on.
     */
    @org.junit.After
    public void lockOff() {
        PasscodeLockManager.instance.setPasscodeEnabled(false);
    }

    @Test
    public void aSetPasscodeIsAskedForOnReopeningAndAWrongOneIsRefused() {
        // Installed first, before any screen that may store or check a passcode is built.
        keystore.AndroidKeyStoreStandIn.install();
        // What the device's start-up does (androidx.startup's ProcessLifecycleInitializer, which Robolectric
        // does not run): the process lifecycle follows the app's activities, so the lock hears the app go
        // to the background.
        ((androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get()).attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
        // the settings' passcode row opens the lock settings
        ActivityController<com.velveza.aifoto.plus.more.SettingActivity> more = Robolectric.buildActivity(com.velveza.aifoto.plus.more.SettingActivity.class).setup();
        // The passcode row of the app's settings is expected to start LockedSettingActivity; that
        // intent is read on the next line.
        more.get().findViewById(com.velveza.aifoto.plus.R.id.layout_passcode).performClick();
        Intent lockSettings = Shadows.shadowOf(more.get()).getNextStartedActivity();
        // The settings screen is stopped as the lock settings open over it, so it is not left
        // resumed.
        more.pause().stop();
        assertEquals(LockedSettingActivity.class.getName(), lockSettings.getComponent().getClassName());
        ActivityController<LockedSettingActivity> settings = Robolectric.buildActivity(LockedSettingActivity.class, lockSettings).setup();
        settings.get().findViewById(R.id.layout_enable_passcode).performClick();
        // Runs the work posted by the enable click before reading which activity was started for a
        // result.
        ShadowLooper.idleMainLooper();
        Intent edit = Shadows.shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        assertEquals(LockedEditActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<LockedEditActivity> editor = Robolectric.buildActivity(LockedEditActivity.class, edit).setup();
        // The first entry sets the passcode and the second confirms it. Only after the matching
        // second entry is the lock reported enabled.
        type(editor.get(), "1357");
        type(editor.get(), "1357");
        assertTrue("the passcode lock is on", PasscodeLockManager.isPasscodeEnabled());

        // The app goes to the background: its screens stop and close.
        editor.pause().stop().destroy();
        settings.pause().stop().destroy();
        // ProcessLifecycleOwner reports the app stopping only after a short delay once its last
        // activity stops. Advancing the looper 2 seconds lets the lock hear the app go to the
        // background.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        // Opened again: the launcher's start asks for the passcode.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 90000, 90000);
        ActivityController<com.velveza.aifoto.plus.launcher.LauncherActivity> launching = Robolectric.buildActivity(com.velveza.aifoto.plus.launcher.LauncherActivity.class).setup();
        Activity launcher = launching.get();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] lock = new Intent[1];
        // The lock screen may be started either from the launcher or from the application context,
        // so both queues are drained. Any intent naming LockedVerifyActivity is kept.
        NasTestSupport.waitFor(() -> {
            Intent next;
            while ((next = Shadows.shadowOf(launcher).getNextStartedActivity()) != null || (next = app.getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(LockedVerifyActivity.class.getName())) {
                    lock[0] = next;
                }
            }
            return lock[0] != null;
        }, 5000);
        assertNotNull("reopening the app asks for the passcode", lock[0]);

        // The lock screen is built from the very intent the launcher's start produced.
        ActivityController<LockedVerifyActivity> verifying = Robolectric.buildActivity(LockedVerifyActivity.class, lock[0]).setup();
        LockedVerifyActivity verify = verifying.get();
        // 2468 differs from the stored 1357, so the screen must show the wrong-passcode message
        // and stay open.
        type(verify, "2468");
        TextView message = verify.findViewById(R.id.message);
        assertEquals(verify.getString(R.string.lib_passcode_lock_label_wrong_passcode), message.getText().toString());
        assertFalse("a wrong passcode does not unlock", PasscodeLockManager.instance.isVerified);
        assertFalse(verify.isFinishing());

        // Advances the main looper 4 seconds, so delayed work posted after the wrong entry has run
        // before the right code is typed.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        type(verify, "1357");
        assertTrue("the right passcode unlocks", PasscodeLockManager.instance.isVerified);
        // A right passcode both marks the manager as verified and finishes the lock screen,
        // returning to the app.
        assertTrue("the lock screen closes onto the app", verify.isFinishing());
        verifying.pause().stop().destroy();
        launching.pause().stop().destroy();
    }

    /**
     * Change passcode (the old one, then the new one twice), then turning the lock off: the old passcode
     * is refused, the new one turns it off.
     */
    @Test
    public void aChangedPasscodeIsTheOneThatTurnsTheLockOff() {
        // Built without an intent, straight onto the lock settings.
        ActivityController<LockedSettingActivity> settings = Robolectric.buildActivity(LockedSettingActivity.class).setup();
        edit(settings.get(), R.id.layout_enable_passcode, "1357", "1357");
        // Changing takes the old code once and the new code twice. The editor finishing shows that
        // all three entries were accepted.
        assertTrue(edit(settings.get(), R.id.layout_change_passcode, "1357", "2468", "2468").isFinishing());
        // With the lock on, the enable row opens the editor to turn the lock off. The old 1357 is
        // now wrong, so the editor stays open and is returned.
        LockedEditActivity off = edit(settings.get(), R.id.layout_enable_passcode, "1357");
        assertEquals(off.getString(R.string.lib_passcode_lock_label_wrong_passcode), ((TextView) off.findViewById(R.id.message)).getText().toString());
        assertTrue("the old passcode does not turn it off", PasscodeLockManager.isPasscodeEnabled());
        // The same open editor accepts the new code, which turns the lock off and finishes the
        // editor.
        type(off, "2468");
        assertFalse("the new passcode turns the lock off", PasscodeLockManager.isPasscodeEnabled());
        assertTrue(off.isFinishing());
        // Delivers the editor's result to the settings screen by hand, as if returning from it.
        // The intent only names the editor. Afterwards the switch must show the lock off.
        Shadows.shadowOf(settings.get()).receiveResult(new Intent(off, LockedEditActivity.class), Shadows.shadowOf(off).getResultCode(), Shadows.shadowOf(off).getResultIntent());
        assertFalse("the switch shows the lock off", ((android.widget.CompoundButton) settings.get().findViewById(R.id.switch_enable_passcode)).isChecked());
        settings.pause().stop().destroy();
    }

    /**
     * With biometric unlock turned on, the lock screen asks for a fingerprint; a match opens the app, and
     * the screen under the lock, shown again, does not ask once more.
     */
    @Test
    public void aBiometricMatchUnlocksTheApp() {
        ((androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get()).attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
        ActivityController<LockedSettingActivity> settings = Robolectric.buildActivity(LockedSettingActivity.class).setup();
        edit(settings.get(), R.id.layout_enable_passcode, "1357", "1357");
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(settings.get().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        settings.get().findViewById(R.id.layout_biometric).performClick();
        assertTrue(((android.widget.CompoundButton) settings.get().findViewById(R.id.switch_biometric)).isChecked());

        // Stop, a 2-second wait for the delayed background report, then restart: the resumed
        // settings screen must start the lock screen.
        settings.pause().stop();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        settings.restart().resume();
        assertTrue("the lock is asked", startedVerify(settings.get()));
        // The lock screen is built with no intent. The biometric prompt it shows becomes the
        // current session that is completed below.
        ActivityController<LockedVerifyActivity> verifying = Robolectric.buildActivity(LockedVerifyActivity.class).setup();
        // The settings screen is stopped again, as it would be while covered by the lock screen.
        settings.pause().stop();
        // Completes the current biometric prompt as a successful match, and idling then runs its
        // callback.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertTrue("the match closes the lock screen", verifying.get().isFinishing());
        // Showing the settings again right after unlocking must not start a second lock screen.
        settings.restart().resume();
        assertFalse("no second lock", startedVerify(settings.get()));
        verifying.pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    /** Whether the screen started the lock screen since last asked. */
    private static boolean startedVerify(Activity screen) {
        boolean asked = false;
        // Drains every started intent, so the next call only sees screens started after this one.
        // An intent with no component is skipped.
        for (Intent next; (next = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
            asked |= next.getComponent() != null && next.getComponent().getClassName().equals(LockedVerifyActivity.class.getName());
        }
        return asked;
    }

    /** Taps a row of the lock settings and types each passcode into the passcode screen it opens. */
    private static LockedEditActivity edit(LockedSettingActivity settings, int row, String... codes) {
        settings.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // The row's screen is started for a result. That intent is taken and built into the
        // editor.
        Intent edit = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        ActivityController<LockedEditActivity> editor = Robolectric.buildActivity(LockedEditActivity.class, edit).setup();
        for (String code : codes) type(editor.get(), code);
        // An editor that finished after its codes is also taken through stop and destroy. An
        // unfinished one is left open, so the caller can keep typing into it as the change test
        // does.
        if (editor.get().isFinishing()) editor.pause().stop().destroy();
        return editor.get();
    }

    /**
     * With "after 1 min" picked in the lock's latency sheet, coming back to the app at once does not ask for the
     * passcode; with "immediately" it does.
     */
    @Test
    public void withALatencyPickedReopeningSoonAfterDoesNotAsk() {
        ((androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get()).attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
        ActivityController<LockedSettingActivity> settings = Robolectric.buildActivity(LockedSettingActivity.class).setup();
        edit(settings.get(), R.id.layout_enable_passcode, "1357", "1357");
        // The sheet's row text is the minutes label formatted with "1", and the same text is then
        // expected as the shown latency value.
        String oneMinute = settings.get().getString(R.string.lib_passcode_lock_latency_minutes, "1");
        pickLatency(settings.get(), oneMinute);
        assertEquals(oneMinute, ((TextView) settings.get().findViewById(R.id.text_auth_latency_value)).getText().toString());

        // The app goes to the background (Home: its screen stops, stays open) and the person comes back to it at once.
        assertFalse("within the latency the passcode is not asked", leftAndBackAsks(settings));

        // "Immediately" again: the same return asks for it.
        pickLatency(settings.get(), settings.get().getString(R.string.lib_passcode_lock_latency_immediately));
        // After "immediately" is picked, the same stop and return must start the lock screen.
        assertTrue("with no latency the passcode is asked", leftAndBackAsks(settings));
        settings.pause().stop().destroy();
    }

    /** Opens the lock's latency sheet and taps the row with the given text. */
    private static void pickLatency(LockedSettingActivity settings, String text) {
        settings.findViewById(R.id.layout_latency).performClick();
        ShadowLooper.idleMainLooper();
        // The latency sheet is the latest dialog. Its list of choices is looked up inside it.
        androidx.recyclerview.widget.RecyclerView choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.latency_recyclerView);
        // Nothing lays out the dialog's views here, and a RecyclerView only creates its rows
        // during layout. Measuring and laying it out at 1000x2000 binds the rows so their text can
        // be found.
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 2000);
        // findText may return a view inside a row. The walk climbs up to the recycler's direct
        // child, so the click goes to the row itself.
        android.view.View row = NasTestSupport.findText(choices, text);
        while (row.getParent() != choices) row = (android.view.View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The app goes to the background and comes back at once: whether the lock screen was started. */
    private static boolean leftAndBackAsks(ActivityController<LockedSettingActivity> settings) {
        // Stops the screen and advances the looper 2 seconds, so the delayed background report
        // reaches the lock. Resuming it then counts as coming back to the app.
        settings.pause().stop();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        settings.restart().resume();
        ShadowLooper.idleMainLooper();
        return startedVerify(settings.get());
    }

    /**
     * "Block screenshots" in the lock settings, with the passcode lock on: the app's screens are then
     * shown secure (FLAG_SECURE, no screenshots or screen recording); turned off again, they are not.
     */
    @Test
    public void theScreenshotBlockIsSetAndApplied() {
        ActivityController<LockedSettingActivity> settings = Robolectric.buildActivity(LockedSettingActivity.class).setup();
        edit(settings.get(), R.id.layout_enable_passcode, "1357", "1357");

        // With the lock on, this row toggles the screenshot block. The switch is then read to
        // confirm it.
        settings.get().findViewById(R.id.layout_screenshot).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the switch shows the block", ((android.widget.CompoundButton) settings.get().findViewById(R.id.switch_screenshot)).isChecked());
        // A newly built screen is checked, which shows whether screens created after the change
        // get FLAG_SECURE.
        ActivityController<LockedSettingActivity> next = Robolectric.buildActivity(LockedSettingActivity.class).setup();
        assertTrue("a screen started now is secure",
                (next.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // The block is turned off from the newer screen. A screen built after that must not be
        // secure.
        next.get().findViewById(R.id.layout_screenshot).performClick();
        ShadowLooper.idleMainLooper();
        next.pause().stop().destroy();
        ActivityController<LockedSettingActivity> after = Robolectric.buildActivity(LockedSettingActivity.class).setup();
        assertFalse("with the block off it is not",
                (after.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
        after.pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    private static void type(Activity screen, String code) {
        for (char digit : code.toCharArray()) {
            // Subtracting '0' turns each character into its DIGITS index. The looper is idled
            // after every tap, so each digit's posted handling runs before the next one.
            screen.findViewById(DIGITS[digit - '0']).performClick();
            ShadowLooper.idleMainLooper();
        }
    }
}
