/*
 * Callback that ignores every value except an ApiResult, whose error code and message are passed
 * with the activity to LazyHolder.showError. It always returns Unit.
 */
package unnamed;

import android.app.Activity;

/**
 * The NAS status screens' observer of the reboot status (kind 1: NasRebootActivity, as
 * UpdateStatusObserver kind 2 on the update screen): a lost login or another failure the view
 * model posts (ApiResult) is shown to the user.
 */
public final class RebootStatusHandler implements DataCallback {
    public final int kind;
    public final Activity activity;

    public RebootStatusHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Any other value, null included, passes through with no effect, since instanceof is false
        // for null.
        if (value instanceof ApiResult) {
            ApiResult result = (ApiResult) value;
            LazyHolder.showError(result.errorCode, activity, result.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
