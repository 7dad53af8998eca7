// Stands in for DataStore's preferences edit internals: the transform that edit hands to
// updateData, taking a lowered suspend lambda (and its continuation).
package editing

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Runs transform on a mutable copy of the preferences and gives back the copy, frozen. */
class EditTransform(private val transform: Function2<Any?, Any?, Any?>, @Suppress("unused") continuation: Continuation<*>?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun apply(preferences: Preferences): Preferences {
        val copy = preferences.toMutablePreferences()
        (transform as suspend (MutablePreferences) -> Unit)(copy)
        return copy.toPreferences()
    }
}

