package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.room.TaskDatabase

/** Opens the habit database of the running Application once; every caller reaches the same DAO. */
object DatabaseManager {
    private var app: AppConfig? = null
    private lateinit var db: TaskDatabase

    val database: TaskDatabase
        @Synchronized get() {
            if (app !== AppConfig.instance) {
                app = AppConfig.instance
                db = Room.databaseBuilder(AppConfig.instance, TaskDatabase::class.java, "tool_task.db").build()
            }
            return db
        }
}
