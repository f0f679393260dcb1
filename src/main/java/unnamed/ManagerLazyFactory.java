/*
 * A Function0 whose invoke builds a new object on every call, chosen by kind; caching the result
 * is left to the lazy holder that calls it.
 */
package unnamed;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of ServerManagerActivity: kind 0 inflates and binds its layout, any other kind
 * makes the back callback that leaves select mode.
 */
public final class ManagerLazyFactory implements Function0 {
    public final ServerManagerActivity activity;
    public final int kind;

    public ManagerLazyFactory(ServerManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Inflated with no parent and without attaching, so nothing appears on screen
                // until the binding's root is set as the activity's content.
                return ActivityServerManagerBinding.bind(
                        this.activity.getLayoutInflater().inflate(R.layout.activity_server_manager, null, false));
            default:
                // Starts disabled; updateBackCallback enables it while the list is in select mode.
                return new BackPressCallback(15, this.activity);
        }
    }
}
