/*
 * Backs a free-up-space screen. startLoading launches a coroutine in the view model scope, asks
 * FreeUpSpaceRepository to load the backup success list, and registers for BackupTaskCoordinator
 * events. Afterwards any onTaskEvent call, or an onEvent call carrying TaskCompletedEvent, reloads
 * that list.
 */
package unnamed;

import android.app.Application;

import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class FreeUpSpaceViewModel extends AndroidViewModel implements TaskEventListener {
    public final kotlin.Lazy backupTasksLazy;
    public final FreeUpSpaceViewState backupTasks;
    /**
     * Overwritten on each startLoading call; the earlier job is not cancelled here.
     */
    public Job loadJob;

    public FreeUpSpaceViewModel(final Application application) {
        super(application);
        this.backupTasksLazy = LazyKt.lazy(new BackupTasksInitializer(1));
        // Reading the lazy value at once runs BackupTasksInitializer during construction, so the
        // lazy gives no deferral.
        this.backupTasks = (FreeUpSpaceViewState) backupTasksLazy.getValue();
    }

    public final void startLoading() {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // The default dispatcher keeps the coroutine off the main thread.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // the start mode stays at its default
        this.loadJob = kotlinx.coroutines.BuildersKt.launch(
                scope,
                dispatcher,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new CoroutineStateMachine(17, this, null)
        );

        FreeUpSpaceRepository.INSTANCE.loadBackupSuccessList(this.getApplication());
        BackupTaskCoordinator instance = BackupTaskCoordinator.INSTANCE;
        BackupTaskCoordinator.addObserver(this);
    }


    @Override
    public final void onTaskEvent(final Object event) {
        FreeUpSpaceRepository.INSTANCE.loadBackupSuccessList(this.getApplication());
    }

    @Override
    public final void onEvent(final Object event) {
        // Other event types passed to onEvent are ignored.
        if (event instanceof TaskCompletedEvent) {
            FreeUpSpaceRepository.INSTANCE.loadBackupSuccessList(this.getApplication());
        }
    }
}
