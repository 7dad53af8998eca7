// Stands in for Crashlytics' middle-out trimming strategy
// (com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy) under the name SwitchTask
// gives it; it hands on to the real strategy. Its static logFailure() (SwitchTask's failed session
// request) notes a failure in the log; the code gives no message, so FAILURE_MESSAGE is a guess.
package trimming

import android.util.Log
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy
import stacktrace.StackTrimmer

class FrameTrimmer(trimmedSize: Int) : StackTrimmer {
    private val strategy = MiddleOutStrategy(trimmedSize)

    override fun trim(p1: Array<StackTraceElement>): Array<StackTraceElement> = strategy.getTrimmedStackTrace(p1)

    companion object {
        // A guess: nothing in the code gives the message.
        const val FAILURE_MESSAGE = "Request failed"

        @JvmStatic
        fun logFailure() {
            Log.w("FrameTrimmer", FAILURE_MESSAGE)
        }
    }
}
