package data

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The ticks the location and Bluetooth services re-read the app's permission grants on (a grant
 * can change while a service runs and Android sends no event for it); [context] is the
 * application the grants are read from.
 */
class Clock(@JvmField val context: Context) {

    /** One tick at once, then one every [TICK_MILLIS]. */
    fun ticks(): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(TICK_MILLIS)
        }
    }

    companion object {
        // Guess: no file gives the re-read interval.
        const val TICK_MILLIS: Long = 1_000L
    }
}
