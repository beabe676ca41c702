/*
 * Reads every habit row and writes one row at a time. Room runs these calls on the calling thread,
 * and the builder in DatabaseManager does not allow main-thread queries.
 */
package com.garrilix.mvvm.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import unnamed.ToolTaskItem;

@Dao
public abstract class TaskDao {
    @Query("SELECT * FROM tool_task")
    public abstract List<ToolTaskItem> query();

    /**
     * The default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    public abstract void insert(ToolTaskItem item);

    @Update
    public abstract void update(ToolTaskItem item);
}
