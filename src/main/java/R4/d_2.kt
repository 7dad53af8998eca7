package R4

import app.ui8.PermissionsState
import kotlin.coroutines.Continuation

/**
 * The main screen's launch effect (UiHelper.mainScreen runs it once, keyed on Unit) over the
 * permission group's state the screen remembers: the missing permissions are asked for; nothing
 * is asked while all are granted. It runs as the compiled suspend lambda (scope, continuation)
 * LaunchedEffect takes, never suspending.
 */
class d_2(
    private val permissions: PermissionsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        if (!permissions.allPermissionsGranted) {
            permissions.requestPermissions()
        }
        return Unit
    }
}
