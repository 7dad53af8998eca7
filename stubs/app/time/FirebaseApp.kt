// Stands in for the shrunk name of com.google.firebase.FirebaseApp as the analytics holder uses
// it: hands on to the default com.google.firebase.FirebaseApp.
package app.time

import android.content.Context

class FirebaseApp private constructor(private val app: com.google.firebase.FirebaseApp) {

    val applicationContext: Context
        get() = app.applicationContext

    /** Throws once the app was deleted, as the library's own check does. */
    fun checkNotDeleted() {
        // getName and getOptions throw IllegalStateException on a deleted app.
        app.name
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseApp = FirebaseApp(com.google.firebase.FirebaseApp.getInstance())
    }
}
