package config

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** UserSessionSyncer's reset of the user preferences (session, tokens): clears every value. (arity, completion) as its caller passes them. */
class NetworkConfigEdit(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}
