/*
 * Lazily supplies one object for a task-list fragment, chosen by kind. Each view-model branch
 * builds a ViewModelProvider from the fragment's own store, default factory and creation extras,
 * derives the default key from the model class's qualified name and fetches by that key, so
 * repeated calls return the instance already in the fragment's store. The click-listener branches
 * instead create a new listener on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * Builds one object per kind: 0 upload, 1 backup, 2 transfer and any other value free-up-space view
 * models; 3 and 4 build click listeners.
 */
public final class ViewModelSupplier2 implements Function0 {
    /**
     * Selects the object that invoke builds; values outside 0 to 4, including negatives, fall to
     * the free-up-space branch.
     */
    public final int kind;
    /**
     * Supplies the view-model store, factory and extras, so the view models are scoped to this
     * fragment rather than to its activity.
     */
    public final TaskListFragment owner;

    public ViewModelSupplier2(TaskListFragment taskCardHost, int i) {
        this.kind = i;
        this.owner = taskCardHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.Fragment owner = this.owner;
                // The provider is rebuilt on every call, but the store it reads persists with the
                // fragment, so only the first call for a key creates the model.
                androidx.lifecycle.ViewModelStore viewModelStore = owner.getViewModelStore();
                Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                androidx.lifecycle.ViewModelProvider resolver = new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UploadCardViewModel.class);
                // A null qualified name marks a local or anonymous class, which cannot serve as a
                // key, so the branch throws.
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Example key:
                // androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.UploadCardViewModel; get
                // creates the model through the factory only when that key is absent from the
                // store.
                return (UploadCardViewModel) resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
            }
            // Same lookup as kind 0, for BackupViewModel, so it shares the fragment's store and
            // key scheme.
            case 1: {
                androidx.fragment.app.Fragment owner2 = this.owner;
                androidx.lifecycle.ViewModelStore viewModelStore2 = owner2.getViewModelStore();
                Factory defaultViewModelProviderFactory2 = owner2.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras2 = owner2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory2, "factory");
                androidx.lifecycle.ViewModelProvider resolver2 = new androidx.lifecycle.ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2, defaultViewModelCreationExtras2);
                KClass modelClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupViewModel.class);
                String qualifiedName2 = modelClass2.getQualifiedName();
                if (qualifiedName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (BackupViewModel) resolver2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass2));
            }
            // Same lookup, for TransferViewModel.
            case 2: {
                androidx.fragment.app.Fragment owner3 = this.owner;
                androidx.lifecycle.ViewModelStore viewModelStore3 = owner3.getViewModelStore();
                Factory defaultViewModelProviderFactory3 = owner3.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras3 = owner3.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory3, "factory");
                androidx.lifecycle.ViewModelProvider resolver3 = new androidx.lifecycle.ViewModelProvider(viewModelStore3, defaultViewModelProviderFactory3, defaultViewModelCreationExtras3);
                KClass modelClass3 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransferViewModel.class);
                String qualifiedName3 = modelClass3.getQualifiedName();
                if (qualifiedName3 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (TransferViewModel) resolver3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName3), kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass3));
            }
            // Kinds 3 and 4 return a fresh listener on each call, differing only in the int passed
            // along with the fragment.
            case 3:
                return new TaskCardClickListener(this.owner, 0);
            case 4:
                return new TaskCardClickListener(this.owner, 1);
            // Same lookup, for FreeUpSpaceViewModel; reached for any kind not matched above.
            default: {
                androidx.fragment.app.Fragment owner4 = this.owner;
                androidx.lifecycle.ViewModelStore viewModelStore4 = owner4.getViewModelStore();
                Factory defaultViewModelProviderFactory4 = owner4.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras4 = owner4.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory4, "factory");
                androidx.lifecycle.ViewModelProvider resolver4 = new androidx.lifecycle.ViewModelProvider(viewModelStore4, defaultViewModelProviderFactory4, defaultViewModelCreationExtras4);
                KClass modelClass4 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FreeUpSpaceViewModel.class);
                String qualifiedName4 = modelClass4.getQualifiedName();
                if (qualifiedName4 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The cast matches the class used to build the key, so any model stored under this
                // key must be a FreeUpSpaceViewModel.
                return (FreeUpSpaceViewModel) resolver4.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName4), kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass4));
            }
        }
    }
}
