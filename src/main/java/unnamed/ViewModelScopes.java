package unnamed;

import kotlin.NotImplementedError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModelScopes {
    public static final SyncLock LOCK = new SyncLock(15);

    /** The view model's own coroutine scope (lifecycle's viewModelScope), cancelled when it is cleared. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** scopeOf under the name ViewModelHost calls (of). */
    public static kotlinx.coroutines.CoroutineScope of(androidx.lifecycle.ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    /**
     * The scope of an AndroidX view model: the same context (and job) as lifecycle's viewModelScope,
     * so it is cancelled when the view model is cleared.
     */
    public static CoroutineScope2 viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return new CoroutineScope2(scopeOf(viewModel).getCoroutineContext());
    }

    public static final CoroutineScope2 viewModelScope(CloseableViewModel viewModel) {
        CoroutineScope2 scope;
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        synchronized (ViewModelScopes.LOCK) {
            scope = (CoroutineScope2) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                kotlin.coroutines.CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    // Reading this field initializes the dispatcher registry before the main dispatcher is used.
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    context = MainDispatcherHolder.dispatcher.getImmediate();
                } catch (NotImplementedError | IllegalStateException e) {
                    // No main dispatcher available; the empty context is used instead.
                }

                scope = new CoroutineScope2(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }

        return scope;
    }
}
