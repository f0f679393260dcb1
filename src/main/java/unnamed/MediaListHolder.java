/*
 * Pairs a replaceable raw list with a final MutableLiveData; observers see the list only after
 * someone posts it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of media and the LiveData that shows it (SuspendTaskLambda3 kind 7 appends one item and
 * posts the new list).
 */
public final class MediaListHolder {
    public List items = new ArrayList();
    public final MutableLiveData liveData = new MutableLiveData();
}
