/*
 * State only: no method moves a key between the three public, raw-typed sets or posts errorEvent,
 * so every such change comes through the fields from outside.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;

/**
 * A view model of keyed items in three states (LookupHolder kind 1 drops a failed key from all of
 * them and reports the failure on errorEvent).
 */
public final class TaskViewModel extends ViewModel {
    public HashSet pendingItems = new HashSet();
    public HashSet activeItems = new HashSet();
    public HashSet failedItems = new HashSet();
    public final MutableLiveData errorEvent = new MutableLiveData();
}
