package util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** Date conversions for picked dates (a date picker's millis are UTC midnights). */
object DateUtils {
    fun fromEpochMillis(millis: Long): Instant = Instant.ofEpochMilli(millis)

    /** The calendar day of [instant] in UTC, the zone a date picker picks in. */
    fun toLocalDate(instant: Instant): LocalDate = instant.atZone(ZoneOffset.UTC).toLocalDate()
}
