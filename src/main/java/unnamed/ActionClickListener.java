/*
 * Handles the certificate warning screen's buttons, chosen by kind; any kind other than 0, 1 or 2
 * acts as the accept button. The chain that is shown and accepted comes from
 * CertificateCache.certificates. Accepting copies that chain into
 * CertificateCache.certificateList, then returns RESULT_OK to the activity that started this
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustormonitor.nas.NasCertificateInvalidActivity;

import java.security.cert.X509Certificate;
import java.util.Collections;

/**
 * The buttons of the certificate screen: 0 shows the NAS's certificates, 1 explains the warning,
 * 2 cancels (the login is not continued), 3 continues with the NAS's certificates accepted by the
 * user (the login is started again, see LoginResultHandler).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final NasCertificateInvalidActivity activity;
    public final int kind;

    public ActionClickListener(NasCertificateInvalidActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                showCertificates();
                return;
            case 1:
                // The explanation is followed by the host address on its own line; OK only closes
                // the dialog.
                new AlertDialog.Builder(this.activity)
                        .setTitle(R.string.lib_monitor_error_connection_not_secure)
                        .setMessage(this.activity.getString(R.string.lib_monitor_nas_status_msg_certificate_not_secure_explain)
                                + "\n" + this.activity.getHostAddress())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            case 2:
                // RESULT_CANCELED tells the starting activity that nothing was accepted; the cache
                // is left as it was.
                this.activity.setResult(Activity.RESULT_CANCELED);
                this.activity.finish();
                return;
            default:
                // The certificates the NAS presented are kept as accepted for this run of the app.
                Collections.addAll(CertificateCache.certificateList, (Object[]) CertificateCache.certificates);
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
        }
    }

    /** Subject, issuer and validity of each certificate of the NAS's chain. */
    private void showCertificates() {
        // Example of the text: the host address, then for each certificate a blank line followed
        // by the subject name, the issuer name and "notBefore - notAfter" on three lines.
        StringBuilder text = new StringBuilder(this.activity.getHostAddress());
        for (X509Certificate certificate : CertificateCache.certificates) {
            text.append("\n\n").append(certificate.getSubjectX500Principal().getName())
                    .append("\n").append(certificate.getIssuerX500Principal().getName())
                    .append("\n").append(certificate.getNotBefore()).append(" - ").append(certificate.getNotAfter());
        }
        new AlertDialog.Builder(this.activity)
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
