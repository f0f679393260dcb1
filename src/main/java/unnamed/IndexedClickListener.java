/*
 * Routes a click to one of two owner-fragment actions. The folder-check branch reads the
 * fragment's binding and view model at click time, not at construction. It treats the progress
 * bar's visibility as the in-progress flag that turns repeat clicks into no-ops.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handler shared by several views; the index picks the action: 0 starts the photo folder
 * check, any other value (the selection toolbar's cancel) hands the factory its onBackPressed, which
 * leaves selection.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built; one class serves several views, each built with its own
     * index.
     */
    public final int index;
    public final PhotoFragment owner;

    public IndexedClickListener(PhotoFragment fragment, int i) {
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                FragmentPhotoBinding binding = this.owner.binding;
                // A null binding means the fragment's view isn't set up. The Kotlin helper throws,
                // and the throw null only satisfies the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // 检查流程是否在运行中，避免重复按钮行为
                if(((ProgressBar)binding.photoProgress).getVisibility() == View.VISIBLE) {
                    return;
                }
                // Config is refreshed first so the version read on the next line is current rather
                // than cached.
                AppConfig.refresh();
                // Hosts that pass the check against this fixed version string get the folder
                // check; the rest are sent to the file permission request instead.
                if (HostUtils.checkVersion(AppConfig.getVersion(), "3.2.5.r000")) {
                    // Set photo folder checker
                    FragmentPhotoBinding binding2 = this.owner.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ((ProgressBar)binding2.photoProgress).setVisibility(View.VISIBLE);
                    TimelineSelectionViewModel viewModel = this.owner.getViewModel();
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // Launched in the view model's scope on the IO dispatcher, so the check is
                    // tied to the view model's lifetime and runs off the main thread.
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), Dispatchers.getIO(), null, new PhotoFolderCheck(viewModel, null), 2);
                } else {
                    this.owner.requestFilePermission();
                }
                return;
            default:
                this.owner.getViewModel().getFactory().onBackPressed();
                return;
        }
    }
}
