/*
 * Gets the scanner activity's PipelineHolder from a ViewModelProvider scoped to the activity,
 * creating it through a custom factory on first use.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velveza.libraryasustorqrscanner.ui.VelvezaQrScannerActivity;

import kotlin.jvm.functions.Function0;

/**
 * Makes the scanner activity's controller (kind 0): its view model (PipelineHolder, kept in the
 * activity's view model store) over the activity's scanner state holder.
 */
public final class ScannerControllerInitializer implements Function0 {
    public final VelvezaQrScannerActivity activity;
    public final int kind;

    public ScannerControllerInitializer(VelvezaQrScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A factory is needed because PipelineHolder takes constructor arguments, the Application
        // and the activity's stateHolder, which a no-argument factory cannot supply.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast holds because this local factory is used only by the get call
                // below, which asks for PipelineHolder.class.
                return (T) new PipelineHolder(activity.getApplication(), activity.stateHolder);
            }
        };
        // get returns the instance already held in the activity's ViewModelStore if there is one,
        // so create runs only when the store lacks it.
        return new ViewModelProvider(activity, factory).get(PipelineHolder.class);
    }
}
