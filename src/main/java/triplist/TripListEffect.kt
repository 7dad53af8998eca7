package triplist

import kotlin.coroutines.Continuation

/**
 * The trip list's one-off effect as a suspend lambda (scope, continuation), launched once when the
 * screen enters composition. [kind] 2 is the list's; it captures nothing, so it has nothing to run.
 */
class TripListEffect(private val kind: Int, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
