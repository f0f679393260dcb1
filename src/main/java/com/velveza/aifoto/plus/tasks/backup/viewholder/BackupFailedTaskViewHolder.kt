/*
 * Holds the views of one failed backup task row. The views are looked up once when the holder is
 * created, so binding a row needs no further searches.
 */
package com.velveza.aifoto.plus.tasks.backup.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R

/**
 * Row of a failed backup task (R.layout.item_backup_failed_tasks): thumbnail, file name, error,
 * and the buttons to retry or remove the task.
 */
class BackupFailedTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = Binding(itemView)

    /**
     * Each !! fails at holder creation if the row layout lacks that id.
     */
    class Binding(root: View) {
        val thumbnail: ImageView = root.findViewById<ImageView>(R.id.thumbnail)!!
        val fileName: TextView = root.findViewById<TextView>(R.id.file_name)!!
        val errorMessage: TextView = root.findViewById<TextView>(R.id.error_message)!!
        val btnRework: ImageView = root.findViewById<ImageView>(R.id.btn_rework)!!
        val btnRemove: ImageView = root.findViewById<ImageView>(R.id.btn_remove)!!
    }
}
