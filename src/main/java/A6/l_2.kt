package A6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import app.ui.forgotpasswordreset.ForgotPasswordResetContent
import app.ui.forgotpasswordreset.ForgotPasswordResetState
import app.ui.forgotpasswordreset.ForgotPasswordResetViewModel

// A content slot (scaffold or card content, called with its padding or scope, the composer and
// the flags) with two captured values; kind selects the content. Its callers build it with the
// kind first or last. Kinds seen: 1 the paywall, 5 the forgot-password reset form, 8 the destination screen,
// 14 the map-cache screen, 21 infoCard, 28 ClickableRowList (6 and 25 in DurationUtils); no file
// shows the other bodies yet, so each of those throws until it is written.
class l_2(val kind: Int, val a: Any?, val b: Any?) : (Any?, Composer, Int) -> Unit {
    constructor(a: Any?, b: Any?, kind: Int) : this(kind, a, b)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // The forgot-password reset form (SerializationSupport.showSettingsScreen), with the
            // collected state in a and the view model in b.
            5 -> invokeComposable(composer) {
                ForgotPasswordResetContent((a as State<*>).value as ForgotPasswordResetState, b as ForgotPasswordResetViewModel)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
