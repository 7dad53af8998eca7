/*
 * Function object that, when invoked, forwards one fixed event to one handler, both chosen by the
 * integer index given at construction. The target is held as Any and cast only inside invoke to
 * the handler type that index expects.
 */
package app.events2

import app.consent.viewmodel.NavActionHandler
import app.modules.DefaultModule
import app.modules.ForgotPasswordPinViewModel
import app.modules.PinRoute
import app.navigation.NavigateBackAction
import app.navigation.ThemeSwitched
import app.pin.PinActionHandler
import app.ui.forgotpasswordreset.ForgotPasswordResetViewModel
import app.ui.forgotpasswordreset.ResetComplete
import app.ui.forgotpasswordreset.ValidateCredentials
import app.ui.theme.EventDispatcher
import app.pelroren.VehicleUserList
import velvoria.ActivateSubscription
import vehicle.user.VehicleUserDetailViewModel
import vehicle.user.VehicleUserRefresh

class EventAction(
  private val target: Any,
  private val index: Int,
) : () -> Unit {

  override fun invoke() {
    // The index picks both the cast and the event. For example, index 4 casts target to
    // NavActionHandler and passes VehicleUserList. Any index outside 0..9 sends
    // NavigateBackAction. A target of the wrong type throws ClassCastException here, not when the
    // object is built.
    when (index) {
      0 -> (target as NavActionHandler).invoke(OpenSettings)
      1 -> (target as ForgotPasswordViewModel).onAction(ResetEvent.INSTANCE)
      2 -> (target as PinActionHandler).invoke(PinRoute)
      3 -> (target as ForgotPasswordPinViewModel).onAction(DefaultModule.INSTANCE)
      4 -> (target as NavActionHandler).invoke(VehicleUserList)
      5 -> (target as NavActionHandler).invoke(ResetComplete)
      6 -> (target as ForgotPasswordResetViewModel).onAction(ValidateCredentials)
      7 -> (target as VehicleUserDetailViewModel).handleEvent(VehicleUserRefresh)
      8 -> (target as NavActionHandler).invoke(ActivateSubscription)
      9 -> (target as EventDispatcher).invoke(ThemeSwitched)
      else -> (target as NavActionHandler).invoke(NavigateBackAction)
    }
  }
}
