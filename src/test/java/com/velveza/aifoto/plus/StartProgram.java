/*
 * Runs the app from LauncherActivity as one long Robolectric test, following each activity that
 * gets started and printing the visible text of every screen. Screens are tracked like a back
 * stack: below holds the activities under the one in front, and started holds the intents that
 * opened the ones above them, so a finishing screen's result can be handed to the one it returns
 * to. Each round first waits for a screen the current one starts by itself, and only when none
 * comes is the next scripted click or typing applied. The walk stops after 30 rounds, or when
 * nothing moves and no clicks remain.
 */
package com.velveza.aifoto.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The program's start, as the host (Robolectric) does it: the app is created from its manifest,
 * LauncherActivity is started, each activity that gets started is followed, and what each screen
 * shows is printed. Clicks a person would make are given as -Dstart.clicks="Agree,Next,..." (the
 * text of the view to click on the screen in front, one a screen; "id/NAME" clicks the view of that
 * id and "id/NAME=TEXT" types the text into it, on the same screen). -Dstart.nas=FILE starts the
 * NAS stand-in (stubs/nas) with those settings on a free loopback port first; $NAS_PORT in the
 * clicks is that port. Run:
 *
 *   mvn -q test -Dtest=StartProgram -Dstart.clicks=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // Stays empty without start.nas, so $NAS_PORT in the clicks is then replaced by nothing.
        String nasPort = "";
        if (System.getProperty("start.nas") != null) {
            nas.NasStandIn standIn = new nas.NasStandIn(nas.NasStandIn.load(java.nio.file.Paths.get(System.getProperty("start.nas"))));
            // Port 0 takes a free port, which is read back just after for printing and for
            // substitution.
            standIn.start(0);
            nasPort = String.valueOf(standIn.port());
            System.out.println("NAS stand-in on 127.0.0.1:" + nasPort);
        }
        List<String> clicks = new ArrayList<>();
        // An empty property yields one blank entry, which the blank check drops; each click is
        // trimmed, so " Agree" becomes "Agree".
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            if (!click.isBlank()) clicks.add(click.trim().replace("$NAS_PORT", nasPort));
        }
        // The phone's free storage, which the JVM host lacks (TestGlobal installs the key store)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName("com.velveza.aifoto.plus.launcher.LauncherActivity");
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        // the screens under the one in front, and the intents that started the ones above them
        Deque<Activity> below = new ArrayDeque<>();
        Deque<Intent> started = new ArrayDeque<>();
        // Each round handles one step between screens; the bound of 30 stops a cycle of screens
        // from running without end.
        for (int screen = 0; screen < 30 && activity != null; screen++) {
            // Checked before printing and before any click, so a screen's own start-up navigation
            // is found without using up a click.
            Intent next = nextScreen(activity, 100);
            print(activity);
            // At most one click a round, and only when the screen did not move on by itself.
            if (next == null && !clicks.isEmpty()) {
                String text = clicks.remove(0);
                String typed = null;
                View view;
                if (text.startsWith("id/")) {
                    // The limit of 2 keeps any further '=' in the typed text, so
                    // "id/editText_host=a=b" types "a=b".
                    String[] idAndText = text.substring(3).split("=", 2);
                    typed = idAndText.length > 1 ? idAndText[1] : null;
                    // An unknown name makes getIdentifier return 0.
                    view = activity.findViewById(activity.getResources().getIdentifier(idAndText[0], "id", activity.getPackageName()));
                } else {
                    view = find(activity.getWindow().getDecorView(), text);
                }
                System.out.println("  > " + (typed != null ? "type" : "click") + " \"" + text + "\"" + (view == null ? " (not on this screen)" : ""));
                // Text is typed only into a TextView (an EditText included); a view of another
                // kind found by id is clicked instead, even when text was given.
                if (view instanceof TextView && typed != null) ((TextView) view).setText(typed);
                else if (view != null) view.performClick();
                // after the last click, the screen has up to 30 s (a login) to hand on
                next = nextScreen(activity, clicks.isEmpty() ? 600 : 100);
            }
            // A started screen is built from its intent and put in front, and the current one
            // stays alive below it.
            if (next != null) {
                below.push(activity);
                started.push(next);
                // nextScreen returns only intents with a component, so getComponent is not null
                // here.
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, next).setup().get();
            } else if (activity.isFinishing() && !below.isEmpty()) {
                // back to the screen below, with the result the finished one set
                ShadowActivity finished = Shadows.shadowOf(activity);
                Activity previous = below.pop();
                // below and started are pushed together, so the intent popped here is the one that
                // started the finished screen, which receiveResult needs in order to match the
                // request.
                Shadows.shadowOf(previous).receiveResult(started.pop(), finished.getResultCode(), finished.getResultIntent());
                activity = previous;
            } else if (clicks.isEmpty()) {
                // Nothing started, nothing to return to and no clicks left: the walk ends here.
                break;
            }
        }
    }

    /** Waits (the app's work runs on other threads too) up to tries x 50 ms for the next screen the activity starts. */
    private static Intent nextScreen(Activity activity, int tries) throws InterruptedException {
        // 100 tries is about 5 s and 600 about 30 s, plus the time the idles take.
        for (int wait = 0; wait < tries; wait++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // an intent with no component goes to the system (e.g. the permission request): shown, not followed
            while (next != null && next.getComponent() == null) {
                System.out.println("  (asks the system: " + next.getAction() + ")");
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // A finishing activity ends the wait at once with null, so the caller can go back to
            // the screen below.
            if (next != null || activity.isFinishing()) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        for (String line : lines) System.out.println("  " + line);
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, and each line carries the view's simple class name, such as
        // "Button: Agree".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // An exact, case-sensitive match; the first visible hit in depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
