/*
 * Wraps AsyncListDiffer, so each list update is diffed off the main thread and applied through a
 * ListUpdateCallback. The differ's single list listener fans every change out to the listeners
 * list, so callers add and remove listeners there rather than on the differ.
 */
package unnamed

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The list differ of the task lists: the current list is compared with a new one on the
 * [DifferConfig]'s background pool (AndroidX's AsyncListDiffer), the changes go to updateCallback,
 * and every listener in [listeners] is told when the current list has changed.
 */
class ProcessorHolder(updateCallback: ListUpdateCallback, config: DifferConfig) {

    private val differ: AsyncListDiffer<Any?>

    /** Told (previous list, current list) after each change of the current list. */
    @JvmField
    val listeners: MutableList<AsyncListDiffer.ListListener<Any?>> = CopyOnWriteArrayList()

    init {
        // The config's item callback is cast to take Any?, so it must be able to compare items of
        // whatever type is submitted.
        val builder = AsyncDifferConfig.Builder<Any?>(config.diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any?>)
        val executor = config.backgroundExecutor
        // With no executor given, AsyncDifferConfig falls back to its own shared background pool.
        if (executor != null) {
            builder.setBackgroundThreadExecutor(executor)
        }
        differ = AsyncListDiffer(updateCallback, builder.build())
        // Because listeners is copy-on-write, a listener can remove itself during this loop
        // without a ConcurrentModificationException.
        differ.addListListener { previous, current ->
            for (listener in listeners) {
                listener.onCurrentListChanged(previous, current)
            }
        }
    }

    /** Shows a new list: the differences are worked out off the main thread, then commitCallback runs. */
    fun submitList(list: List<Any?>?, commitCallback: Runnable?) {
        // A null list clears the current list, and a newer submission supersedes a diff still in
        // progress.
        differ.submitList(list, commitCallback)
    }

    /** The list shown now (read-only, empty until a list is submitted). */
    val currentList: List<Any?>
        get() = differ.currentList

    companion object {
        /** The marker a slot holds before its first value (AlbumRepository kind 13 starts with it). */
        @JvmField
        val INITIAL = Any()
    }
}
