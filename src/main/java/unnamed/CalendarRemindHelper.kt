/*
 * Works on the system calendar through CalendarContract's content provider. The reminder is one
 * daily repeating event plus an alert row, found again only by its fixed title, so deleting or
 * checking it matches every event with that title in any calendar. A visible calendar is reused if
 * there is one; otherwise a local calendar is created. The two objects at the end wrap the
 * reminder check and the app's settings page.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrilix.common.event.SignCalendarRemindEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.TimeZone

/**
 * Daily clock-in/sign-in reminder in the system calendar. Without the calendar permissions it asks
 * for them (the page handles the result under [requestCode]); with them it adds or removes the
 * reminder and posts [SignCalendarRemindEvent].
 */
class CalendarRemindHelper {

    fun requestRemind(requestCode: Int, activity: Activity?, fragment: Fragment?, enable: Boolean) {
        // The activity is preferred over the fragment's host; with neither, or with a detached
        // fragment, the call returns without posting any event.
        val host = activity ?: fragment?.activity ?: return
        if (!hasPermission(host)) {
            // Asking through the fragment sends the result to the fragment's
            // onRequestPermissionsResult instead of the activity's.
            if (fragment != null) fragment.requestPermissions(PERMISSIONS, requestCode)
            else ActivityCompat.requestPermissions(host, PERMISSIONS, requestCode)
            return
        }
        val success = try {
            // Deleting first means a repeated enable still leaves one event, and a disable needs
            // nothing more.
            deleteReminder(host)
            // For example, enable = false gives true once the delete returns; a provider exception
            // from either step is logged and gives false.
            !enable || addReminder(host)
        } catch (e: Exception) {
            AppLogger.e("CalendarRemindHelper", "calendar reminder failed: " + e.message)
            false
        }
        EventBus.getDefault().post(SignCalendarRemindEvent(success))
    }

    private fun calendarId(context: Context): Long? {
        val resolver = context.contentResolver
        resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.VISIBLE + "=?", arrayOf("1"), null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // The provider accepts a new calendar only from a sync adapter, so the URI marks the
        // caller as one and repeats the account name and type.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // The new row's id is the URI's last segment; a null URI or a non-numeric segment gives
        // null, and addReminder then returns false.
        return resolver.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }

    /** A daily event at the next 9:00 with an alert at its start. */
    private fun addReminder(context: Context): Boolean {
        val calendarId = calendarId(context) ?: return false
        val start = Calendar.getInstance().apply {
            // From 9:00 on, the start moves to tomorrow: at 14:30 on the 5th it becomes 9:00 on
            // the 6th, while at 8:59 it stays at 9:00 today.
            if (get(Calendar.HOUR_OF_DAY) >= 9) add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, TITLE)
            put(CalendarContract.Events.DESCRIPTION, "每天打卡签到，领取奖励")
            put(CalendarContract.Events.DTSTART, start.timeInMillis)
            // A repeating event needs DURATION rather than DTEND; here it is ten minutes,
            // recurring every day through RRULE.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        // The returned URI's id ties the reminder row to this event; with no id the method returns
        // false and adds no reminder.
        val eventId = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
            ?.lastPathSegment?.toLongOrNull() ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // If only this insert fails, the event stays in the calendar while false is reported.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    private fun deleteReminder(context: Context) {
        // Matches by title alone, across every calendar; the number of rows removed is not
        // checked.
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE + "=?", arrayOf(TITLE))
    }

    companion object {
        private const val TITLE = "打卡签到提醒"
        private const val ACCOUNT = "打卡提醒"
        private val PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        fun hasPermission(context: Context): Boolean = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Queries only when permission is granted; no permission or a null cursor gives false, and
         * any matching row gives true.
         */
        fun hasReminder(context: Context): Boolean = hasPermission(context) &&
            (context.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
                CalendarContract.Events.TITLE + "=?", arrayOf(TITLE), null)?.use { it.count > 0 } ?: false)
    }
}

/**
 * A null activity gives false.
 */
object PermissionChecker {
    /** The calendar permissions are granted and the reminder is in the calendar. */
    fun isGranted(activity: Activity?): Boolean = activity != null && CalendarRemindHelper.hasReminder(activity)
}

object PermissionSettings {
    /** Opens this app's page in the system settings. */
    fun open(activity: Activity?) {
        activity ?: return
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
