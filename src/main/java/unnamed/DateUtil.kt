/*
 * Formats epoch milliseconds by pattern in the default locale, with a new SimpleDateFormat on each
 * call.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
