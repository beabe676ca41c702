/*
 * Room calls these two methods to write a List of WeekDay into one text column as JSON and to read
 * it back.
 */
package com.garrilix.mvvm.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ToolTaskItem;

/** Stores a habit row's day list as JSON. */
public class DayListConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromDays(List<ToolTaskItem.WeekDay> days) {
        return GSON.toJson(days);
    }

    @TypeConverter
    public static List<ToolTaskItem.WeekDay> toDays(String json) {
        // The TypeToken keeps the element type, so entries come back as WeekDay rather than as
        // generic maps.
        return GSON.fromJson(json, new TypeToken<List<ToolTaskItem.WeekDay>>() {}.getType());
    }
}
