/*
 * Holds a static media item for handing from one screen to the next, and a listener list for media
 * events that publish feeds through ResultDispatch. Being static, media is shared by every
 * instance and stays set until it is overwritten. Events run on whatever executor the caller
 * passes in.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

/**
 * Hands a media item from the screen that opens it to the screen that shows it: the full-screen
 * page stores the item here before starting the panorama viewer, which reads it in onCreate.
 */
public final class MediaHolder {
    public static NasMedia media;

    // listeners of the media events this holder delivers (ResultDispatch kind 3)
    public final java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList();

    // LambdaDispatcher2 kind 6 (paging load-state listener): while flagState holds true (inside a
    // getItem call) the load states are posted on the main handler through dispatch; else they go
    // straight to the listeners. Nothing here sets the flag, so delivery is direct.
    public Object flagState = new StateValue(false, null);
    /**
     * The main-thread Handler is created only on first use, and is bound to the main looper
     * whichever thread asks for it.
     */
    public final Object handlerLazy = kotlin.LazyKt.lazy(() -> new android.os.Handler(android.os.Looper.getMainLooper()));
    public final Object dispatch = new ResultDispatch(this);

    // The item callback the paging differ compares pages with (SuspendTaskLambda3 kind 3); nothing
    // sets it.
    public androidx.recyclerview.widget.DiffUtil.ItemCallback sortOrder;

    /** Delivers the event to every listener on the given executor. */
    public void publish(MediaEvent event, java.util.concurrent.Executor executor) {
        // Each event gets its own ResultDispatch, so events waiting on the executor cannot
        // overwrite one another's payload.
        ResultDispatch dispatch = new ResultDispatch(this);
        ((java.util.concurrent.atomic.AtomicReference) dispatch.payload).set(event);
        executor.execute(dispatch);
    }
}
