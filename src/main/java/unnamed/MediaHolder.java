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

    /** Delivers the event to every listener on the given executor. */
    public void publish(MediaEvent event, java.util.concurrent.Executor executor) {
        ResultDispatch dispatch = new ResultDispatch(this);
        ((java.util.concurrent.atomic.AtomicReference) dispatch.payload).set(event);
        executor.execute(dispatch);
    }
}
