/*
 * Shows an OK dialog for a numeric error code, guarded by a lazily created ReentrantLock from
 * ServiceFactory(27). When another thread holds the lock, the call returns and shows nothing. The
 * message comes from string resources chosen by code and falls back to the caller's string2 when
 * the resolved text is empty. The dialog receives the code as text together with a
 * DialogClickListener(2).
 */
package unnamed;

import android.app.Activity;

import com.velveza.aifoto.plus.R;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class LazyHolder {

    public static final kotlin.Lazy errorMessages;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(27);
        errorMessages = LazyKt.lazy(serviceFactory);
    }

    /** The same lazy lock under the name the error dialog's OK button releases it by (DialogClickListener). */
    public static final kotlin.Lazy lock = errorMessages;

    public static void showError(int n, Activity activity, String string2) {
        String string3;
        // tryLock never waits. Because the lock is reentrant, a thread that already holds it
        // acquires it again and raises the hold count.
        boolean bl = ((ReentrantLock) errorMessages.getValue()).tryLock();
        if (!bl) return;
        switch (n) {
            default: {
                // Codes without their own case go through ErrorReporter.describe, and its generic
                // unknown-error text is replaced by the general an-error-has-occurred text.
                string3 = ErrorReporter.describe(activity, n);
                bl = Intrinsics.areEqual(string3, activity.getString(R.string.error_general_msg_unknow_error));
                if (bl) {
                    string3 = activity.getString(R.string.error_general_msg_an_error_has_occurred);
                }
                Intrinsics.checkNotNull(string3);
                break;
            }
            // For example, 9300 and 5005 both map to the unable-to-obtain-file-list text, while
            // 5301, 5052, 5022, 5023 and 50221 map to the general error text.
            case 9300: {
                string3 = activity.getString(R.string.error_unable_to_obtain_file_folder_list);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                break;
            }
            case 5401: {
                string3 = activity.getString(R.string.error_default_upload_shared_folder_cannot_be_removed);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                break;
            }
            case 5301: 
            case 5052: {
                string3 = activity.getString(R.string.error_general_msg_an_error_has_occurred);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                break;
            }
            case 50221: 
            case 5022: 
            case 5023: {
                string3 = activity.getString(R.string.error_general_msg_an_error_has_occurred);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                break;
            }
            case 5005: {
                string3 = activity.getString(R.string.error_unable_to_obtain_file_folder_list);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                break;
            }
        }
        // Only an empty resolved message falls back to string2.
        String message = string3.length() == 0 ? string2 : string3;
        DialogClickListener listener = new DialogClickListener(2);
        DialogHelper.showOkDialog(activity, String.valueOf(n), message, listener);
    }
}
