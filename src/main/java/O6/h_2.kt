package O6

import kotlin.coroutines.Continuation

/**
 * The terms screen's handler of TermsViewModel.c (SharedHelpers.destinationScaffoldScreen) under its
 * shrunk name, as the compiled suspend lambda (event, continuation) the event collector takes.
 * A reading: no file shows more; each event goes to the screen's navigator, never suspending.
 */
class h_2(
    private val navigator: D6.f_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        navigator.invoke(event)
        return Unit
    }
}
