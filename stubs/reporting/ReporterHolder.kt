// Stands in for Firebase Crashlytics' crash controller under the invented name
// reporting.ReporterHolder: its reporter is Crashlytics' analytics event logger, and report logs
// the app-exception event ("_ae", Crashlytics' name for it) with the given parameters through it.
package reporting

import android.os.Bundle
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger

class ReporterHolder(@JvmField val reporter: Reporter)

class Reporter(private val logger: AnalyticsEventLogger) {
    fun report(params: Bundle) = logger.logEvent(APP_EXCEPTION_EVENT, params)

    private companion object {
        const val APP_EXCEPTION_EVENT = "_ae"
    }
}
