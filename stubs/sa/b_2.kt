// Stands in for the crash-reporting host under its shrunk name b_2 (see FirebaseCrashlytics).
package sa

typealias b_2 = FirebaseCrashlytics
