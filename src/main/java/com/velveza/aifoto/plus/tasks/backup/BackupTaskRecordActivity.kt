/*
 * Shows the record of finished backups in a TaskListAdapter. onCreate builds a Binding over the
 * shared task-detail layout and starts a collector on the view model's tasks. Each emission
 * replaces the adapter's items and refreshes the count and the empty view. onCreate then runs two
 * CoroutineStateMachine steps in order on the IO dispatcher.
 */
package com.velveza.aifoto.plus.tasks.backup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R
import unnamed.BackupTaskListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CallbackRouter2
import unnamed.CoroutineStateMachine
import unnamed.TaskListAdapter

/**
 * The record of finished backups (opened from the tasks tab's backup card); the menu clears the
 * record.
 */
class BackupTaskRecordActivity : AppCompatActivity() {

    /**
     * Looks every view up once; the !! makes a layout that lacks one of these ids fail here, at
     * construction, rather than at first use.
     */
    class Binding(val root: View) {
        val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
        val taskList: RecyclerView = root.findViewById<RecyclerView>(R.id.task_list)!!
        val emptyView: TextView = root.findViewById<TextView>(R.id.empty_view)!!
        val countView: TextView = root.findViewById<TextView>(R.id.task_count)!!
    }

    lateinit var binding: Binding

    /**
     * Comes from ViewModelProvider, so the same view model outlives configuration changes of this
     * activity.
     */
    private val viewModel: BackupTaskListViewModel by lazy {
        ViewModelProvider(this)[BackupTaskListViewModel::class.java]
    }

    /**
     * Exposes the private view model to code outside this class.
     */
    fun recordViewModel(): BackupTaskListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_task_detail, null, false))
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.tasks_backup_record)
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu_back)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.menu_backup_task_record)
        binding.toolbar.setOnMenuItemClickListener { CallbackRouter2(10, this).onMenuItemClick(it) }
        binding.taskList.layoutManager = LinearLayoutManager(this)
        val adapter = TaskListAdapter(2)
        binding.taskList.adapter = adapter
        // The record's tasks (read by CoroutineStateMachine kind 5, again by RecordMenuAction after a
        // clear) fill the list; kind 4 shows the menu's remove all while there are finished backups.
        lifecycleScope.launch {
            // Runs in lifecycleScope on the main thread until the activity is destroyed; each
            // emission is copied into a new ArrayList and the whole list is rebound.
            viewModel.tasks.collect {
                adapter.items = ArrayList(it)
                adapter.notifyDataSetChanged()
                refreshViews()
            }
        }
        // Runs off the main thread, and kind 4 starts only after kind 5 has returned.
        lifecycleScope.launch(Dispatchers.IO) {
            CoroutineStateMachine(5, viewModel).run()
            CoroutineStateMachine(4, this@BackupTaskRecordActivity).run()
        }
        // Refreshes once for the adapter as created, before any emission arrives.
        refreshViews()
    }

    /** Shows the list or, when it is empty, the empty view. */
    fun refreshViews() {
        // A missing adapter counts as 0, which shows the empty view.
        val count = binding.taskList.adapter?.itemCount ?: 0
        binding.countView.text = count.toString()
        binding.emptyView.visibility = if (count == 0) View.VISIBLE else View.GONE
        binding.taskList.visibility = if (count == 0) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        @JvmField
        val stableFlag = 0
    }
}
