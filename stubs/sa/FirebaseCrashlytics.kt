// Stands in for the crash-reporting host (no package served under this shrunk name): it keeps
// the log lines, custom keys and recorded non-fatal events set on it, so the code runs.
package sa

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val customKeys = mutableMapOf<String, String>()
    val recorded = mutableListOf<Throwable>()

    fun log(message: String) {
        logs += message
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    /** Records a non-fatal event. */
    fun b(event: Throwable) {
        recorded += event
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance

        /** getInstance under its shrunk name. */
        @JvmStatic
        fun a(): FirebaseCrashlytics = instance
    }
}
