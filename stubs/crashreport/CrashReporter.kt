// Stands in for nothing of its own: Firebase Crashlytics under the name the merged task holder uses.
package crashreport

typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
