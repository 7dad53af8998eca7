/*
 * Maps an integer selector to a no-argument callback. When invoked, it forwards one fixed event
 * object to onEvent, chosen by value, so one class can serve many buttons.
 */
package app.ui3

import app.bar.Help
import app.bar.RequestCodeScan
import app.bar.Search
import app.code.CodeValidated
import app.code.SignUp
import app.code.UserAdded
import app.menu.Accept
import app.menu.LaunchReferralToken
import app.menu.LaunchSupport
import app.menu.Menu
import app.menu.Verify
import app.retry.RequestCodeRetry
import app.retry.RequestUserNameCancel
import app.share.MyLocation
import app.share.Share
import app.users.AddUser
import app.users.ApproveUserRequests
import app.users.SignIn

/**
 * value is fixed at construction, so a given instance always sends the same event.
 */
class EventCallback(
    private val value: Int,
    private val onEvent: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Values 0 to 17 each select one event, and value 6 sends the Boolean false instead of an
        // event object. Any other value, including a negative one, sends RequestUserNameCancel.
        when (value) {
            0 -> onEvent(Search)
            1 -> onEvent(RequestCodeScan)
            2 -> onEvent(Help)
            3 -> onEvent(SignIn)
            4 -> onEvent(ApproveUserRequests)
            5 -> onEvent(AddUser)
            // this variant reports to an onDone callback
            6 -> onEvent(false)
            7 -> onEvent(CodeValidated)
            8 -> onEvent(UserAdded)
            9 -> onEvent(SignUp)
            10 -> onEvent(LaunchSupport)
            11 -> onEvent(Accept)
            12 -> onEvent(Menu)
            13 -> onEvent(LaunchReferralToken)
            14 -> onEvent(Verify)
            15 -> onEvent(Share)
            16 -> onEvent(MyLocation)
            17 -> onEvent(RequestCodeRetry)
            else -> onEvent(RequestUserNameCancel)
        }
    }
}
