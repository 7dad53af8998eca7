package common

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

object DateUtils {
    /** [date] in the device locale's [style] date format. */
    fun formatLocalDate(date: LocalDate, style: FormatStyle): String =
        DateTimeFormatter.ofLocalizedDate(style).format(date)
}
