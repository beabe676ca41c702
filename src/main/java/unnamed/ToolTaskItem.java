package unnamed;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garrilix.mvvm.room.DayListConverter;

import java.util.List;

/**
 * One habit row: type picks the icon, count is the days kept, date the last check-in day
 * ("MM.dd", "" = never) and days the seven days shown from the row's start.
 */
@Entity(tableName = "tool_task")
@TypeConverters(DayListConverter.class)
public class ToolTaskItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public String title;
    public int count;
    public String date;
    public List<WeekDay> days;

    public ToolTaskItem() {
    }

    @Ignore
    public ToolTaskItem(int type, String title, int count, String date, List<WeekDay> days) {
        this.type = type;
        this.title = title;
        this.count = count;
        this.date = date;
        this.days = days;
    }

    /** One day of the row: its "MM.dd" label (text) and whether it is ticked. */
    public static class WeekDay {
        public boolean checked;
        public String text;

        public WeekDay(boolean checked, String text) {
            this.checked = checked;
            this.text = text;
        }
    }
}
