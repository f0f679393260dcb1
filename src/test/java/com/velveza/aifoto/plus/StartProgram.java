package com.velveza.aifoto.plus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, as the host (Robolectric) does it: the app is created from its manifest,
 * LauncherActivity is started, each activity that gets started is followed, and what each screen
 * shows is printed. Clicks a person would make are given as -Dstart.clicks="Agree,Next,..." (the
 * text of the view to click on the screen in front, one a screen). Run:
 *
 *   mvn -q test -Dtest=StartProgram -Dstart.clicks=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        List<String> clicks = new ArrayList<>();
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            if (!click.isBlank()) clicks.add(click.trim());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName("com.velveza.aifoto.plus.launcher.LauncherActivity");
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        for (int screen = 0; screen < 20 && activity != null; screen++) {
            ShadowLooper.idleMainLooper();
            print(activity);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null && !clicks.isEmpty()) {
                String text = clicks.remove(0);
                View view = find(activity.getWindow().getDecorView(), text);
                System.out.println("  > click \"" + text + "\"" + (view == null ? " (not on this screen)" : ""));
                if (view != null) view.performClick();
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) continue;
            }
            if (next == null) break;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        for (String line : lines) System.out.println("  " + line);
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) return;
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
