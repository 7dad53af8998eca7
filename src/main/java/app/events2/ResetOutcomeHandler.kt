/*
 * Turns each reset outcome into UI. A UnitEvent such as Next goes to the navigation handler.
 * ResetSuccess shows a snackbar with a confirmation string. ShowError passes its exception to
 * AppUtils along with the context and messenger.
 */
package app.events2

import android.content.Context
import app.consent.viewmodel.NavActionHandler
import app.ui.CoroutineScopeHolder
import app.util2.AppUtils
import com.valberex.core.app.R

class ResetOutcomeHandler(
    private val onNextStep: NavActionHandler,
    private val context: Context,
    private val messenger: CoroutineScopeHolder,
) {
  suspend operator fun invoke(result: ResetOutcome) {
    when (result) {
      is UnitEvent -> onNextStep(result)
      ResetSuccess -> messenger.showSnackbar(context.getString(R.string.f2_password_reset_email_mail_confirmation))
      is ShowError -> AppUtils.showThrowableMessage(context, messenger, result.error)
    }
  }
}
