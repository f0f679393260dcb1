/*
 * Carries a layout manager, fragment, recycler view and kind so the refresh can be posted as a
 * plain Runnable. Each run builds a fresh DispatchRunnable4 from the four fields and runs it at
 * once, on whichever thread runs this task; nothing is kept between runs.
 */
package unnamed;

/**
 * Posted to the people picker's RecyclerView after a configuration change (kind 16): recomputes the
 * grid's column count for the new width and refreshes the covers of the visible range. The work
 * is DispatchRunnable4's kind 16 with the same three values.
 */
public final class LayoutRefreshTask implements Runnable {
    public final Object layoutManager;
    public final Object fragment;
    public final Object recyclerView;
    public final int kind;

    public LayoutRefreshTask(Object layoutManager, Object fragment, Object recyclerView, int kind) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new DispatchRunnable4(this.layoutManager, this.fragment, this.recyclerView, this.kind).run();
    }
}
