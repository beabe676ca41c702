/*
 * Keeps daily check-in tasks stored through the task DAO of DatabaseManager and exposes them as
 * LiveData. loadTasks reads every task on the IO dispatcher, gives a fresh seven-day window to any
 * task whose day list lacks today's "MM.dd" label, and then publishes the list. upTaskItemCheck
 * changes one task in place, saves it and posts it to checkedTask. Both switch to Dispatchers.Main
 * before assigning LiveData.value, which must be set on the main thread.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.mvvm.room.manager.DatabaseManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DateUtil
import unnamed.ToolTaskItem

class ToolClockListViewModel : BaseViewModel() {

    val taskList: MutableLiveData<List<ToolTaskItem>> = MutableLiveData()

    val checkedTask: MutableLiveData<ToolTaskItem> = MutableLiveData()

    /**
     * Replaced by loadTasks; it is the same list object that taskList publishes.
     */
    var tasks: List<ToolTaskItem> = mutableListOf()

    // 从今天起连续 7 天的日期项，格式 "MM.dd"
    private fun buildWeekDays(): MutableList<ToolTaskItem.WeekDay> {
        val list = mutableListOf<ToolTaskItem.WeekDay>()
        // A new Calendar on each pass means each offset counts from today: if today is 03.30, the
        // labels run from 03.30 to 04.05, all unchecked.
        for (i in 0 until 7) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, i)
            list.add(ToolTaskItem.WeekDay(false, DateUtil.format(calendar.timeInMillis, "MM.dd")))
        }
        return list
    }

    // 打卡：记录今天、次数加一并标记今天的日期项
    fun upTaskItemCheck(taskEntity: ToolTaskItem, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val today = DateUtil.format(System.currentTimeMillis(), "MM.dd")

            taskEntity.date = today
            // The count rises on every call, whether or not a day item matches today.
            taskEntity.count = taskEntity.count.plus(1)

            val items = taskEntity.days
            if (items.isNotEmpty()) {
                // Marks only the first item whose label equals today.
                for (dayItem in items) {
                    if (dayItem.text == today) {
                        dayItem.checked = true
                        break
                    }
                }
            }

            // 更新数据库对应数据
            DatabaseManager.database.taskDao().update(taskEntity)

            withContext(Dispatchers.Main) {
                checkedTask.value = taskEntity
            }
        }
    }

    // 从数据库读取任务，日期项中没有今天时重新生成
    fun loadTasks() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                tasks = DatabaseManager.database.taskDao().query()
                val today = DateUtil.format(System.currentTimeMillis(), "MM.dd")
                for (task in tasks) {
                    var find = false
                    val items = task.days
                    if (items.isNotEmpty()) {
                        for (dayItem in items) {
                            if (today == dayItem.text) {
                                find = true
                                break
                            }
                        }
                    }
                    // The rebuilt window is set on the loaded object only and is not saved to the
                    // database here.
                    if (!find) {
                        task.days = buildWeekDays()
                    }
                }
                withContext(Dispatchers.Main) {
                    taskList.value = tasks
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
