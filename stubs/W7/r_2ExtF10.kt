// Adds to W7.r_2 (the shrunk class that also holds rememberSaveableStateHolder) the date and time
// formatting the map's labels call: D a date in a given localized style, F a time in the short
// localized style.
package W7

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun r_2.D(date: LocalDate, style: FormatStyle): String = DateTimeFormatter.ofLocalizedDate(style).format(date)

fun r_2.F(time: LocalTime): String = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time)
