// Stands in for the Mapbox Navigation SDK's route line suspend block under the shrunk name We.b_2
// (segments, scope, colour provider, continuation): run in a coroutine, it gives the segments'
// colours.
package We

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b_2(segments: List<*>, scope: Any?, colorProvider: (Any?) -> Any?, completion: Continuation<*>?): Function2<Any?, Any?, Any?> {
    // A reading: no file shows more. Each segment is paired with the colour the provider gives it.
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> List<Pair<Any?, Any?>> = {
        segments.map { segment -> segment to colorProvider(segment) }
    }
    return block as Function2<Any?, Any?, Any?>
}
