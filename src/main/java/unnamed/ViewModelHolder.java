/*
 * Creates the LiveData on the first lazy.getValue() call and returns that same instance on every
 * later call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds a LiveData made on first use (SuspendTaskLambda3 kind 8 sets a list into it).
 */
public final class ViewModelHolder {
    public final kotlin.Lazy lazy = kotlin.LazyKt.lazy(MutableLiveData::new);
}
