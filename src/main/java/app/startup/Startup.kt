package app.startup

import android.os.SystemClock

/**
 * The start-up mark MainViewModel sets as its first screen's model is built: records once when the
 * app's main start ran (a reading: no file shows more than the argument-less call).
 */
object Startup {
    /** Uptime in milliseconds of the first run() call; 0 until then. */
    @Volatile
    var startedAtMillis: Long = 0L
        private set

    fun run() {
        if (startedAtMillis == 0L) startedAtMillis = SystemClock.uptimeMillis()
    }
}
