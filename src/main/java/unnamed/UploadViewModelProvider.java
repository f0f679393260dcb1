/*
 * Supplies a value for an UploadTaskDetailActivity on demand, chosen by kind. Kind 0 fetches the
 * activity's LoaderViewModel through a provider built from the activity's store, default factory
 * and default creation extras. Any other kind returns a new ItemClickListener bound to the
 * activity, so each call of that branch creates a fresh listener.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class UploadViewModelProvider implements Function0 {
    public final int kind;
    public final UploadTaskDetailActivity activity;

    public UploadViewModelProvider(UploadTaskDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = UploadTaskDetailActivity.classInitFlag;
                UploadTaskDetailActivity uploadTaskDetailActivity = this.activity;
                androidx.lifecycle.ViewModelStore store = uploadTaskDetailActivity.getViewModelStore();
                Factory factory = uploadTaskDetailActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultCreationExtras = uploadTaskDetailActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                ModelProvider provider = Exceptions.createProvider(defaultCreationExtras, "defaultCreationExtras", store, factory, defaultCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(LoaderViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // The lookup key is built from the class's qualified name, so a class without one
                // cannot be stored.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key joins androidx's ViewModelProvider default-key prefix with the qualified
                // name, which is the same key the standard provider uses for that class.
                return (LoaderViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            default:
                int i2 = UploadTaskDetailActivity.classInitFlag;
                // The 4 is passed on as the listener's own mode value.
                return new ItemClickListener(4, this.activity);
        }
    }
}
