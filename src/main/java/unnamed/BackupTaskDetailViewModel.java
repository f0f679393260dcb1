/*
 * Adds nothing to FileAccessViewModel beyond passing the Application to it.
 */
package unnamed;

import android.app.Application;

/**
 * The failed backup tasks screen's view model: the failed tasks, read again after a task is retried
 * (DatabaseLoader kind 2) or marked failed (kind 1).
 */
public final class BackupTaskDetailViewModel extends FileAccessViewModel {
    public BackupTaskDetailViewModel(Application application) {
        super(application);
    }
}
