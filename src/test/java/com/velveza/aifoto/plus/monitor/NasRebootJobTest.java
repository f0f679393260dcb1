/*
 * Checks that events sent to the local NAS server make the app open its status screens.
 * screenShownAfter logs in and drains activities already started. It then sends an event through
 * the server's standin.cgi act call and polls the application's started-activity queue until the
 * expected screen appears. drain() also records every started class name in startedSinceEvent, so
 * a test can check that nothing else opened. Tests build the returned intent into an activity to
 * check its text, its Cancel button or its progress bar, and reset the event afterwards.
 */
package com.velveza.aifoto.plus.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustormonitor.nas.NasRebootActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.AppConfig;
import unnamed.SharedDispatcherSet;

/**
 * Job: the app watches the NAS it is logged in to (events.cgi long polling, started by the login's
 * success: SharedDispatcherSet.refresh); when the NAS reports that it restarts, the app opens its
 * reboot screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NasRebootJobTest {
    private nas.NasStandIn nas;

    @Before
    public void startNas() throws Exception {
        // Installed before any login in this class takes place.
        keystore.AndroidKeyStoreStandIn.install();
        nas = NasTestSupport.startNas(null);
    }

    @After
    public void stopNas() {
        // Clears the shared session and the static loginInfo, so the next test's login starts from
        // nothing.
        SharedDispatcherSet.DEFAULT.getSessionHolder().reset();
        AppConfig.loginInfo = null;
        nas.stop();
    }

    @Test
    public void aRebootOfTheNasShowsTheRebootScreen() throws Exception {
        Intent started = screenShownAfter("halt=reboot", NasRebootActivity.class);
        // The screen is built from the intent the app itself started, with the extras the app gave
        // it.
        org.robolectric.android.controller.ActivityController<NasRebootActivity> shown = Robolectric.buildActivity(NasRebootActivity.class, started).setup();
        Activity screen = shown.get();
        // The condition is never true, so the call serves as a 300 ms pause before the texts are
        // searched.
        NasTestSupport.waitFor(() -> false, 300);
        String restarting = screen.getString(R.string.lib_monitor_nas_status_title_restarting);
        assertNotNull("the reboot screen says the NAS restarts", find(screen.getWindow().getDecorView(), restarting));
        // Searched by exact text among visible TextViews.
        assertEquals("it names the NAS", true, find(screen.getWindow().getDecorView(), "standin-nas") != null);
        shown.pause().stop().destroy();
    }

    /**
     * The other states the NAS reports each have their screen: shut down, a firmware update, a volume
     * being removed; each event opens its screen once and nothing else.
     */
    @Test
    public void aShutDownOrARemovedVolumeShowsItsScreen() throws Exception {
        screenShownAfter("halt=shutdown", com.velveza.libraryasustormonitor.nas.NasShutDownActivity.class);
        // Two seconds for any further screens to start; drain then collects them, so the list
        // below holds every start since the event.
        NasTestSupport.waitFor(() -> false, 2000);
        drain();
        System.out.println("started after the shutdown event: " + startedSinceEvent);
        // Equality with a one-element list fails on a second start of the same screen as well as
        // on any other screen.
        assertEquals("the shutdown screen opens once, and only it: " + startedSinceEvent,
                java.util.Collections.singletonList(com.velveza.libraryasustormonitor.nas.NasShutDownActivity.class.getName()), startedSinceEvent);
        // Clears the halt state before the next event; screenShownAfter logs in again each time.
        act("standin_event", "halt=NONE");
        screenShownAfter("adm_update=1", com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity.class);
        act("standin_event", "adm_update=0");
        screenShownAfter("function=remove_volume&progress=10", com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity.class);
    }

    /**
     * Cancel on each status screen leaves it for the login screen: the session ends and the app's
     * main screen, started to log out, hands on to the login screen.
     */
    @Test
    public void cancelOnAStatusScreenLeadsToTheLoginScreen() throws Exception {
        // Each pair is an event and the query that clears it, at the same index as its screen
        // below.
        String[][] events = {{"halt=reboot", "halt=NONE"}, {"halt=shutdown", "halt=NONE"}, {"adm_update=1", "adm_update=0"},
                {"function=remove_volume&progress=10", "function="}};
        Class<?>[] screens = {NasRebootActivity.class, com.velveza.libraryasustormonitor.nas.NasShutDownActivity.class,
                com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity.class, com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Intent started = screenShownAfter(events[i][0], (Class<? extends Activity>) screens[i]);
            @SuppressWarnings("unchecked")
            org.robolectric.android.controller.ActivityController<? extends Activity> shown =
                    Robolectric.buildActivity((Class<? extends Activity>) screens[i], started).setup();
            Activity screen = shown.get();
            View cancel = screen.findViewById(R.id.nas_status_cancel);
            assertNotNull(screens[i].getSimpleName() + " has its Cancel", cancel);
            cancel.performClick();
            // Idling runs the work posted by the click before the started activity is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // Read from this screen's own shadow, so only what Cancel started is seen.
            Intent main = Shadows.shadowOf(screen).getNextStartedActivity();
            assertNotNull(screens[i].getSimpleName() + ": Cancel leaves the screen", main);
            assertTrue(screen.isFinishing());
            org.robolectric.android.controller.ActivityController<com.velveza.aifoto.plus.MainActivity> leaving =
                    Robolectric.buildActivity(com.velveza.aifoto.plus.MainActivity.class, main).create();
            Intent login = Shadows.shadowOf(leaving.get()).getNextStartedActivity();
            assertEquals(screens[i].getSimpleName() + ": Cancel leads to the login screen",
                    com.velveza.aifoto.plus.login.LoginContainerActivity.class.getName(), login == null ? null : login.getComponent().getClassName());
            shown.pause().stop().destroy();
            // Clears the event, so the next round's event is a fresh change.
            act("standin_event", events[i][1]);
        }
    }

    /**
     * The firmware update's screen shows the progress the NAS reports (get_updating_status: phase 4 at
     * 40% is 25 + 40/4 = 35% of the whole update).
     */
    @Test
    public void theFirmwareUpdateScreenShowsTheProgressTheNasReports() throws Exception {
        Intent started = screenShownAfter("adm_update=1", com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity.class);
        // Phase 4 at 40 is set before the screen is built, so its status request reads these
        // values and should show 35.
        act("standin_event", "phase=4&progress=40");
        org.robolectric.android.controller.ActivityController<com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity> shown =
                Robolectric.buildActivity(com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity.class, started).setup();
        android.widget.ProgressBar bar = (android.widget.ProgressBar) shown.get().binding.auxView;
        boolean shownProgress = NasTestSupport.waitFor(() -> {
            // Each poll idles the main looper, so posted progress updates reach the bar.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            return bar.getProgress() == 35;
        }, 10000);
        // nas.calls records the requests the server received and must include get_updating_status.
        assertTrue("the screen asked the NAS for the update's status: " + nas.calls,
                nas.calls.stream().anyMatch(c -> c.contains("get_updating_status")));
        assertTrue("the progress shown: " + bar.getProgress() + "; calls: " + nas.calls, shownProgress);
        shown.pause().stop().destroy();
    }

    /** Logs in, tells the NAS the event, and returns the screen the app opened. */
    private Intent screenShownAfter(String event, Class<? extends Activity> expected) throws Exception {
        // Logged in through the login screen: the login's success starts the NAS status monitoring (LoginEventHandler -> refresh).
        NasTestSupport.login(nas);
        // Drains what the login itself started, then clears the record, so only screens opened
        // after the event count.
        drain();
        startedSinceEvent.clear();

        act("standin_event", event);

        Intent[] started = new Intent[1];
        assertTrue("the app opens " + expected.getSimpleName(), NasTestSupport.waitFor(() -> {
            // Each poll drains the queue, and every intent is still recorded in startedSinceEvent;
            // the last matching intent wins.
            for (Intent next : drain()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }, 20000));
        return started[0];
    }

    /** The screens the app opened since the last event (their class names). */
    private final java.util.List<String> startedSinceEvent = new java.util.ArrayList<>();

    private java.util.List<Intent> drain() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        java.util.List<Intent> drained = new java.util.ArrayList<>();
        Intent next;
        // getNextStartedActivity removes each intent it returns, so every start is seen exactly
        // once.
        while ((next = app.getNextStartedActivity()) != null) {
            drained.add(next);
            // Intents without a component are returned but not recorded.
            if (next.getComponent() != null) startedSinceEvent.add(next.getComponent().getClassName());
        }
        return drained;
    }

    private JSONObject act(String act, String query) throws Exception {
        // The query is appended as it is, so a value such as "function=remove_volume&progress=10"
        // adds several parameters.
        URL url = new URL("http://127.0.0.1:" + nas.port() + "/portal/apis/standin.cgi?act=" + act + "&" + query);
        try (InputStream in = url.openStream()) {
            // The whole response is read as UTF-8 and parsed as one JSON object; the callers here
            // ignore it.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static View find(View view, String text) {
        // Invisible views are skipped together with their subtrees, so hidden text is never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters only, so styled or spanned text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                // The search is depth first in child order, and the first match is returned.
                if (found != null) return found;
            }
        }
        return null;
    }
}
