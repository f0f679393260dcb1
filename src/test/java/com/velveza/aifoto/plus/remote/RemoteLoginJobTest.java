/*
 * Drives login by cloud id against two local servers: the NAS from NasTestSupport and
 * relay.LookupStandIn. LookupStandIn answers cloud-id look-ups, relays requests, and records each
 * relayed path in relayed and each signalling path in signalled. setUp puts one JPEG in the NAS
 * folder, loads the look-up settings and maps three cloud ids to the NAS port with different route
 * offers. It then starts the look-up server and points the app at it through two system
 * properties. The tests log in through the login screen and judge the result by the started
 * intent, the dialog text and those two recordings.
 */
package com.velveza.aifoto.plus.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.SparseArray;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * Job: log in by the NAS's cloud id. The person types the cloud id where the address goes; the app
 * looks it up at the cloud-id service (the look-up stand-in, its address given by the setting
 * velveza.ezconnect.url), the typed name itself answers nowhere, so the relay route wins: the
 * login reaches MainActivity through the relay and the timeline's calls then go through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteLoginJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Both servers are started anew in setUp and stopped in tearDown, so each test begins with
     * empty recordings.
     */
    private nas.NasStandIn nas;
    private relay.LookupStandIn lookup;

    @Before
    public void setUp() throws Exception {
        Path photos = temp.newFolder("photos").toPath();
        // The single JPEG gives the NAS exactly one photo, which the timeline size assertion
        // relies on.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.createGraphics().setColor(Color.ORANGE);
        ImageIO.write(image, "jpg", photos.resolve("harbour.jpg").toFile());
        nas = NasTestSupport.startNas(photos);
        Properties settings = new Properties();
        // The relative path resolves against the working directory.
        try (java.io.Reader reader = java.nio.file.Files.newBufferedReader(Paths.get("stubs/relay/lookup.properties"))) {
            settings.load(reader);
        }
        // Each nas.<id> key maps a cloud id to a host and port. The port is known only now that
        // the NAS has started, so setProperty replaces any value the file held.
        settings.setProperty("nas.standinnas", "127.0.0.1:" + nas.port());
        // the same NAS under two more cloud ids whose look-up offers only a WebRTC peer, or only P2P access
        settings.setProperty("nas.rtcnas", "127.0.0.1:" + nas.port());
        settings.setProperty("relay.rtcnas", "false");
        settings.setProperty("rtc.rtcnas", "true");
        settings.setProperty("nas.p2pnas", "127.0.0.1:" + nas.port());
        settings.setProperty("relay.p2pnas", "false");
        settings.setProperty("p2p.p2pnas", "true");
        lookup = new relay.LookupStandIn(settings);
        // Port 0 lets the server pick a free port, which is read back through lookup.port() for
        // the URLs below.
        lookup.start(0);
        // System properties are process-wide, which is why tearDown clears both of them.
        System.setProperty("velveza.ezconnect.url", "http://127.0.0.1:" + lookup.port() + "/v2/ez_connect/");
        // the code's relay names point at the look-up stand-in's relay
        System.setProperty("velveza.relay.url", "http://127.0.0.1:" + lookup.port() + "/relay/");
    }

    @After
    public void tearDown() {
        NasTestSupport.logOut(); // the session ends before the stand-ins stop (else its long-polling runs on into the next test)
        System.clearProperty("velveza.ezconnect.url");
        System.clearProperty("velveza.relay.url");
        lookup.stop();
        nas.stop();
    }

    /**
     * Collects the names of the NasMedia entries among the photo fragment's section items and
     * skips other BaseItem kinds. It returns an empty list while the items are still null. The
     * wait in the login test treats a null name as not ready.
     */
    static List<String> mediaNames(MainActivity main) {
        List<String> names = new ArrayList<>();
        SparseArray items = main.photoFragment.getViewModel().sectionItems;
        if (items == null) return names;
        for (int i = 0; i < items.size(); i++) {
            BaseItem item = (BaseItem) items.valueAt(i);
            if (item instanceof NasMedia) names.add(((NasMedia) item).getName());
        }
        return names;
    }

    @Test
    public void loginByCloudIdGoesThroughTheRelay() {
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "standinnas", nas.port(), "admin", "admin1234");
        // Waits up to 40 seconds for the login screen to start its next activity. A null result is
        // compared as null below instead of throwing.
        Intent main = NasTestSupport.nextStarted(screen, 40000);
        System.out.println("relayed during login: " + lookup.relayed + "; dialog: " + NasTestSupport.dialogText());
        assertEquals(MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
        // Both conditions must hold: the exact POST path, and at least one path that starts with
        // act=identify. Other relayed calls do not affect the check.
        assertTrue("the login went through the relay: " + lookup.relayed,
                lookup.relayed.contains("standinnas/portal/apis/login.cgi") // the POST of act=login (its fields in the body)
                        && lookup.relayed.stream().anyMatch(p -> p.startsWith("standinnas/portal/apis/login.cgi?act=identify")));

        // The recording's size at this point separates the login calls from the calls made once
        // MainActivity runs.
        int before = lookup.relayed.size();
        System.out.println("address after login: " + unnamed.AppConfig.getIpUrl2());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Builds MainActivity from the intent the login screen started, then waits until at least
        // one NasMedia with a name appears.
        NasTestSupport.waitFor(() -> !mediaNames(activity).isEmpty() && !mediaNames(activity).contains(null), 20000);
        System.out.println("relayed after MainActivity: " + lookup.relayed + "; address: " + unnamed.AppConfig.getIpUrl2());
        // the timeline shows the NAS's one photo (its name is the timeline job's to check)
        assertEquals(mediaNames(activity).toString(), 1, mediaNames(activity).size());
        List<String> relayed = new ArrayList<>(lookup.relayed); // a copy: the relay goes on meanwhile
        // Starting the sub-list at before keeps only the calls made after the login.
        List<String> after = relayed.subList(before, relayed.size());
        assertTrue("the timeline's calls went through the relay: " + after,
                after.stream().anyMatch(p -> p.startsWith("standinnas/apps/photogallery/photoGallery.cgi?act=timeline"))); // Span, and Showlist unless cached
        // the timeline shows the banner when it is laid out anew: here on leaving a selection
        SparseArray items = activity.photoFragment.getViewModel().sectionItems;
        // Takes the key of the first NasMedia, which the lookups below use as an adapter position.
        // It stays -1 if there is none, and then those lookups fail.
        int at = -1;
        for (int i = 0; i < items.size() && at < 0; i++) if (items.valueAt(i) instanceof NasMedia) at = items.keyAt(i);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.velveza.aifoto.plus.R.id.recyclerView_timeLine);
        int row = at;
        // A view holder exists only for a row that has been laid out, so the list scrolls first
        // and the wait allows up to 5 seconds for layout.
        list.scrollToPosition(row);
        NasTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null, 5000);
        // The long click starts a selection and back ends it. Idling the main looper runs the
        // resulting layout work before the banner is checked.
        list.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("the relay banner shows", android.view.View.VISIBLE, activity.getBinding().relayNotice.getVisibility());
        // and still after another tab and back to the timeline
        activity.findViewById(com.velveza.aifoto.plus.R.id.navigation_album).performClick();
        activity.findViewById(com.velveza.aifoto.plus.R.id.navigation_photo).performClick();
        assertEquals(android.view.View.VISIBLE, activity.getBinding().relayNotice.getVisibility());
    }

    /**
     * A look-up that offers only a WebRTC peer takes the WebRTC route (the signal socket is opened at
     * the look-up's signaling address); this host has no WebRTC library, so the login ends in the
     * app's error. One that offers only P2P access has no route and ends in the app's error too.
     */
    @Test
    public void aWebRtcOrP2pOnlyLookUpEndsInTheAppsError() {
        // A fixed ANDROID_ID makes the signalling path predictable: the assertion below expects it
        // under /device/ followed by this id.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        String failed = screen.getString(com.velveza.aifoto.plus.R.string.dialog_title_login_failed);
        NasTestSupport.typeAndLogin(screen, "rtcnas", nas.port(), "admin", "admin1234");
        // The wait result is kept instead of asserted at once, so the dialog and the signalled
        // list are still printed on failure.
        boolean shown = NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(failed), 40000);
        System.out.println("WebRTC-only dialog: " + NasTestSupport.dialogText() + "; signalled: " + lookup.signalled);
        assertTrue("the WebRTC route was taken: " + lookup.signalled, lookup.signalled.stream().anyMatch(p -> p.startsWith("/device/a1b2c3d4e5f60718")));
        // Besides the login-failed title, the dialog must contain the text (8888).
        assertTrue("the app shows its login-failed dialog: " + NasTestSupport.dialogText(), shown && NasTestSupport.dialogText().contains("(8888)"));
        // The first dialog is closed before the second login, so the next wait reads the second
        // attempt's dialog.
        NasTestSupport.clickDialogButton(screen.getString(com.velveza.aifoto.plus.R.string.ok));

        screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "p2pnas", nas.port(), "admin", "admin1234");
        shown = NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(failed), 40000);
        System.out.println("P2P-only dialog: " + NasTestSupport.dialogText());
        assertTrue("the app shows its login-failed dialog: " + NasTestSupport.dialogText(), shown);
        // relayed stays empty across both attempts because neither id gets the relay route.
        assertTrue("nothing was relayed", lookup.relayed.isEmpty());
        Intent next;
        LoginContainerActivity last = screen;
        // Each getNextStartedActivity call removes one intent, so the loop drains all activities
        // the last screen started and ends. None of them may be MainActivity.
        while ((next = Shadows.shadowOf(last).getNextStartedActivity()) != null) {
            assertTrue("MainActivity was not started", !next.getComponent().getClassName().equals(MainActivity.class.getName()));
        }
    }

    @Test
    public void unknownCloudIdShowsTheLoginFailedError() {
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "nosuchnas", nas.port(), "admin", "admin1234");
        String failed = screen.getString(com.velveza.aifoto.plus.R.string.dialog_title_login_failed);
        // the app reports the failed look-up with the look-up's address used for that id
        String used = "127.0.0.1:" + lookup.port() + "/v2/ez_connect/nosuchnas";
        // Both texts must appear, so an unrelated failure dialog does not pass.
        boolean shown = NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(failed) && NasTestSupport.dialogText().contains(used), 40000);
        System.out.println("unknown cloud id dialog: " + NasTestSupport.dialogText());
        assertTrue("the app shows its login-failed dialog: " + NasTestSupport.dialogText(), shown);
        assertTrue("nothing was relayed", lookup.relayed.isEmpty());
        // A null intent is accepted because a failed login may start nothing at all.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue("MainActivity was not started: " + next, next == null || !next.getComponent().getClassName().equals(MainActivity.class.getName()));
    }
}
