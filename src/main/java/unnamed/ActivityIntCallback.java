/*
 * Routes an Integer result to one of two static BaseActivity handlers, chosen by the index fixed
 * at construction. It returns Unit so that it can serve as a Kotlin function value.
 */
package unnamed;

import com.velveza.aifoto.plus.BaseActivity;
import kotlin.Unit;

public final class ActivityIntCallback implements ResultCallback2 {

    public final int index;
    public final BaseActivity activity;

    public ActivityIntCallback(BaseActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        // Index 0 goes to onPermissionResult. Every other value, such as 1 or -1, falls to
        // notifyPermissionGranted.
        switch (i) {
            case 0:
                BaseActivity.onPermissionResult(baseActivity, intValue);
                break;
            default:
                BaseActivity.notifyPermissionGranted(baseActivity, intValue);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
