/*
 * Drives the app's LAN discovery end to end inside Robolectric, playing the system's part by
 * calling the app's own NsdManager listeners by hand. The test first sets up an empty state, then
 * pushes the process lifecycle's ON_CREATE and ON_START events into the discovery observer. It
 * then catches the discovery listener and the service-info callback the app registers with the
 * shadowed NsdManager. Through them it feeds one found service and its resolved address and TXT
 * record. From there the path runs through the login screen's server list button,
 * ServerListActivity's rows, the shared LoginInfoHolder, and back into the login form through an
 * activity result that the test delivers itself.
 */
package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.util.List;

/**
 * Job: find NASes on the LAN by mDNS. When the app comes to the front it asks the system's
 * NsdManager for the NAS services; the system's answers (a NAS found, then its address and TXT
 * record) are given to the app's own listeners as the system would. The NAS then shows in the
 * server list's "local server" section (opened with the login screen's server list button, which
 * shows once there is something to list), and choosing it hands its address to the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class LanDiscoveryJobTest {
    /**
     * Keeps the trailing dot because the shadow looks listeners up by the exact type string the
     * app used when it started discovery; the resolved service further down uses the dotless form
     * instead.
     */
    private static final String TYPE = "_VELVEZA_ADM._tcp.";

    @Test
    public void nasFoundOnTheLanIsListedAndChosen() throws Exception {
        // Clears saved logins first, so the server list button can only become visible because of
        // the NAS found here.
        NasTestSupport.forgetSavedLoginDatabases();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        View serverList = screen.findViewById(R.id.btn_server_list);
        // The button is GONE until the list has something in it, so it shows whether discovery has
        // added an entry.
        assertEquals("nothing saved or found yet: no server list button", View.GONE, serverList.getVisibility());
        // The app's discovery follows the process lifecycle (Global adds it to ProcessLifecycleOwner), which
        // the startup provider starts on a device; Robolectric doesn't run it, so its two events on coming to
        // the front are given to the app's observer as the process lifecycle gives them.
        unnamed.NsdDiscoveryManager app = unnamed.NsdDiscoveryManager.instance;
        app.onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        app.onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_START);
        // The app's discovery code and the test must use the same NsdManager instance, so the test
        // takes it from the application context.
        NsdManager nsd = (NsdManager) screen.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        // The shadow records every listener and callback the app hands to NsdManager, which is how
        // the test reaches the app's own code.
        ShadowNsdManager system = Shadow.extract(nsd);
        // Discovery starts asynchronously after ON_START, so the test polls for up to 5 s until a
        // listener is registered for TYPE.
        assertTrue("the app looks for NAS services on the LAN",
                NasTestSupport.waitFor(() -> system.getDiscoveryListeners(TYPE) != null && !system.getDiscoveryListeners(TYPE).isEmpty(), 5000));
        // Only the first listener is driven, so if the app ever registers two, the second one
        // receives nothing.
        NsdManager.DiscoveryListener discovery = system.getDiscoveryListeners(TYPE).get(0);

        // the system: discovery runs, one NAS answers, then its address and TXT record
        discovery.onDiscoveryStarted(TYPE);
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("LivingRoomNAS");
        found.setServiceType(TYPE);
        // The found service has only a name and type; the app must ask for its address itself,
        // which the next lines check.
        discovery.onServiceFound(found);
        // A non-empty list means the app registered a ServiceInfoCallback for exactly this
        // service, that is, it asked the system to resolve it.
        List<NsdManager.ServiceInfoCallback> resolving = system.getServiceInfoCallbacks(found);
        assertTrue("the app asks for the NAS's address", !resolving.isEmpty());
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName("LivingRoomNAS");
        resolved.setServiceType("_VELVEZA_ADM._tcp"); // a resolved service's type comes without the trailing dot
        resolved.setHost(InetAddress.getByName("127.0.0.2"));
        resolved.setPort(8000);
        // These TXT attributes are what the app reads when it builds the list entry; port 8000
        // appears both as the resolved port and as httpPort.
        resolved.setAttribute("httpPort", "8000");
        resolved.setAttribute("httpsPort", "8001");
        resolved.setAttribute("isHttpEnabled", "1");
        resolved.setAttribute("hostId", "livingroomnas");
        // Delivers the resolved record to the app's first callback, the way the system reports an
        // update.
        resolving.get(0).onServiceUpdated(resolved);

        // the login screen's server list button shows and opens the list
        assertTrue("the server list button shows", NasTestSupport.waitFor(() -> serverList.getVisibility() == View.VISIBLE, 10000));
        serverList.performClick();
        // Waits up to 5 s for the login screen to start another activity and returns that intent,
        // or null if none starts.
        Intent open = NasTestSupport.nextStarted(screen, 5000);
        assertEquals(ServerListActivity.class.getName(), open == null ? null : open.getComponent().getClassName());
        // The started intent is not launched by Robolectric, so the test builds the list activity
        // from it and runs it to the resumed state.
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, open).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        String local = list.getString(R.string.local_server);
        // Needs more than one child because the test treats row 0 as the section heading and row 1
        // as the NAS; the local_server text and the NAS name must both be on screen.
        assertTrue("the NAS shows under the local servers: " + NasTestSupport.screenText(list), NasTestSupport.waitFor(
                () -> rows.getChildCount() > 1 && NasTestSupport.screenText(list).contains(local)
                        && NasTestSupport.screenText(list).contains("LivingRoomNAS"), 10000));

        // choosing it ends the list with the NAS as the login to fill in
        rows.getChildAt(1).performClick();
        // Clicking the row finishes the list at once; no wait is needed.
        assertTrue("the list closes", list.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(list).getResultCode());
        // The row hands the chosen login over through this static holder, not through the result
        // intent alone.
        NasLoginInfoEntity chosen = unnamed.LoginInfoHolder.currentLoginInfo;
        assertNotNull(chosen);
        assertEquals("127.0.0.2", chosen.getHost());
        // 8000 is both setPort's value and the httpPort attribute, so this check does not show
        // which of the two the app used.
        assertEquals("8000", chosen.getPort());
        // The two activities were built separately, so the list's result has to be handed to the
        // login screen by hand, as the framework would on return.
        Shadows.shadowOf(screen).receiveResult(open, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        EditText host = screen.findViewById(R.id.editText_host);
        // The form is filled after the result arrives, so the host field is polled for up to 10 s.
        assertTrue("the login form takes the NAS: " + host.getText(), NasTestSupport.waitFor(() -> "127.0.0.2".equals(host.getText().toString()), 10000));
        // no password is kept for it, so none is shown
        assertEquals("", ((EditText) screen.findViewById(R.id.editText_password)).getText().toString());
    }
}
