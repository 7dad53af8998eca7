/*
 * Lazily creates one shared FirebaseAnalytics from the default FirebaseApp's context, using
 * double-checked locking so concurrent first callers build it only once.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import app.time.FirebaseApp

object AnalyticsHolder {
    /**
     * Volatile so the unlocked null check sees an instance fully published by another thread.
     */
    @Volatile var instance: FirebaseAnalytics? = null
    val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val app = FirebaseApp.getInstance()
                    app.checkNotDeleted()
                    instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return instance!!
    }
}
