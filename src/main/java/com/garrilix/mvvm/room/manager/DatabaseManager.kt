package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.room.TaskDatabase
import com.garrilix.mvvm.room.dao.TaskDao

/** Opens the habit database once; every caller reaches the same DAO. */
object DatabaseManager {
    val database: TaskDatabase by lazy {
        Room.databaseBuilder(AppConfig.instance, TaskDatabase::class.java, "tool_task.db").build()
    }

    val instance: DatabaseManager get() = this

    val taskDao: TaskDao get() = database.taskDao()
}
