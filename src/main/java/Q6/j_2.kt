package Q6

import kotlin.coroutines.Continuation

/**
 * The preferences screen's handler of PreferencesViewModel.d (SharedHelpers.effectScaffoldScreen)
 * under its shrunk name, as the compiled suspend lambda (event, continuation) the event collector
 * takes. A reading: no file shows more; each event goes to the screen's navigator, never suspending.
 */
class j_2(
    private val navigator: A7.i,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        navigator.invoke(event)
        return Unit
    }
}
