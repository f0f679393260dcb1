package unnamed;

import java.util.List;

public final class ListLoadTask implements Runnable {

    public final ExecutorHolder executorHolder;
    public final List items;
    public final List extras;
    public final int mode;
    public final PostLayoutRunnable callback;

    public ListLoadTask(ExecutorHolder executorHolder, List items, List extras, int mode, PostLayoutRunnable callback) {
        this.executorHolder = executorHolder;
        this.items = items;
        this.extras = extras;
        this.mode = mode;
        this.callback = callback;
        this.holder = executorHolder;
        this.generation = mode;
        this.newList = items;
    }

    // The same values under the names the result step (ResultDispatch kind 2) reads: the differ,
    // the generation this load was scheduled as, and the list it loads.
    public final ExecutorHolder holder;
    public final int generation;
    public final List newList;

    @Override // java.lang.Runnable
    public final void run() {
        // The load work is wrapped as a task message here and handed to the dispatcher below, so
        // run() itself never does the loading.
        DiffOutcome msg = ProviderAccountList.computeDiff(new LoadCallable(this));

        ResultDispatch dispatch = new ResultDispatch(2, this, msg, false);

        // Runs on the holder's executor, not on the thread that called run().
        executorHolder.executor.execute(dispatch);
    }
}
