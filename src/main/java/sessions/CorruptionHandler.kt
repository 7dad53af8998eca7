/*
 * Builds the DataStore corruption handler that logs the failing process and falls back to empty
 * preferences.
 */
package sessions

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import process.ProcessNameHelper

/** Replaces a corrupted sessions DataStore with empty preferences. */
internal val CorruptionHandler = ReplaceFileCorruptionHandler { exception ->
    val processName =
        if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            // Below API 33 the name comes from older sources and falls back to an empty string.
            Application.getProcessName() ?: ProcessNameHelper.legacyProcessName() ?: ""
        }
    Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $processName.", exception)
    emptyPreferences()
}
