/*
 * Room database holding the ToolTaskItem table, with taskDao as its access point.
 */
package com.garrilix.mvvm.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garrilix.mvvm.room.dao.TaskDao;

import unnamed.ToolTaskItem;

/**
 * With no exported schema, a change to the entity needs a higher version and a migration before
 * existing databases open.
 */
@Database(entities = {ToolTaskItem.class}, version = 1, exportSchema = false)
public abstract class TaskDatabase extends RoomDatabase {
    public abstract TaskDao taskDao();
}
