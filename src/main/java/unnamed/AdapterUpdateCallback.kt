/*
 * Forwards each insert, remove, move and change to the matching RecyclerView notify call, so only
 * the affected rows are updated instead of the whole list.
 */
package unnamed

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes the changes a list differ computed on to the adapter that shows the list.
 */
class AdapterUpdateCallback(val kind: Int, val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The payload is passed through so the adapter can rebind part of a row; a null payload asks
     * for a full rebind.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }
}
