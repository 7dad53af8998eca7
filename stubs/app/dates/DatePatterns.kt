// Stands in for the date token patterns of OkHttp's cookie expiry parsing (okhttp3.Cookie's
// private YEAR, MONTH, DAY_OF_MONTH and TIME patterns) under the invented name app.dates.DatePatterns,
// as ScreenComponentsKt.parseDateMillis uses them.
package app.dates

import java.util.regex.Pattern

object DatePatterns {
    @JvmField
    val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")

    // Each month name takes four characters after "(?i)(", so indexOf / 4 is the month from 1.
    @JvmField
    val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

    @JvmField
    val DAY_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

    @JvmField
    val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
