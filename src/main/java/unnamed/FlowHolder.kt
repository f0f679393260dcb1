/*
 * Holds three observable values that survive configuration changes: two LiveData results and a
 * StateFlow that starts at null. of returns the same instance for the same ViewModelStoreOwner, so
 * every caller with that owner shares this state. LiveData starts with no value, while the
 * StateFlow always has one.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the people detail screen (FaceDetailActivity): the result of the cover load
 * ([coverState]), the result of a rename ([groupState]) and the group's media list ([flow]).
 */
class FlowHolder : ViewModel() {
    @JvmField
    val coverState = MutableLiveData<Any?>()

    @JvmField
    val groupState = MutableLiveData<Any?>()

    @JvmField
    val flow = MutableStateFlow<Any?>(null)

    companion object {
        /** The screen's instance, kept in the owner's view model store. */
        @JvmStatic
        fun of(owner: ViewModelStoreOwner): FlowHolder = ViewModelProvider(owner)[FlowHolder::class.java]
    }
}
