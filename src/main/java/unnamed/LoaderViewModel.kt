package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The transfer screen's view model for the tasks still waiting: SuspendTaskLambda2's task 27 reads
 * the waiting records from FileAccessDatabase in one transaction and posts them to [waitingItems].
 */
class LoaderViewModel(application: Application) : UploadTaskViewModel(application) {
    /** The waiting task records; null until the first load. */
    val waitingItems = MutableLiveData<List<*>?>()
}
