package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** WarmUpCoordinator.warmUp's edit of its primary store on a session reset: clears every value. (arity, completion) as its caller passes them. */
class PrimaryWarmUpBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}

/** WarmUpCoordinator.warmUp's edit of its secondary store on a session reset: clears every value. */
class SecondaryWarmUpBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = preferences.clear()
}
