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
        keystore.AndroidKeyStoreStandIn.install();
        nas = NasTestSupport.startNas(null);
    }

    @After
    public void stopNas() {
        SharedDispatcherSet.DEFAULT.reset();
        AppConfig.loginInfo = null;
        nas.stop();
    }

    @Test
    public void aRebootOfTheNasShowsTheRebootScreen() throws Exception {
        Intent started = screenShownAfter("halt=reboot", NasRebootActivity.class);
        org.robolectric.android.controller.ActivityController<NasRebootActivity> shown = Robolectric.buildActivity(NasRebootActivity.class, started).setup();
        Activity screen = shown.get();
        NasTestSupport.waitFor(() -> false, 300);
        String restarting = screen.getString(R.string.lib_monitor_nas_status_title_restarting);
        assertNotNull("the reboot screen says the NAS restarts", find(screen.getWindow().getDecorView(), restarting));
        assertEquals("it names the NAS", true, find(screen.getWindow().getDecorView(), "standin-nas") != null);
        shown.pause().stop().destroy();
    }

    /** The other states the NAS reports each have their screen: shut down, a firmware update, a volume being removed. */
    @Test
    public void aShutDownOrARemovedVolumeShowsItsScreen() throws Exception {
        screenShownAfter("halt=shutdown", com.velveza.libraryasustormonitor.nas.NasShutDownActivity.class);
        act("standin_event", "halt=NONE");
        screenShownAfter("adm_update=1", com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity.class);
        act("standin_event", "adm_update=0");
        screenShownAfter("function=remove_volume&progress=10", com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity.class);
    }

    /** Logs in, tells the NAS the event, and returns the screen the app opened. */
    private Intent screenShownAfter(String event, Class<? extends Activity> expected) throws Exception {
        // Logged in through the login screen: the login's success starts the NAS status monitoring (LoginEventHandler -> refresh).
        NasTestSupport.login(nas);

        act("standin_event", event);

        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        assertTrue("the app opens " + expected.getSimpleName(), NasTestSupport.waitFor(() -> {
            Intent next;
            while ((next = app.getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }, 20000));
        return started[0];
    }

    private JSONObject act(String act, String query) throws Exception {
        URL url = new URL("http://127.0.0.1:" + nas.port() + "/portal/apis/standin.cgi?act=" + act + "&" + query);
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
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
