/*
 * Exposes a list differ's state so code outside it can run submitList. The generation is compared
 * to tell whether a finished background diff has been overtaken by a newer submission. The list
 * and its read-only view are set together. Config supplies the executor for the background diff
 * and the item callback, and onListChanged runs its Runnable after listeners are told.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A list differ's state as SuspendDispatchHandler kind 2 (RecyclerView's AsyncListDiffer.submitList,
 * inlined) reads and writes it: the callback told about changes, the generation of the latest
 * submitted list, the current list and its read-only view, and the diff configuration.
 */
public interface ListDiffer {
    ListUpdateCallback getUpdateCallback();

    int getGeneration();

    void setGeneration(int generation);

    List getList();

    void setList(List list);

    List getReadOnlyList();

    void setReadOnlyList(List list);

    Config getConfig();

    /** Tells the differ's listeners that the list changed, then runs commitCallback. */
    void onListChanged(Runnable commitCallback);

    /** Where the background diff runs and how two items are compared. */
    interface Config {
        Executor getExecutor();

        DiffUtil.ItemCallback getDiffCallback();
    }
}
