/*
 * One class stands in for three suppliers that a view-model lazy needs from its activity, chosen
 * by kind. Each call reads the activity again, so the result reflects the activity's state at that
 * moment. Any kind other than 0 or 1, for example 2 or 7, yields the creation extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a screen's view model lazy with the activity's own parts (NasFirmwareUpdateActivity,
 * NasRebootActivity, NasRemoveVolumeActivity, EditServerActivity, ServerListActivity,
 * PasswordChangeActivity, SetUploadSourceActivity, PrivacyActivity, SupportActivity, TermOfUseActivity):
 * kind 0 the default factory, kind 1 the view model store, any other kind the default creation
 * extras.
 */
public final class ViewModelFactoryLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelFactoryLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                // The activity's store throws IllegalStateException if it is asked for before the
                // activity is attached to its application.
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
