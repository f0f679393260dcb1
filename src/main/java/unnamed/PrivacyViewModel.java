/*
 * View model that exposes a fixed privacy page address as a final field set in the constructor.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model that holds the address of the privacy statement page.
 */
public final class PrivacyViewModel extends AndroidViewModel {
    public final String url;

    public PrivacyViewModel(Application application) {
        super(application);
        // The null check runs after super, which has already received the application.
        Intrinsics.checkNotNullParameter(application, "application");
        // The same page the consent screen opens in the browser.
        this.url = "https://www.photo-storage.example/privacy";
    }
}
