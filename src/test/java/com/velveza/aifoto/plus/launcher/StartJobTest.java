/*
 * Robolectric tests of the launcher's first and later starts. The helper open builds whatever
 * activity an intent names. The helper next polls an activity for the next screen it started and
 * skips intents that name no component. The helper click finds a view by its text and clicks it.
 * The first test walks launcher, consent, introduction and login. At each step it accepts either
 * of two outcomes: the screen starts the next one itself, or it finishes with a result that is
 * handed back to the launcher. The second test reports almost no free storage and expects the
 * storage dialog and no started screen.
 */
package com.velveza.aifoto.plus.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.login.LoginContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

/** The program's start from its launcher, as a person goes through it the first time and the next. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /** Starts the activity the intent names, hands its result to the one below when it finishes, and returns it. */
    private static Activity open(Intent intent) throws Exception {
        // Class.forName returns a Class<?>, so the cast is unchecked. It holds as long as the
        // intent names an Activity subclass.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through creation, start and resume, so its first screen is
        // showing when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity starts itself (intents to the system, such as the permission request, are passed over). */
    private static Intent next(Activity activity) {
        // A one-element array carries the intent out of the lambda, because the lambda can only
        // capture effectively final locals.
        Intent[] found = new Intent[1];
        // Polls for up to 5000 ms. If nothing with a component was started in that time, the
        // returned value stays null, which the storage test relies on.
        NasTestSupport.waitFor(() -> {
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) intent = Shadows.shadowOf(activity).getNextStartedActivity();
            found[0] = intent;
            return intent != null;
        }, 5000);
        return found[0];
    }

    /** Clicks the view showing the text, in the activity's screen. */
    private static void click(Activity activity, String text) {
        android.view.View view = NasTestSupport.findText(activity.getWindow().getDecorView(), text);
        // The failure message includes the whole screen's text, so a missing label shows what was
        // on screen instead.
        assertTrue("\"" + text + "\" on " + NasTestSupport.screenText(activity), view != null);
        view.performClick();
    }

    @Test
    public void firstStartGoesThroughConsentAndIntroductionToTheLogin_thenStraightToTheLogin() throws Exception {
        // Reports 100000 total, free and available blocks for the data directory, so the
        // launcher's free-storage check passes. Compare the 100/10/10 used below.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent gdpr = next(launcher);
        Activity consent = open(gdpr);
        click(consent, "OK");
        Intent result = next(consent);
        if (result == null) { // the consent screen finishes with its result: the launcher goes on
            // Delivers the consent screen's result code and data to the launcher as the answer to
            // the gdpr intent, so the launcher moves on to its next screen.
            Shadows.shadowOf(launcher).receiveResult(gdpr, Shadows.shadowOf(consent).getResultCode(), Shadows.shadowOf(consent).getResultIntent());
            result = next(launcher);
        }
        assertEquals("com.velveza.aifoto.plus.introduction.IntroductionActivity", result.getComponent().getClassName());
        Activity introduction = open(result);
        click(introduction, "Start");
        Intent login = next(introduction);
        // The same fallback is used for the introduction: if it started nothing itself, its result
        // goes back to the launcher.
        if (login == null) {
            Shadows.shadowOf(launcher).receiveResult(result, Shadows.shadowOf(introduction).getResultCode(), Shadows.shadowOf(introduction).getResultIntent());
            login = next(launcher);
        }
        assertEquals(LoginContainerActivity.class.getName(), login.getComponent().getClassName());
        // the next start asks neither again
        Activity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A new launcher goes straight to login, which shows that the consent and introduction
        // answers were kept between launcher instances.
        assertEquals(LoginContainerActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void tooLittleFreeStorageShowsTheStorageDialogAndStartsNothing() throws Exception {
        // Only 10 of 100 blocks are free and available, which the launcher treats as too little
        // storage.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 10, 10);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        String message = launcher.getString(R.string.check_storage_message);
        // dialogText() is used as the failure message, so a wrong dialog shows what it actually
        // said.
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(message), 3000));
        // next() waits its full 5000 ms here and must find no started screen.
        assertEquals(null, next(launcher));
    }
}
