/*
 * AndroidViewModel that keeps the Application it is given and holds no other state.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the support page; the page address is built from its application.
 */
public final class SupportViewModel extends AndroidViewModel {
    public SupportViewModel(Application application) {
        super(application);
        // Throws NullPointerException naming "application" when null is passed, as Kotlin does for
        // a non-null parameter.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
