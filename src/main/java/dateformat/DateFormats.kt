package dateformat

import common.DateUtils
import java.time.LocalDate
import java.time.format.FormatStyle

object DateFormats {
    /** [date] in the device locale's [style] date format: DateUtils.formatLocalDate. */
    @JvmStatic
    fun format(date: LocalDate, style: FormatStyle): String = DateUtils.formatLocalDate(date, style)
}
