/*
 * On Log2, waits for the action owner's await to return, then calls the done callback, so the
 * callback runs only afterwards.
 */
package map

import app.consent.ui.UnitCallback
import app.ui.state.ActionOwner

class OnceAction(
    private val actionOwner: ActionOwner,
    private val onActionDone: UnitCallback,
) {

    suspend operator fun invoke(visibility: Log2) {
        when (visibility) {
            Log2 -> {
                actionOwner.await()
                onActionDone()
            }
        }
    }
}
