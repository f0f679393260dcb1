package unnamed;

public interface EventListener
extends StateObserver {
    public void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
