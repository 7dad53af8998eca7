/*
 * Turns screen actions and input events into navigation calls, state updates or suspended
 * data-access calls. invoke casts its argument and both captured values to the types its case
 * expects, so a handler built with a mismatched index and captures fails with ClassCastException.
 * The sign-up cases form a chain Terms, Email, Password, Name, BirthDate, Gender. Each forward
 * step copies the fields collected so far from the current route and appends the one value the
 * action carries, while each back action pops the top entry. The last three cases take a
 * Continuation and return the suspended call's result directly instead of Unit.
 */
package app.route.handlers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.callbacks.DispatchingCallback
import app.consent.ui.LongCallback
import app.compose.rows.RowContent
import app.consent.ui.NavOptionsLambda
import app.consent.ui.NavigationLambda
import app.dragger.DragCallback.Companion.awaitDragFinish
import app.events.EventAction
import app.events.EventBack
import app.events.Next
import app.model.dao.UserDao
import app.model.dao.VehicleDao
import app.model.entity.UserEntity
import app.model.entity.VehicleEntity
import app.model.user.runSuspendedAction
import app.model.vehicle.runVehicleDaoAction
import app.signin.pin.PinAction
import app.signin.pin.PinBack
import app.signin.pin.PinNext
import app.signup.EmailAction
import app.signup.EmailBack
import app.signup.LogInAction
import app.signup.NextAction
import app.signup.password.PasswordAction
import app.signup.password.PasswordBack
import signup.password.PasswordNext
import app.signup.terms.TermsAccepted
import app.signup.terms.TermsAction
import app.signup.terms.TermsBack
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import app.theft.contact.InputChanged
import app.theft.legal.LegalAction
import app.theft.legal.LegalBack
import app.theft.legal.LegalContinue
import app.theft.legal.LegalSettings
import garvotia.FieldChanged
import app.transfer.Completed
import app.transfer.Confirm
import app.transfer.TransferAction
import app.validation.TextFieldState
import com.valberex.core.app.presentation.navigation.AppRoute.Settings
import com.valberex.core.app.presentation.navigation.AppRoute.SignIn
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Several callbacks share this class; caseIndex selects which one runs.
@Suppress("UNCHECKED_CAST")
class NavActionHandler(@JvmField val caseIndex: Int, @JvmField val capturedOne: Any?, @JvmField val capturedTwo: Any?) : (Any?) -> Any?, If.c_2 {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
val p = p1 as DeviceInfo;
val controller = capturedOne as NavController;
val route = capturedTwo as SignUpRoute.BirthDate;
// Back is matched by equality and Proceed by type because it carries the chosen date; any other
// DeviceInfo throws NoWhenBranchMatchedException.
if (p == Back) {
  controller.popBackStack()
} else if (p is Proceed) {
  // Example: a BirthDate route holding pairInfo, the marketing flag, email, password and name
  // yields a Gender route with those same five values plus p.birthDate.
  controller.navigate(route = SignUpRoute.Gender(route.pairInfo, route.isMarketingAllowed, route.email, route.password, route.name, p.birthDate))
} else throw NoWhenBranchMatchedException()
Unit
}
    1 -> {
val p = p1 as EmailAction;
val controller = capturedOne as NavController;
val route = capturedTwo as SignUpRoute.Email;
if (p == EmailBack) {
  controller.popBackStack()
} else if (p is LogInAction) {
  // Logging in leaves sign-up for SignIn.Email with the typed address, passing NavOptionsLambda(7)
  // as the options builder for this jump.
  controller.navigate(SignIn.Email(p.email), NavOptionsLambda(7) as NavOptionsBuilder.() -> Unit)
} else if (p is NextAction) {
  // Only pairInfo and the marketing flag come from the route; the email comes from the action, so
  // Password starts with three values.
  controller.navigate(route = SignUpRoute.Password(route.pairInfo, route.isMarketingAllowed, p.email))
} else throw NoWhenBranchMatchedException()
Unit
}
    2 -> {
val p = p1 as EventAction;
val controller = capturedOne as NavController;
val route = capturedTwo as SignUpRoute.Name;
if (p == EventBack) {
  controller.popBackStack()
} else if (p is Next) {
  controller.navigate(route = SignUpRoute.BirthDate(route.pairInfo, route.isMarketingAllowed, route.email, route.password, p.name))
} else throw NoWhenBranchMatchedException()
Unit
}
    3 -> {
val p = p1 as PasswordAction;
val controller = capturedOne as NavController;
val route = capturedTwo as SignUpRoute.Password;
if (p == PasswordBack) {
  controller.popBackStack()
} else if (p is PasswordNext) {
  // The password travels forward inside each later route, Name, BirthDate and Gender, rather than
  // being held anywhere in this handler.
  controller.navigate(route = SignUpRoute.Name(route.pairInfo, route.isMarketingAllowed, route.email, p.password))
} else throw NoWhenBranchMatchedException()
Unit
}
    4 -> {
val p = p1 as String;
val emailField = capturedOne as A6.j_2;
val route = capturedTwo as TextFieldState;
// Wraps the new text and the field's state in a FieldChanged event for the captured dispatcher; no
// navigation happens here.
emailField.invoke(FieldChanged(route, p))
Unit
}
    5 -> {
val p = p1 as TermsAction;
val controller = capturedOne as NavController;
val route = capturedTwo as SignUpRoute.Terms;
if (p == TermsBack) {
  controller.popBackStack()
} else if (p is TermsAccepted) {
  // The marketing choice made on Terms is copied into every later sign-up route built by these
  // cases.
  controller.navigate(route = SignUpRoute.Email(route.pairInfo, p.marketingAllowed))
} else throw NoWhenBranchMatchedException()
Unit
}
    6 -> {
val p = p1 as LegalAction;
val controller = capturedOne as NavController;
val route = capturedTwo as GarvoTiaRoute.LegalNotice;
if (p == LegalBack) {
  controller.popBackStack()
} else if (p == LegalContinue) {
  controller.navigate(route = GarvoTiaRoute.ContactInfo(route.vehicleColor, route.vehicleModel, route.vehicleFrameNumber, route.vehicleBrand))
} else if (p == LegalSettings) {
  // Pops everything above Settings.All but keeps it, since inclusive is false; if that destination
  // is not on the back stack, nothing is popped.
  controller.popBackStack(Settings.All, inclusive = false)
} else throw NoWhenBranchMatchedException()
Unit
}
    7 -> {
val p = p1 as String;
val fullNameField = capturedOne as NavigationLambda;
val route = capturedTwo as TextFieldState;
// Same pattern as case 4, but it builds an InputChanged event for a different dispatcher type.
fullNameField.invoke(InputChanged(route, p))
Unit
}
    8 -> {
val p = p1 as TransferAction;
val controller = capturedOne as NavController;
val reason = capturedTwo as TransferOwnershipReason;
// Completed only pops; Confirm opens the user list for the reason captured when the handler was
// built.
if (p == Completed) {
  controller.popBackStack()
} else if (p == Confirm) {
  controller.navigate(route = TransferOwnershipRoute.Users(reason))
} else throw NoWhenBranchMatchedException()
Unit
}
    9 -> {
val p = p1 as Boolean;
val onConfirm = capturedOne as NavigationLambda;
val onCancel = capturedTwo as DispatchingCallback;
// The first captured callback always receives the boolean before the second one runs, whatever the
// value is.
onConfirm.invoke(p)
onCancel.invoke()
Unit
}
    10 -> {
val p = p1 as TextFieldValue;
val onValueChange = capturedOne as (String) -> Unit;
val newLabel = capturedTwo as MutableState<TextFieldValue>;
// The state is written first so it keeps the full value, selection included, while the callback
// only receives the plain text.
newLabel.value = p
onValueChange.invoke(p.text)
Unit
}
    11 -> {
val p = p1 as LazyListScope;
val items = capturedOne as List<*>;
val onRowClicked = capturedTwo as (Any?) -> Unit;
// Passing null as the key makes items keyed by position; LongCallback(items, 17) fills the
// contentType slot and RowContent renders each index with the click callback.
p.items(items.size, null, LongCallback(items, 17), composableLambdaInstance(-1091073711, true, RowContent(items, items, onRowClicked, 1)) as @Composable LazyItemScope.(Int) -> Unit)
Unit
}
    12 -> {
val p = p1 as Uri?;
val handleImage = capturedOne as (Bitmap?) -> Unit;
val ctx = capturedTwo as Context;
// A null Uri skips decoding. A decoding exception is printed and swallowed. In both cases
// handleImage still runs and receives null.
var bitmap: Bitmap? = null;
if (p != null) {
    try {
      bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ctx.getContentResolver(), p))
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
}
handleImage.invoke(bitmap)
Unit
}
    13 -> {
val p = p1 as PinAction;
val controller = capturedOne as NavController;
val route = capturedTwo as SignIn.ForgotPasswordPin;
if (p == PinBack) {
  controller.popBackStack()
} else if (p is PinNext) {
  // The reset route pairs the request id produced by the PIN step with the email carried by the
  // current route.
  controller.navigate(route = SignIn.ForgotPasswordReset(p.requestId, route.email))
} else throw NoWhenBranchMatchedException()
Unit
}
    14 -> {
val completion = p1 as Continuation<Unit>;
val subscriptionDao = capturedOne as SubscriptionDao;
// startCoroutineUninterceptedOrReturn runs the block on the caller's thread and returns either its
// result or COROUTINE_SUSPENDED, in which case completion is resumed later.
suspend { awaitDragFinish(subscriptionDao, capturedTwo as SubscriptionEntity) }.startCoroutineUninterceptedOrReturn(completion)
}
    15 -> {
val completion = p1 as Continuation<Unit>;
val userDao = capturedOne as UserDao;
runSuspendedAction(userDao, capturedTwo as UserEntity, completion)
}
    else -> {
val completion = p1 as Continuation<Unit>;
val vehicleDao = capturedOne as VehicleDao;
// Reached for index 16 and for any other index not matched above.
runVehicleDaoAction(vehicleDao, capturedTwo as VehicleEntity, completion)
}
    }
}
