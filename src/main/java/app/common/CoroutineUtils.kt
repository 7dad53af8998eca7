package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object CoroutineUtils {
    /** The first value [flow] emits. */
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
