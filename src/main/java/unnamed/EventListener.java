package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public interface EventListener
extends StateObserver {
    public void onEvent(LifecycleOwner owner, Lifecycle.Event event);
}
