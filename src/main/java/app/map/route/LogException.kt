package app.map.route

import android.util.Log

/** Logs a failed location search with the exception that ended it. */
internal fun logException(exception: Exception) {
    Log.e("LocationSearchService", "Location search failed", exception)
}
