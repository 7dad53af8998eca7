// Stands in for the crash reporter's non-fatal report (Firebase Crashlytics recordException).
package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)
}
