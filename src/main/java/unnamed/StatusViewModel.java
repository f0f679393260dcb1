/*
 * A ViewModel with a single LiveData of outcome events; observers get the latest value set on it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A view model that reports the outcome of its requests as events: SuccessState on success,
 * ApiResult(code, message) on failure (GenericDispatcher kind 17).
 */
public class StatusViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();
}
