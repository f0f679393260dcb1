package unnamed;

import kotlin.jvm.functions.Function0;

import com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity;

/**
 * Supplies the view model lazy of NasRemoveVolumeActivity with the activity's own parts: kind 0 the default factory,
 * kind 1 the view model store, any other kind the default creation extras.
 */
public final class RemoveVolumeLambda implements Function0 {
    public final NasRemoveVolumeActivity activity;
    public final int kind;

    public RemoveVolumeLambda(NasRemoveVolumeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
