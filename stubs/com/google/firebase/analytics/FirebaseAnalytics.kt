// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics), which the build's
// registry does not serve: one instance per process that keeps the events logged on it, in order.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor(val context: Context) {

    /** An event as it was logged: its name and a copy of its parameters. */
    data class LoggedEvent(val name: String, val params: Bundle?)

    private val events = mutableListOf<LoggedEvent>()

    val loggedEvents: List<LoggedEvent>
        get() = synchronized(events) { events.toList() }

    @Volatile
    private var collectionEnabled = true

    /** Whether collection is on, as the app last set it. */
    val isAnalyticsCollectionEnabled: Boolean
        get() = collectionEnabled

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events += LoggedEvent(name, params?.let { Bundle(it) }) }
    }

    object Param {
        const val VALUE = "value"
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) {
                instance ?: FirebaseAnalytics(context.applicationContext ?: context).also { instance = it }
            }
    }
}
