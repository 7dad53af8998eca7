package app.map.route2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private object NoValue

/**
 * Pairs each value of this flow with the latest value of [other], through [transform]; a value
 * that comes before [other] has given any waits for its first one.
 */
fun <A, B, R> Flow<A>.withLatest(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = channelFlow {
    val latest = MutableStateFlow<Any?>(NoValue)
    val otherJob = launch { other.collect { latest.value = it } }
    this@withLatest.collect { value ->
        @Suppress("UNCHECKED_CAST")
        send(transform(value, latest.first { it !== NoValue } as B))
    }
    otherJob.cancel()
}
