package g5

import androidx.navigation.NavController
import app.dashboard3.SubmitResult
import kotlin.coroutines.Continuation

/**
 * The select-property screen's handler of DashboardViewModel.eventsFlow (SharedHelpers.navigationScaffoldScreen):
 * the selected property was saved (SubmitResult), so the screen is left by popping [navController]'s
 * back stack; as in app.dashboard3.ResetCoroutine, any other event is an error. It runs as the
 * compiled suspend lambda (event, continuation) the event collector takes, never suspending.
 */
class c_2(
    private val navController: NavController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(event: Any?, continuation: Continuation<Unit>): Any? {
        check(event == SubmitResult) { "Unhandled event $event" }
        navController.popBackStack()
        return Unit
    }
}
