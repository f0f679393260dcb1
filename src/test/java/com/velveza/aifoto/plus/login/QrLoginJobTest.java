package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.settings.AboutLibrariesJobTest;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.velveza.libraryasustorqrscanner.ui.VelvezaQrScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNsdManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Job: log in by scanning the NAS's QR code. The login screen's QR button opens the scanner screen,
 * which shows its guide; a code the scanner reads (the host has no camera: the test hands the code
 * to the screen's view model as the camera's analyser does) ends the scanner with the code as
 * ScannerContent gives it back, and the login screen fills the form with the NAS's address, port and
 * scheme. The code of a NAS already saved logs in with its saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class QrLoginJobTest {

    @Test
    public void scannedCodeFillsTheLoginForm() {
        NasTestSupport.forgetSavedLoginDatabases();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        scan(screen, "http://mynas.local:40319");

        EditText host = screen.findViewById(R.id.editText_host);
        assertTrue("the scanned NAS fills the form: " + host.getText(),
                NasTestSupport.waitFor(() -> "mynas.local".equals(host.getText().toString()), 10000));
        assertEquals("40319", ((EditText) screen.findViewById(R.id.editText_port)).getText().toString());
        assertTrue("http, not https", !((CompoundButton) screen.findViewById(R.id.switch_https)).isChecked());
    }

    @Test
    public void codeOfNoNasShowsTheScanErrorAndTryAgainReopensTheScanner() {
        NasTestSupport.forgetSavedLoginDatabases();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        screen.findViewById(R.id.btn_qr_scanner).performClick();
        Intent scan = NasTestSupport.nextStarted(screen, 5000);
        assertNotNull("the QR button opens the scanner", scan);

        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr", "https://example.com/not-a-nas"));
        String unsuccessful = screen.getString(R.string.lib_velveza_login_dialog_title_scan_unsuccessful);
        assertTrue("the scan-unsuccessful dialog shows: " + NasTestSupport.dialogText(),
                NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(unsuccessful), 10000));
        assertTrue(NasTestSupport.clickDialogButton(screen.getString(R.string.lib_velveza_login_dialog_action_try_again)));
        Intent again = NasTestSupport.nextStarted(screen, 5000);
        assertEquals("try again reopens the scanner", VelvezaQrScannerActivity.class.getName(), again == null ? null : again.getComponent().getClassName());
    }

    /** MediaStore's image read as on a phone (Robolectric's answers a bitmap for any Uri). */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImageMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = ShadowImageMedia.class)
    public void unreadablePickedImageShowsTheScanError() {
        NasTestSupport.forgetSavedLoginDatabases();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        screen.findViewById(R.id.btn_qr_scanner).performClick();
        Intent scan = NasTestSupport.nextStarted(screen, 5000);
        assertNotNull("the QR button opens the scanner", scan);

        // the scanner ends with an image picked from the gallery that cannot be read
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///no/such/code.png")));
        String unsuccessful = screen.getString(R.string.lib_velveza_login_dialog_title_scan_unsuccessful);
        assertTrue("the scan-unsuccessful dialog shows: " + NasTestSupport.dialogText(),
                NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(unsuccessful), 10000));
    }

    @Test
    public void codeOfASavedNasLogsInWithItsSavedLogin() throws Exception {
        String serial = "AS6404T0123";
        scanCodeOfSavedNas(serial, unnamed.Unit.INSTANCE.hashToHex(serial).trim());
    }

    @Test
    public void codeWithALeadingZeroLogsInWithItsSavedLogin() throws Exception {
        // this serial number's hash begins with a zero, which the NAS's code keeps (16 hex digits)
        scanCodeOfSavedNas("AS6404T0600", "0dd523b6bcee3c0b");
    }

    /** Logs in to a NAS found on the LAN, then scans its code on a new login screen. */
    private static void scanCodeOfSavedNas(String serial, String code) throws Exception {
        nas.NasStandIn nas = NasTestSupport.startNas(null);
        try {
            // the NAS is found on the LAN (its serial number in its TXT record) and logged in to
            // from the server list
            LoginContainerActivity screen = NasTestSupport.openLoginScreen();
            announceOnLan(screen, "OfficeNAS", nas.port(), serial);
            View serverList = screen.findViewById(R.id.btn_server_list);
            assertTrue(NasTestSupport.waitFor(() -> serverList.getVisibility() == View.VISIBLE, 10000));
            serverList.performClick();
            Intent listIntent = NasTestSupport.nextStarted(screen, 5000);
            ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, listIntent).setup().get();
            RecyclerView rows = list.getBinding().recyclerView;
            assertTrue(NasTestSupport.waitFor(() -> NasTestSupport.screenText(list).contains("OfficeNAS"), 10000));
            rows.getChildAt(1).performClick();
            Shadows.shadowOf(screen).receiveResult(listIntent, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
            NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), NasTestSupport.ADMIN, NasTestSupport.ADMIN_PASSWORD);
            Intent main = NasTestSupport.nextStarted(screen, 30000);
            assertEquals(MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
            NasTestSupport.logOut();

            // later, on a new login screen, the NAS's code (its hashed serial number as a .local name)
            LoginContainerActivity again = NasTestSupport.openLoginScreen();
            ((EditText) again.findViewById(R.id.editText_account)).setText("");
            scan(again, "http://" + code + ".local:40319");
            Intent signedIn = NasTestSupport.nextStarted(again, 30000);
            assertEquals("the saved login signs in", MainActivity.class.getName(), signedIn == null ? null : signedIn.getComponent().getClassName());
            assertEquals(NasTestSupport.ADMIN, ((EditText) again.findViewById(R.id.editText_account)).getText().toString());
            assertEquals("the saved address, not the scanned name", "127.0.0.1", ((EditText) again.findViewById(R.id.editText_host)).getText().toString());
        } finally {
            NasTestSupport.logOut();
            nas.stop();
        }
    }

    /**
     * Opens the scanner with the login screen's QR button, checks that its guide shows, lets it read
     * the code and hands its result back to the login screen.
     */
    private static void scan(LoginContainerActivity screen, String code) {
        screen.findViewById(R.id.btn_qr_scanner).performClick();
        Intent intent = NasTestSupport.nextStarted(screen, 5000);
        assertNotNull("the QR button opens the scanner", intent);
        assertEquals(VelvezaQrScannerActivity.class.getName(), intent.getComponent().getClassName());
        VelvezaQrScannerActivity scanner = Robolectric.buildActivity(VelvezaQrScannerActivity.class, intent).setup().get();
        String guide = scanner.getString(R.string.lib_velveza_qr_scanner_title_before_you_scan);
        List<String> shown = new ArrayList<>();
        assertTrue("the scanner shows its guide: " + shown, NasTestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            shown.clear();
            RootForTest root = AboutLibrariesJobTest.composeRoot(scanner.getWindow().getDecorView());
            if (root != null) AboutLibrariesJobTest.texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
            return shown.contains(guide);
        }, 10000));

        // the camera's analyser hands each code it reads to the screen's view model
        unnamed.QrScannerScreenParts.getQrSink((unnamed.PipelineHolder) scanner.scannerController.getValue()).publish(code);
        assertTrue("the scanner ends with the code", NasTestSupport.waitFor(scanner::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());
        Shadows.shadowOf(screen).receiveResult(intent, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
    }

    /** The system's answers to the app's LAN discovery: one NAS at this machine's loopback address. */
    private static void announceOnLan(Activity screen, String name, int port, String serial) throws Exception {
        String type = "_VELVEZA_ADM._tcp.";
        unnamed.NsdDiscoveryManager app = unnamed.NsdDiscoveryManager.instance;
        app.onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        app.onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_START);
        ShadowNsdManager system = Shadow.extract(screen.getApplicationContext().getSystemService(Context.NSD_SERVICE));
        assertTrue(NasTestSupport.waitFor(() -> system.getDiscoveryListeners(type) != null && !system.getDiscoveryListeners(type).isEmpty(), 5000));
        NsdManager.DiscoveryListener discovery = system.getDiscoveryListeners(type).get(0);
        discovery.onDiscoveryStarted(type);
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(name);
        found.setServiceType(type);
        discovery.onServiceFound(found);
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(name);
        resolved.setServiceType("_VELVEZA_ADM._tcp");
        resolved.setHost(InetAddress.getByName("127.0.0.1"));
        resolved.setPort(port);
        resolved.setAttribute("httpPort", String.valueOf(port));
        resolved.setAttribute("isHttpEnabled", "1");
        resolved.setAttribute("hostId", name.toLowerCase());
        resolved.setAttribute("serialNumber", serial);
        system.getServiceInfoCallbacks(found).get(0).onServiceUpdated(resolved);
    }
}
