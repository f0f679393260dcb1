/*
 * Produces one of three results on request for a BackupSuccessTimelineActivity, picked by type: 0
 * returns the activity's BackupGrouper view model from its view model store, 1 builds a new
 * BackupSuccessHelper over the activity, and any other type hides the toolbar progress bar and
 * returns Unit.
 */
package unnamed;

import android.widget.ProgressBar;

import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class BackupSuccessViewModelInit implements Function0 {
    /**
     * Branch selector for invoke; any value other than 0 or 1 takes the progress-bar branch.
     */
    public final int type;
    public final BackupSuccessTimelineActivity activity;

    public BackupSuccessViewModelInit(BackupSuccessTimelineActivity backupSuccessTimelineActivity, int i) {
        this.type = i;
        this.activity = backupSuccessTimelineActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int count = BackupSuccessTimelineActivity.instanceCount;
                androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory providerFactory = this.activity.getDefaultViewModelProviderFactory();
                CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(providerFactory, "factory");
                // The provider combines the activity's store, its default factory and its default
                // creation extras.
                ModelProvider provider = Exceptions.createProvider(creationExtras, "defaultCreationExtras", viewModelStore, providerFactory, creationExtras);
                ClassInfo modelClass = ReflectionHelper.classInfo(BackupGrouper.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be formed for
                // them.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the DefaultKey prefix joined directly to BackupGrouper's fully
                // qualified name, with nothing between them but the prefix's colon.
                return (BackupGrouper) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            case 1:
                int count2 = BackupSuccessTimelineActivity.instanceCount;
                return new BackupSuccessHelper(this.activity);
            default:
                ActivityBinding binding = this.activity.mBinding;
                if (binding == null) {
                    // Reached if invoked before mBinding is assigned; this call throws, so the
                    // throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) binding.toolbarProgress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "toolbarProgress");
                // 8 is View.GONE, so the bar also stops taking layout space.
                progressBar.setVisibility(8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
