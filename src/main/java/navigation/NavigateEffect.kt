package navigation

import kotlin.coroutines.Continuation

/**
 * The navigation screen's event handler: each event collected from the view model goes to
 * [onNavigate]. The continuation argument is the one compiled suspend lambdas take; it is unused.
 */
class NavigateEffect(
    private val onNavigate: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        onNavigate(event)
    }
}
