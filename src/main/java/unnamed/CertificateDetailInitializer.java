/*
 * A Function0 that yields one of two lazy values for the certificate screen, chosen by kind.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of CertificateDetailActivity: kind 0 inflates and binds its layout, any other kind
 * gives its view model, kept in the activity's view model store.
 */
public final class CertificateDetailInitializer implements Function0 {
    public final CertificateDetailActivity activity;
    public final int kind;

    public CertificateDetailInitializer(CertificateDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Inflates with no parent, so the layout's root gets no layout params from a
                // container, and the binding wraps that detached root.
                return ActivityCertificateDetailBinding.bind(
                        this.activity.getLayoutInflater().inflate(R.layout.activity_certificate_detail, null, false));
            default:
                // A ViewModelProvider scoped to the activity returns the same CertificateViewModel
                // on every call while the activity's store lives, so repeated invocations share
                // one instance.
                return new ViewModelProvider(this.activity).get(CertificateViewModel.class);
        }
    }
}
