/*
 * Returns one of four results for a BackupTaskDetailActivity, picked by a kind fixed at
 * construction, so an instance always yields the same sort of value and create() returns whatever
 * invoke() does. Kind 0 asks a lookup built from the activity's ViewModelStore, default factory
 * and default creation extras for a BackupTaskDetailViewModel under a key made from the class's
 * qualified name. Kinds 1 and 2 each return a new BackupTaskDetailCallback for the activity,
 * passing 1 and 0 as its second argument. Any other kind starts a background database load through
 * the activity's view model and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BackupTaskDetailSupplier implements Function0 {
    public final int kind;
    public final BackupTaskDetailActivity activity;

    public BackupTaskDetailSupplier(BackupTaskDetailActivity backupTaskDetailActivity, int i) {
        this.kind = i;
        this.activity = backupTaskDetailActivity;
    }

    /** The name BackupTaskDetailActivity calls: the value of this kind. */
    public final Object create() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        BackupTaskDetailActivity owner = this.activity;
        switch (this.kind) {
            case 0: {
                int stability = BackupTaskDetailActivity.STABILITY;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                // A null store or factory fails here, naming the parameter, before any lookup is
                // built.
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                ViewModelLookup lookup = Outlined.newViewModelProvider(defaultViewModelCreationExtras, "defaultCreationExtras",
                        viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KotlinClassRef classRef = ClassRefs.forClass(BackupTaskDetailViewModel.class);
                String qualifiedName = classRef.getQualifiedName();
                // The key needs a qualified name, so a class without one is rejected with
                // IllegalArgumentException instead of being looked up.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the fixed DefaultKey prefix followed by the qualified name, so every
                // lookup for this class in the same store uses the same key.
                return (BackupTaskDetailViewModel) lookup.obtain(classRef,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
            case 1: {
                int stability = BackupTaskDetailActivity.STABILITY;
                return new BackupTaskDetailCallback(owner, 1);
            }
            case 2: {
                int stability = BackupTaskDetailActivity.STABILITY;
                return new BackupTaskDetailCallback(owner, 0);
            }
            default: {
                int stability = BackupTaskDetailActivity.STABILITY;
                BackupTaskDetailViewModel viewModel = owner.getViewModel();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The load runs on the IO dispatcher inside the view model's scope; launch returns
                // at once, so returning Unit does not mean the load has finished.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DatabaseLoader(viewModel, null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
