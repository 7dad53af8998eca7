// Stands in for DataStore's preferences edit (androidx.datastore.preferences.core.edit) taking a lowered
// suspend lambda, under the name the merged task holder calls it by.
package datastoreutil

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object PreferenceEdits {
    @JvmStatic
    suspend fun edit(store: DataStore<Preferences>, transform: Function2<Any?, Any?, Any?>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
