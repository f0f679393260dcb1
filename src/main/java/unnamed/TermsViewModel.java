/*
 * Application-scoped view model holding one fixed terms-of-use address string, set at
 * construction.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

public final class TermsViewModel extends AndroidViewModel {
    public final String termsUrl;

    public TermsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.termsUrl = "https://www.vendor.example/terms_of_use";
    }
}
