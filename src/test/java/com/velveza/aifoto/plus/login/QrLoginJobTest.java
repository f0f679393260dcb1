package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustorqrscanner.ui.VelvezaQrScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job: log in by scanning the NAS's QR code. The login screen's QR button opens the scanner; the
 * scanner's answer (RESULT_OK with the scanned text as "qr", as ScannerContent gives it: the camera
 * itself can't run here) fills the login form with the NAS's address, port and scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class QrLoginJobTest {

    @Test
    public void scannedCodeFillsTheLoginForm() {
        NasTestSupport.forgetSavedLoginDatabases();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        screen.findViewById(R.id.btn_qr_scanner).performClick();
        Intent scan = NasTestSupport.nextStarted(screen, 5000);
        assertNotNull("the QR button opens the scanner", scan);
        assertEquals(VelvezaQrScannerActivity.class.getName(), scan.getComponent().getClassName());

        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr", "http://mynas.local:40319"));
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
}
