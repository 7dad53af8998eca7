// Stands in for Crashlytics' stack trace trimming strategy
// (com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy) under the name and
// method SwitchTask gives it; the real interface's method hands on to trim.
package stacktrace

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

interface StackTrimmer : StackTraceTrimmingStrategy {
    fun trim(p1: Array<StackTraceElement>): Array<StackTraceElement>

    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> = trim(stacktrace)
}
