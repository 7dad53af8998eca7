package dateformat

import common.DateUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

object DateFormats {
    /** [date] in the device locale's [style] date format: DateUtils.formatLocalDate. */
    @JvmStatic
    fun format(date: LocalDate, style: FormatStyle): String = DateUtils.formatLocalDate(date, style)

    /** [time] in the device locale's [style] date and time format; empty when there is no time. */
    @JvmStatic
    fun format(time: LocalDateTime?, style: FormatStyle): String =
        time?.let { DateTimeFormatter.ofLocalizedDateTime(style).format(it) } ?: ""
}
