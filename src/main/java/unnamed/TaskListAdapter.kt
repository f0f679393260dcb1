/*
 * Drives one RecyclerView in one of three shapes chosen by mode, and items, context and listener
 * change meaning with that mode. The Context constructor sets mode 1, which shows each
 * ResolveInfo's icon and label plus a trailing "more" cell. In mode 0 the Int constructor builds a
 * ProcessorHolder differ whose currentList feeds failed-backup rows, while mode 2 reads a plain
 * ArrayList of TaskEntity for transfer rows. Binding stores each view holder as a view tag, and
 * onClick reads it back so that clicks report the position at click time.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.tasks.backup.viewholder.BackupFailedTaskViewHolder
import com.velveza.aifoto.plus.tasks.upload.data.TaskItemInfo
import com.velveza.aifoto.plus.tasks.upload.viewholder.UploadTaskViewHolder
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.Executors
import unnamed.TaskItemCallback as ResultCallback

class TaskListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, View.OnClickListener {
    val mode: Int
    /**
     * Mode 1 uses this as an Android Context for icons and labels. Mode 0 calls it as a
     * TaskItemCallback on rework clicks, and mode 2 calls it on remove clicks.
     */
    var context: Any? = null
    /**
     * Mode 0 holds the ProcessorHolder here, mode 1 a list of ResolveInfo, and mode 2 an ArrayList
     * of TaskEntity.
     */
    var items: Any? = null
    /**
     * Mode 0 calls this as a TaskItemCallback on remove clicks, and mode 1 as an
     * ItemClickListener; mode 2 overwrites it with the RecyclerView on attach.
     */
    var listener: Any? = null

    constructor(context: Context?) {
        mode = 1
        this.context = context
        // The list starts empty, so the count starts at 1 for the "more" cell alone.
        items = ArrayList<ResolveInfo>()
    }

    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            // Items stays null here, so getItemCount returns 0 until a list is assigned.
            2 -> {}
            else -> {
                val listListener = DifferListListener(this)
                val updateCallback = AdapterUpdateCallback(4, this)
                // The background pool is shared by every differ and created on first use.
                synchronized(DiffExecutors.lock) {
                    if (DiffExecutors.executor == null) {
                        // The check runs inside the lock, so adapters built at the same time still
                        // share a single pool of two threads.
                        DiffExecutors.executor = Executors.newFixedThreadPool(2)
                    }
                }
                val executor = DiffExecutors.executor
                val config = DifferConfig(11, executor)
                val differ = ProcessorHolder(updateCallback, config)
                items = differ
                differ.listeners.add(listListener)
            }
        }
    }

    fun removeTask(itemInfo: TaskItemInfo) {
        // Rows are matched by takeUid, not by identity, and only the first match is removed; a
        // null entity or no match gives -1 and changes nothing.
        val index = itemInfo.taskEntity?.let { item ->
            (items as ArrayList<TaskEntity>?)?.indexOfFirst {
                it.takeUid() == item.takeUid()
            }
        } ?: -1
        if (index == -1) return
        (items as ArrayList<TaskEntity>?)?.removeAt(index)
        // Notifying with the same index keeps the RecyclerView's positions in step with the list.
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as ProcessorHolder).currentList.size
            // One extra row is added for the "more" cell: 3 resolved apps give 4 rows, and a null
            // list gives 1.
            1 -> (items as List<ResolveInfo>?)?.size?.plus(1) ?: 1
            else -> (items as ArrayList<TaskEntity>?)?.size ?: 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (mode == 2) {
            listener = recyclerView
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val backupFailedTaskViewHolder = holder as BackupFailedTaskViewHolder
                val binding = backupFailedTaskViewHolder.binding
                val uploadProcessor = items as ProcessorHolder
                // A null entry skips the apply block and leaves the row's views as they were.
                val entity = uploadProcessor.currentList[position] as BackupTaskEntity?
                entity?.apply {
                    val context = backupFailedTaskViewHolder.itemView.context.applicationContext
                    val assetFileName = (binding.fileName as TextView)
                    val btnRemove = (binding.btnRemove as ImageView)
                    val btnRework = (binding.btnRework as ImageView)
                    val thumbnail = (binding.thumbnail as ImageView)

                    assetFileName.text = this.fileName
                    // The label lookup uses 0 when errorCode is null, but the template still
                    // prints the raw value. For example, errorCode 5 gives "(5) - " followed by
                    // the label for 5.
                    val errInt = this.errorCode?.toInt() ?: 0
                    val desc = "($errorCode) - ${SpanLabelFormatter.format(context, errInt)}"
                    (binding.errorMessage as TextView).text = desc

                    // Clearing first cancels any load still pending for this recycled ImageView;
                    // with the disk cache off, each bind reloads from path.
                    Glide.with(context).clear(thumbnail)
                    Glide.with(context)
                        .load(this.path)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(thumbnail)

                    btnRework.setOnClickListener(this@TaskListAdapter)
                    btnRemove.setOnClickListener(this@TaskListAdapter)
                    // The holder is stored as a tag so onClick can read its current position
                    // instead of the one captured at bind time.
                    btnRemove.setTag(R.id.holder, backupFailedTaskViewHolder)
                    btnRework.setTag(R.id.holder, backupFailedTaskViewHolder)
                }
            }

            1 -> {
                val otherAppViewHolder = holder as OtherAppViewHolder
                val packageText = otherAppViewHolder.appName
                val image = otherAppViewHolder.appIcon
                val root = otherAppViewHolder.itemView
                val activity = context as Context
                val size = (items as List<*>).size
                // The position equal to the list size is the extra "more" cell.
                if (position == size) {
                    image.setImageResource(R.drawable.ic_share_more)
                    packageText.text = activity.getString(R.string.more)
                    root.setTag(R.id.holder, otherAppViewHolder)
                } else {
                    image.setImageDrawable(
                        (items as List<ResolveInfo>)[position].loadIcon(
                            activity.packageManager
                        )
                    )
                    packageText.text =
                        (items as List<ResolveInfo>)[position].loadLabel(activity.packageManager)
                    root.setTag(R.id.holder, otherAppViewHolder)
                    // R.id.tag is set only on app rows; onClick passes null for the "more"
                    // position, so any tag left from an earlier bind is not reported.
                    root.setTag(R.id.tag, (items as List<ResolveInfo>)[position])
                }
                root.setOnClickListener(this)
            }

            else -> {
                val uploadTaskViewHolder = holder as UploadTaskViewHolder
                val entity = (items as ArrayList<TaskEntity>?)?.get(position)
                // Each entity is wrapped in a TaskItemInfo, the same type that removeTask accepts.
                uploadTaskViewHolder.bind(TaskItemInfo(entity))
                val binding = uploadTaskViewHolder.binding
                (binding.btnRemove as ImageView).setOnClickListener(this)
                (binding.btnRemove as ImageView).setTag(R.id.holder, uploadTaskViewHolder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val cell = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_backup_failed_tasks,
                    parent,
                    false
                )
                BackupFailedTaskViewHolder(cell)
            }
            1 -> {
                val cell = ResultUtils.inflate(
                    parent,
                    R.layout.item_other_application,
                    parent,
                    false
                )
                OtherAppViewHolder(cell)
            }
            else -> {
                val binding = TransferTaskBinding.bind(
                    ResultUtils.inflate(
                        parent,
                        R.layout.item_transfer_task,
                        parent,
                        false
                    )
                )
                UploadTaskViewHolder(binding)
            }
        }
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val processor = items as ProcessorHolder
                v?.let {
                    val holder = it.getTag(R.id.holder) as BackupFailedTaskViewHolder
                    val position = holder.bindingAdapterPosition
                    // bindingAdapterPosition is negative (NO_POSITION) while the holder is not
                    // bound to a row, and such clicks are dropped.
                    if (position >= 0) {
                        when (it.id) {
                            // Remove clicks go to listener and rework clicks go to context, each
                            // with the position and the current entity.
                            R.id.btn_remove -> {
                                (listener as ResultCallback?)?.invoke(position, processor.currentList[position])
                            }

                            R.id.btn_rework -> {
                                (context as ResultCallback?)?.invoke(position, processor.currentList[position])
                            }
                        }
                    }
                }
            }

            1 -> {
                val position = (v!!.getTag(R.id.holder) as RecyclerView.ViewHolder).bindingAdapterPosition
                // Unlike modes 0 and 2, this mode does not check the position before invoking the
                // listener.
                val item = v.getTag(R.id.tag) as ResolveInfo?
                (listener as ItemClickListener?)?.invoke(
                    position,
                    if (position == (items as List<*>).size) null else item
                )
            }

            else -> {
                v?.let {
                    val holder = it.getTag(R.id.holder) as UploadTaskViewHolder
                    val position = holder.bindingAdapterPosition
                    // In this mode only btn_remove clicks are reported, and they go to context
                    // rather than listener.
                    if (position >= 0 && it.id == R.id.btn_remove) {
                        (context as ResultCallback?)?.invoke(
                            position,
                            (items as ArrayList<TaskEntity>?)?.get(position)
                        )
                    }
                }
            }
        }
    }
}
