// Stands in for the Mapbox SDK's common TelemetrySystemUtils, which no registry serves: event
// timestamps in ISO 8601 (UTC, milliseconds) and random identifiers.
package com.mapbox.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object TelemetrySystemUtils {
    @JvmStatic fun generateCreateDateFormatted(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)

    @JvmStatic fun obtainUniversalUniqueIdentifier(): String = UUID.randomUUID().toString()
}
