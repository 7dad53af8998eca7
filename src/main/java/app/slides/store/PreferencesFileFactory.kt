/*
 * Maps kind to a DataStore file name and resolves it with preferencesDataStoreFile on app, which
 * puts name.preferences_pb under the app's datastore directory. Serves as a produceFile lambda.
 */
package app.slides.store

import androidx.datastore.preferences.preferencesDataStoreFile
import com.valberex.app.App
import java.io.File

class PreferencesFileFactory(
    val app: App,
    val kind: Int,
) : () -> File {
    override fun invoke(): File {
        val fileName = when (kind) {
            0 -> "slides_preferences"
            1 -> "preferences_datastore_navigation_sound"
            2 -> "preferences_datastore"
            3 -> "preferences_datastore_home_screen"
            4 -> "settings_preferences"
            5 -> "preferences_datastore_units_temperature"
            6 -> "preferences_datastore_units_distance"
            7 -> "subscription_preferences"
            8 -> "paging_preferences"
            else -> "user_preferences"
        }

        // Kinds 0 to 8 each get their own file. Every other kind shares the user_preferences file.
        return app.preferencesDataStoreFile(fileName)
    }
}
