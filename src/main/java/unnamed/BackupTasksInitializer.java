/*
 * Each invoke supplies a fresh ViewStateFlow that holds a FreeUpSpaceState with both counts at
 * zero.
 */
package unnamed;

import com.velveza.aifoto.plus.tasks.state.FreeUpSpaceState;

import kotlin.jvm.functions.Function0;

/**
 * First value of the free-up-space card's state (FreeUpSpaceViewModel.backupTasks, kind 1): a
 * state flow holding an empty FreeUpSpaceState (no backed-up files, no scan progress), which
 * SuspendDispatchHandler kind 10 updates from the repository.
 */
public final class BackupTasksInitializer implements Function0 {
    public final int kind;

    public BackupTasksInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Builds a new flow on every call, so no two invocations share state.
        return new ViewStateFlow(new FreeUpSpaceState(0, 0));
    }
}
