package unnamed;

import kotlin.jvm.functions.Function0;

import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;

/**
 * Supplies the view model lazy of SetUploadSourceActivity with the activity's own parts: kind 0
 * the default factory, kind 1 the view model store, any other kind the default creation extras.
 */
public final class UploadSourceViewModelProducer implements Function0 {
    public final int kind;
    public final SetUploadSourceActivity activity;

    public UploadSourceViewModelProducer(SetUploadSourceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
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
