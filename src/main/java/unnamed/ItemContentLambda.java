/*
 * Immutable capture record: the list, callback and action are stored as given and never invoked in
 * this class, and kind is only kept alongside them.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The content of a lazy list's items (DispatchLambda kind 10 builds kind 2), wrapped by
 * TrackedLambda: the list, the item callback and the action it captured.
 */
public final class ItemContentLambda {
    public final List list;
    public final ResultCallback2 callback;
    public final Function0 action;
    public final int kind;

    public ItemContentLambda(List list, ResultCallback2 callback, Function0 action, int kind) {
        this.list = list;
        this.callback = callback;
        this.action = action;
        this.kind = kind;
    }
}
