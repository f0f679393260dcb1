/*
 * Function0 that, on each invoke, reads one view-model piece from the activity, chosen by the kind
 * fixed at construction. Kind 0 gives the default provider factory, 1 the ViewModelStore, and any
 * other value the default creation extras.
 */
package unnamed;

import com.velveza.aifoto.plus.gallery.GalleryActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final GalleryActivity activity;
    public final int kind;

    public ViewModelSupplier(GalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
