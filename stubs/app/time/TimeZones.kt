// Stands in for OkHttp's internal UTC time zone (okhttp3.internal's UTC, GMT) under the invented
// name app.time.TimeZones, as ScreenComponentsKt's HTTP date parsing takes it.
package app.time

import java.util.TimeZone

object TimeZones {
    @JvmField
    val UTC: TimeZone = TimeZone.getTimeZone("GMT")
}
