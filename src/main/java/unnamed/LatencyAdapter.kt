/*
 * Shows five fixed latencies, one row each, with a label and a check mark on the one equal to
 * selected. All row state is set in bind, so a plain anonymous view holder is enough.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velveza.libraryasustorpasscodelock.R

/**
 * The lock latencies to pick from, with a check on the current one; a tap hands the picked one to
 * the consumer.
 */
class LatencyAdapter(val selected: Long, val consumer: BooleanConsumer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = LATENCIES.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row layout is reused from the notification-rule sheet; attachToRoot is false because
        // the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sheet_item_notification_rule, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val latency = LATENCIES[position]
        val context = holder.itemView.context
        // 0 reads as immediately; other values are shown in whole minutes, for example 300000 /
        // 60000 gives "5".
        holder.itemView.findViewById<TextView>(R.id.message)!!.text = when (latency) {
            0L -> context.getString(R.string.lib_passcode_lock_latency_immediately)
            else -> context.getString(R.string.lib_passcode_lock_latency_minutes, (latency / 60_000L).toString())
        }
        // Only an exact match gets the check, so a selected value that is not in the list checks
        // no row.
        holder.itemView.findViewById<ImageView>(R.id.icon)!!.visibility = if (latency == selected) View.VISIBLE else View.GONE
        // The listener is set on every bind and replaces the old one, so a recycled row reports
        // its new latency.
        holder.itemView.setOnClickListener { consumer.accept(latency) }
    }

    companion object {
        /** Immediately, 1, 5, 15 and 30 minutes. */
        val LATENCIES = longArrayOf(0L, 60_000L, 300_000L, 900_000L, 1_800_000L)
    }
}
