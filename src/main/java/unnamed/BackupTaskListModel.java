/*
 * Keeps a plain task list beside the LiveData that observers watch; a new list is published only
 * through TasksData.update.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model of a list of backup tasks: the tasks shown and their published list (tasksData),
 * which RemoveBackupTaskCoroutine republishes after removing one.
 */
public final class BackupTaskListModel extends AndroidViewModel {
    /**
     * Starts empty; it holds the tasks shown but is not itself observed.
     */
    public List<BackupTaskEntity> tasks = new ArrayList<>();
    public final TasksData tasksData = new TasksData();

    public BackupTaskListModel(Application application) {
        super(application);
    }

    public final Application getApp() {
        // Gives the Application the model was created with.
        return getApplication();
    }

    /** The published task list; update posts a new list to its observers from any thread. */
    public static final class TasksData extends MutableLiveData<List<BackupTaskEntity>> {
        public final void update(List<BackupTaskEntity> list) {
            // postValue may be called off the main thread and observers get the value on it; when
            // several posts land before it runs, only the last one is delivered.
            postValue(list);
        }
    }
}
