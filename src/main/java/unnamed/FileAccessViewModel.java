/*
 * reload launches DatabaseLoader in viewModelScope on Dispatchers.IO, so the database read runs
 * off the main thread and is cancelled when the view model is cleared.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The view model of a task list read from the file-access database: accounts holds the rows read
 * last and accountsLiveData announces them; reload reads them again (DatabaseLoader kind 0).
 */
public class FileAccessViewModel extends AndroidViewModel {
    public ArrayList accounts = new ArrayList();
    public final FaceGroupViewModel.PostableLiveData accountsLiveData = new FaceGroupViewModel.PostableLiveData();

    public FileAccessViewModel(Application application) {
        super(application);
    }

    public final Application getApp() {
        return getApplication();
    }

    public final void reload() {
        // Each call launches its own coroutine at once, so overlapping reloads run side by side
        // rather than being merged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DatabaseLoader(this, null, 0));
    }
}
