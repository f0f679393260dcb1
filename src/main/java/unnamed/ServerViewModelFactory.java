/*
 * Supplies one of three view-model objects from an activity through a no-argument function: kind 0
 * returns the default provider factory, kind 1 the view model store, and any other kind the
 * default creation extras.
 */
package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerViewModelFactory extends Lambda implements Function0 {

    // Selects which of the activity's view-model providers is returned
    public final int kind;

    public final ServerManagerActivity activity;

    public ServerViewModelFactory(ServerManagerActivity serverManagerActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = serverManagerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1 returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
