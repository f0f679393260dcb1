/*
 * Holds the Application for the upload tasks screen; getApp returns the one given to the
 * constructor, through AndroidViewModel's getApplication.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The upload tasks screen's view model (UploadTaskDetailActivity): the application its database
 * work runs with. LoaderViewModel, which holds the waiting tasks, is the one the screen creates.
 */
public class UploadTaskViewModel extends AndroidViewModel {
    public UploadTaskViewModel(Application application) {
        super(application);
    }

    public final Application getApp() {
        return getApplication();
    }
}
