package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExecutorHolder {

    public static final HolderState defaultHolder = new HolderState(0);

    public List list;

    public int maxGeneration;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public List readOnlyList = Collections.EMPTY_LIST;

    public final GenericDispatcher owner;
    public final AlbumLoadCallback scheduler;
    public final HolderState holder;
    // hears the inserts, removes, moves and changes of each new list
    public androidx.recyclerview.widget.ListUpdateCallback updateCallback;
    // the main-thread executor the diff results are applied on (AsyncListDiffer's
    // mMainThreadExecutor: posts to the main looper); ListLoadTask hands its result step to it
    public final java.util.concurrent.Executor executor =
            androidx.core.os.ExecutorCompat.create(new android.os.Handler(android.os.Looper.getMainLooper()));

    public ExecutorHolder(GenericDispatcher owner, AlbumLoadCallback scheduler) {
        this.owner = owner;
        this.scheduler = scheduler;
        this.holder = defaultHolder;
    }

    /**
     * Iteration over the copy-on-write list sees a snapshot, so listeners added meanwhile are
     * skipped. The action runs after the loop.
     */
    public final void notifyAndRun(PostLayoutRunnable action) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            ListenerAdapter adapter = entry.adapter;
        }
        action.run();
    }

    /** The list changed: the listeners and then the commit action run. */
    public final void notifyChanged(PostLayoutRunnable action) {
        notifyAndRun(action);
    }
}
