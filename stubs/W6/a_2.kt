// Stands in for a focus effect's suspend block under the shrunk name W6.a_2 (LaunchedEffect's
// block, in its compiled form (scope, continuation)): it moves focus to the requester a.
package W6

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class a_2(private val a: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { a.requestFocus(); Unit }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
