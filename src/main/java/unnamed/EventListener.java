package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public interface EventListener
extends LifecycleEventObserver {
    public void onEvent(LifecycleOwner owner, Lifecycle.Event event);

    /** The lifecycle reports its events here; they are passed on to onEvent. */
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent(source, event);
    }
}
