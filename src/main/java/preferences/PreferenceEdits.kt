package preferences

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** UserSessionSyncer's reset of the display-mode preferences: clears every value. (arity, completion) as its caller passes them. */
class DisplayModeEdit(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}

/** UserSessionSyncer's reset of the tab-selection preferences: clears every value. */
class TabSelectionEdit(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}
