/*
 * Shows a list of check-in tasks stored in the Room task table and lets the user tick them. On
 * initData a coroutine on the IO dispatcher reads the table; if it is empty, it inserts default
 * tasks, each with a seven-day row of unchecked dates, then reads them again and hands them to the
 * adapter on the main thread. reloadData also asks the view model to load tasks, and that LiveData
 * replaces the adapter list too. Tapping a row's clock view sends the item to the view model, and
 * its checkedTask emission redraws the list.
 */
package com.brivalio.v.show.tool.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initRecyclerView
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.ToolFragmentClockListBinding
import com.brivalio.v.show.tool.adapter.ToolTaskItemAdapter
import com.brivalio.v.show.viewmodel.ToolClockListViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateUtil
import unnamed.ToolTaskItem

class ToolClockListFragment : BaseDbFragment<ToolClockListViewModel, ToolFragmentClockListBinding>() {
    /**
     * Created on first use; both the seeding coroutine and the taskList observer call setList on
     * this one instance, so whichever runs last decides what is shown.
     */
    private val taskItemAdapter: ToolTaskItemAdapter by lazy { ToolTaskItemAdapter() }
    /**
     * Overwritten by each query; after seeding it holds the reversed list given to the adapter.
     */
    private var tasks: MutableList<ToolTaskItem> = ArrayList()
    private fun seedTasksIfEmpty() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Database calls stay on Dispatchers.IO because Room rejects main-thread queries
                // by default.
                tasks = DatabaseManager.database.taskDao().query()
                // A non-empty table ends the coroutine without touching the adapter, so the rows
                // then come only from the view model's loadTasks.
                if (!tasks.isEmpty()) {
                    return@launch
                }
                // Seed the default habits when the table is still empty
                DatabaseManager.database.taskDao().insert(ToolTaskItem(0, "早睡打卡", 0, "", buildDates()))
                DatabaseManager.database.taskDao().insert(ToolTaskItem(1, "每天阅读30分钟", 0, "", buildDates()))
                DatabaseManager.database.taskDao().insert(ToolTaskItem(2, "每天学习10个新成语", 0, "", buildDates()))


                DatabaseManager.database.taskDao().insert(ToolTaskItem(1, "练字打卡", 0, "", buildDates()))
                DatabaseManager.database.taskDao().insert(ToolTaskItem(2, "每天运动10分钟", 0, "", buildDates()))

                delay(100L)

                tasks = DatabaseManager.database.taskDao().query()
                // Reversed in place, so the adapter shows rows in the opposite order to what query
                // returns.
                tasks.reverse()
                // setList updates views, so it must run on the main thread.
                withContext(Dispatchers.Main) {
                    taskItemAdapter.setList(tasks)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("数据库错误", e.localizedMessage)
            }
        }


    }

    /**
     * Builds seven entries starting today: i runs 0..6, so on the 30th of a 31-day month, i = 2
     * gives day 01 of the next month, because Calendar.add carries over. Every entry starts
     * unchecked.
     */
    private fun buildDates(): MutableList<ToolTaskItem.WeekDay> {
        val dates: MutableList<ToolTaskItem.WeekDay> = ArrayList<ToolTaskItem.WeekDay>()
        for (i in 0..6) {
            // A new Calendar on each pass makes each offset count from now instead of adding up
            // across passes.
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_MONTH, i)
            val date = DateUtil.format(c.timeInMillis, "MM.dd")
            dates.add(ToolTaskItem.WeekDay(false, date))
        }
        return dates
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecycler() {
        // Without an item animator, the full notifyDataSetChanged redraws happen without change
        // animations.
        mDatabind.recycler.itemAnimator = null
        mDatabind.recycler.initRecyclerView(
            LinearLayoutManager(context),
            taskItemAdapter,
            false
        )
        // The child click listener below only fires for view ids registered here.
        taskItemAdapter.addChildClickViewIds(R.id.clock_tv)
        taskItemAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.clock_tv -> {
                    // The item is read from adapter data at the clicked position, so it matches
                    // the row the user sees.
                    mViewModel.upTaskItemCheck(taskItemAdapter.data[position], position);
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.taskList.observe(viewLifecycleOwner) { tasks ->
            taskItemAdapter.setList(tasks)
        }
        // Any check change redraws the whole list. The checked task itself is not used.
        mViewModel.checkedTask.observe(viewLifecycleOwner) { _ ->
            taskItemAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        seedTasksIfEmpty();
        reloadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel;
        setupRecycler()
    }

    fun reloadData() {
        mViewModel.loadTasks()
    }
}
