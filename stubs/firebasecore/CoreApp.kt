// Stands in for the Firebase app as the reCAPTCHA handler reads it; hands on to the real FirebaseApp
// (whose getters fail once the app is deleted).
package firebasecore

import android.content.Context
import com.google.firebase.FirebaseApp

class CoreApp(private val app: FirebaseApp) {
    val applicationContext: Context
        get() = app.applicationContext

    fun checkNotDeleted() {
        app.name
    }
}
