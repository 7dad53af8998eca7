package diag

import android.util.Log

/**
 * Where the sync forms of app.collections.TaggedHolder (syncNotification, uploadTripDetails) report
 * a failed call before returning it as a Failure; the call passes nothing, so the report is a
 * warning with the reporting call's stack.
 */
object Diagnostics {
    private const val TAG = "Diagnostics"

    @JvmStatic
    fun report() {
        Log.w(TAG, "A sync call failed; its error is returned as a Failure", Throwable())
    }
}
