/*
 * The differ calls this after it commits each new list; the empty body means a commit triggers
 * nothing here beyond the differ's own updates.
 */
package unnamed

import androidx.recyclerview.widget.AsyncListDiffer

/**
 * The list listener of the failed-backup list's differ (as ListAdapter's own): told each time the
 * differ's current list is replaced. The row changes themselves reach [adapter] through the
 * differ's update callback (AdapterUpdateCallback), so this hook, like ListAdapter's
 * onCurrentListChanged, has nothing more to pass on.
 */
class DifferListListener(@JvmField val adapter: TaskListAdapter) : AsyncListDiffer.ListListener<Any?> {
    override fun onCurrentListChanged(previousList: MutableList<Any?>, currentList: MutableList<Any?>) {
    }
}
