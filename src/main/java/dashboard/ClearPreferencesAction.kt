package dashboard

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** The edit that empties a preferences store (kind 2, run on disconnect), as a suspend lambda (preferences, continuation). */
class ClearPreferencesAction(private val kind: Int, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        (preferences as MutablePreferences).clear()
        return Unit
    }
}
