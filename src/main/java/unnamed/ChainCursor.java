/*
 * Steps through a lazily built list of ChainStep objects. advance moves current to the step after
 * it, optionally drops the old step unless it is in the retained list, then activates the new
 * step; it does nothing while paused or when no step is current.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainCursor {
    public boolean paused;
    public final kotlin.Lazy items = kotlin.LazyKt.lazy(new FunctionLambda(7));
    public kotlinx.coroutines.Job listener;
    public ChainStep current;
    public final kotlin.Lazy retained = kotlin.LazyKt.lazy(new FunctionLambda(8));

    public final ArrayList getItems() {
        return (ArrayList) this.items.getValue();
    }

    public final void advance(boolean z) {
        if (this.paused) {
            return;
        }

        ChainStep step = this.current;
        if (step != null) {
            ArrayList items = getItems();
            // The successor is looked up before any removal, so removing the old step cannot shift
            // it. If the step is last, getOrNull gives null; if it is not in the list, indexOf
            // gives -1 and the first item becomes next.
            ChainStep next = (ChainStep) kotlin.collections.CollectionsKt.getOrNull(items, getItems().indexOf(step) + 1);

            if (z && !((ArrayList) retained.getValue()).contains(step)) {
                getItems().remove(step);
            }

            this.current = next;
            if (next != null) {
                next.activate();
            }
        }
    }
}
