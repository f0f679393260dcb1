/*
 * Looks up both views once, when the holder is created; the !! makes a layout that lacks either id
 * fail right there with a NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R

/**
 * Cell of an app to share with (R.layout.item_other_application): its icon and name.
 */
class OtherAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val appIcon: ImageView = itemView.findViewById<ImageView>(R.id.app_icon)!!
    val appName: TextView = itemView.findViewById<TextView>(R.id.app_name)!!
}
