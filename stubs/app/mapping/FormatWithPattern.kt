// Stands in for Compose material3's internal date formatter (CalendarModelImpl.formatWithPattern,
// beside formatWithSkeleton) under the name ScreenComponentsKt calls it by; hands on to it.
package app.mapping

import androidx.compose.material3.internal.CalendarModelImpl
import java.util.Locale

fun formatWithPattern(utcTimeMillis: Long, pattern: String, locale: Locale, cache: MutableMap<String, Any>): String =
    CalendarModelImpl.formatWithPattern(utcTimeMillis, pattern, locale, cache)
