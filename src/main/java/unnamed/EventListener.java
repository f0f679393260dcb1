package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface EventListener
extends StateObserver {
    public void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
