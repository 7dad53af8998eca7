// Stands in for java.time's fixed UTC zone under the invented name calendar.TimeZones, as
// MapperKt.formatEpochDate takes it.
package calendar

import java.time.ZoneId
import java.time.ZoneOffset

object TimeZones {
    val UTC: ZoneId = ZoneOffset.UTC
}
