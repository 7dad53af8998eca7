/*
 * Routes a one-argument UI callback to a screen action chosen by the integer id, using captured as
 * the receiver of that action. Each branch casts arg and captured to the types it expects, so the
 * id and the captured object must be paired correctly when the callback is built; a mismatch
 * throws ClassCastException only when the callback is invoked, not when it is constructed. Most
 * branches wrap the argument in a typed event and pass it to a view model, a navigation handler or
 * another callback, then return Unit, while branch 21 returns a built value. Ids 0 through 28 each
 * have their own branch, and every other id falls through to the ride-summary branch.
 */
package app.consent.ui

import address.AddressEntered
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import barcodes.ScanResult
import birthdate.BirthDateChanged
import birthdate.BirthDateViewModel
import camerapreview.PreviewHolder
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import com.valberex.core.map.presentation.screens.navigation.mapboxNavigationRepository
import documents.DocumentImage
import documentstep.DocumentCaptured
import email.EmailEntered
import app.profile.GenderSelected
import gender.GenderViewModel
import htmltext.HtmlText
import app.callbacks.DispatchingCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogTree
import map.ShowDetails
import map.ShowList
import map.ShowMain
import map.ShowMore
import maptabs.MapTab
import maptabs.MapTabDetails
import maptabs.MapTabList
import maptabs.MapTabMain
import maptabs.MapTabMore
import motion.ContentTransitionScope
import motion.Transitions
import motionspec.AnimSpec
import navigation.NavigationHandler
import navoptions.NavigateOptions
import navupdates.NavigationUpdate
import notifications.NotificationsToggled
import notifications.NotificationsViewModel
import signup.password.PasswordChanged
import signup.password.SignUpPasswordViewModel
import passwordreset.PasswordResetBack
import passwordreset.PasswordResetBackBlock
import passwordreset.PasswordResetDismiss
import passwordreset.PasswordResetDismissBlock
import passwordreset.PasswordResetEvent
import passwordreset.PasswordResetSubmit
import passwordreset.PasswordResetSubmitBlock
import passwordreset.PasswordResetViewModel
import phone.PhoneEntered
import app.onboarding.result.Gender
import recovery.RecoveryEvent
import recovery.RecoveryFieldChanged
import recovery.RecoverySubmit
import recovery.RecoverySubmitBlock
import app.theft.report.RecoveryViewModel
import registration.RegistrationBack
import registration.RegistrationBackBlock
import registration.RegistrationDismiss
import registration.RegistrationDismissBlock
import registration.RegistrationEvent
import registration.RegistrationFieldChanged
import registration.RegistrationSubmit
import registration.RegistrationSubmitBlock
import registration.RegistrationViewModel
import ridehistory.RideSummaryOpened
import rides.RideSummary
import scanner.ScanAnalyzer
import scanresult.CodeScannedCallback
import settings.SettingsEvent
import settings.SettingsViewModel
import app.model.NavDestination
import app.signup.terms.SignUpTermsToggleListener
import textinput.KeyboardScope
import transforms.ContentTransforms
import unnamed.UploadProgress
import upload.UploadSession
import uploadqueue.UploadQueue
import username.UsernameChanged
import username.UsernameViewModel
import vehicles.VehiclesEvent
import vehicles.VehiclesLoad
import vehicles.VehiclesLoadBlock
import vehicles.VehiclesReload
import vehicles.VehiclesReloadBlock
import vehicles.VehiclesRetry
import vehicles.VehiclesSelect
import vehicles.VehiclesSelectBlock
import vehicles.VehiclesViewModel
import verification.VerificationCancel
import verification.VerificationCancelBlock
import verification.VerificationConfirm
import verification.VerificationConfirmBlock
import verification.VerificationEvent
import verification.VerificationResend
import verification.VerificationResendBlock
import verification.VerificationViewModel

// One-argument callback shared by many screens: [id] selects the action, [captured] is its receiver.
class LongCallback(
    @JvmField val captured: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {
    /**
     * The return type is Any? so that a branch such as 21 can hand back a value; callers of the
     * action branches get Unit.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            // Each string passed in is wrapped in ConsentIntent.ReferralKeyChanged and dispatched
            // at once, so the view model receives every value, not only the last one.
            val value = arg as String
            val vm = captured as ConsentViewModel
            vm.dispatch(ConsentIntent.ReferralKeyChanged(value))
            Unit
        }
        1 -> {
            // The KeyboardScope argument is only type-checked and then ignored; the captured
            // callback runs with no argument. Branches 5 and 18 do the same.
            arg as KeyboardScope
            (captured as DispatchingCallback).invoke()
            Unit
        }
        2 -> {
            // arg must already be a boxed Long; an Int such as 0 fails this cast rather than being
            // widened.
            val millis = arg as Long
            val vm = captured as BirthDateViewModel
            vm.onEvent(BirthDateChanged(millis))
            Unit
        }
        3 -> {
            val event = arg as VehiclesEvent
            val viewModel = captured as VehiclesViewModel
            // Debug log of the incoming event.
            event.toString()
            LogTree.log(emptyArray<Any>())
            // Each event type starts its own coroutine in viewModelScope, so the work is cancelled
            // along with the view model and this call returns before the block finishes.
            when (event) {
                is VehiclesLoad -> viewModel.viewModelScope.launch(block = VehiclesLoadBlock(viewModel))
                is VehiclesReload -> viewModel.viewModelScope.launch(block = VehiclesReloadBlock(viewModel))
                is VehiclesSelect -> viewModel.viewModelScope.launch(block = VehiclesSelectBlock(viewModel, event.item))
                // Retry launches the same block as Reload, so both events lead to identical work.
                VehiclesRetry -> viewModel.viewModelScope.launch(block = VehiclesReloadBlock(viewModel))
            }
            Unit
        }
        4 -> {
            val s = arg as String
            val vm = captured as UsernameViewModel
            // The new username string is wrapped in UsernameChanged and handed to the view model
            // synchronously.
            vm.onEvent(UsernameChanged(s))
            Unit
        }
        5 -> {
            arg as KeyboardScope
            (captured as DispatchingCallback).invoke()
            Unit
        }
        6 -> {
            val g = arg as Gender
            val vm = captured as GenderViewModel
            vm.onEvent(GenderSelected(g))
            Unit
        }
        7 -> {
            val s = arg as String
            val nav = captured as NavigationHandler
            // The entered email is wrapped in EmailEntered and sent to the navigation handler;
            // branches 17, 20 and 28 follow the same pattern for phone, address and document
            // image.
            nav.invoke(EmailEntered(s))
            Unit
        }
        8 -> {
            val event = arg as VerificationEvent
            val viewModel = captured as VerificationViewModel
            // Debug log of the incoming event.
            event.toString()
            LogTree.log(emptyArray<Any>())
            // This when covers the three verification events, and each arm launches its block
            // without waiting for it.
            when (event) {
                VerificationConfirm -> viewModel.viewModelScope.launch(block = VerificationConfirmBlock(viewModel))
                VerificationResend -> viewModel.viewModelScope.launch(block = VerificationResendBlock(viewModel))
                VerificationCancel -> viewModel.viewModelScope.launch(block = VerificationCancelBlock(viewModel))
            }
            Unit
        }
        9 -> {
            val s = arg as String
            val vm = captured as SignUpPasswordViewModel
            vm.onEvent(PasswordChanged(s))
            Unit
        }
        10 -> {
            val event = arg as RegistrationEvent
            val viewModel = captured as RegistrationViewModel
            // Debug log of the incoming event.
            event.toString()
            LogTree.log(emptyArray<Any>())
            when (event) {
                is RegistrationFieldChanged -> {
                    // Adding a pair to the map replaces any earlier value for the same field, so
                    // repeated edits keep only the latest one. The new map is stored before the
                    // state update reads it.
                    viewModel.fieldValues = viewModel.fieldValues + (event.field to event.value)
                    // The state copy receives the updated field map and an empty map as its second
                    // argument, applied through an atomic update of mutableState.
                    viewModel.mutableState.update { it.copy(viewModel.fieldValues, emptyMap()) }
                }
                // Submit, back and dismiss each launch their own block in viewModelScope, so none
                // of them blocks the caller.
                RegistrationSubmit -> viewModel.viewModelScope.launch(block = RegistrationSubmitBlock(viewModel))
                RegistrationBack -> viewModel.viewModelScope.launch(block = RegistrationBackBlock(viewModel))
                RegistrationDismiss -> viewModel.viewModelScope.launch(block = RegistrationDismissBlock(viewModel))
            }
            Unit
        }
        11 -> {
            val event = arg as PasswordResetEvent
            val viewModel = captured as PasswordResetViewModel
            // Debug log of the incoming event.
            event.toString()
            LogTree.log(emptyArray<Any>())
            when (event) {
                PasswordResetSubmit -> viewModel.viewModelScope.launch(block = PasswordResetSubmitBlock(viewModel))
                PasswordResetBack -> viewModel.viewModelScope.launch(block = PasswordResetBackBlock(viewModel))
                PasswordResetDismiss -> viewModel.viewModelScope.launch(block = PasswordResetDismissBlock(viewModel))
            }
            Unit
        }
        12 -> {
            val b = arg as Boolean
            val s = captured as SignUpTermsToggleListener
            // The Boolean is passed to the captured listener unchanged.
            s.invoke(b)
            Unit
        }
        13 -> {
            val event = arg as RecoveryEvent
            val viewModel = captured as RecoveryViewModel
            // Debug log of the incoming event.
            event.toString()
            LogTree.log(emptyArray<Any>())
            // This follows the same pattern as branch 10, but the updated field values are written
            // to uiState rather than mutableState.
            when (event) {
                RecoverySubmit -> viewModel.viewModelScope.launch(block = RecoverySubmitBlock(viewModel))
                is RecoveryFieldChanged -> {
                    viewModel.fieldValues = viewModel.fieldValues + (event.field to event.value)
                    viewModel.uiState.update { it.copy(viewModel.fieldValues, emptyMap()) }
                }
            }
            Unit
        }
        14 -> {
            val b = arg as Boolean
            val a = captured as NotificationsViewModel
            val e = NotificationsToggled(b)
            // The Boolean is wrapped in NotificationsToggled and handed to the view model
            // synchronously.
            a.onEvent(e)
            Unit
        }
        15 -> {
            val options = arg as NavigateOptions
            val t = captured as NavDestination
            // The options are changed only when the destination sets popBackStack; otherwise they
            // pass through untouched.
            if (t.popBackStack) {
                NavigateOptions.popAll(options)
            }
            Unit
        }
        16 -> {
            val t = arg as MapTab
            val nav = captured as NavigationHandler
            // Each MapTab maps to its matching Show action. Because this when is an expression
            // without an else arm, adding a new tab requires a new arm here.
            val action: Any = when (t) {
                MapTabMain -> ShowMain
                MapTabList -> ShowList
                MapTabDetails -> ShowDetails
                MapTabMore -> ShowMore
            }
            nav.invoke(action)
            Unit
        }
        17 -> {
            val e = arg as String
            val nav = captured as NavigationHandler
            nav.invoke(PhoneEntered(e))
            Unit
        }
        18 -> {
            arg as KeyboardScope
            (captured as DispatchingCallback).invoke()
            Unit
        }
        19 -> {
            val event = arg as SettingsEvent
            val t = captured as SettingsViewModel
            // The SettingsEvent is passed through unchanged, with no logging or coroutine launch
            // of its own.
            t.onEvent(event)
            Unit
        }
        20 -> {
            val l = arg as String
            val nav = captured as NavigationHandler
            nav.invoke(AddressEntered(l))
            Unit
        }
        21 -> {
            arg as ContentTransitionScope
            val spec = captured as AnimSpec
            // Unlike most branches, this returns the combined fade-in and fade-out transform built
            // from the captured AnimSpec; the ContentTransitionScope is only cast.
            ContentTransforms.combine(Transitions.fadeIn(spec), Transitions.fadeOut(spec))
        }
        22 -> {
            val t = arg as TextView
            val text = captured as String
            // The captured string is parsed as HTML with flag value 63, and the result is set on
            // the TextView passed as the argument.
            t.setText(HtmlText.parse(text, 63))
            Unit
        }
        23 -> {
            val r = arg as MapTab
            val nav = captured as NavigationHandler
            // Unlike branch 16, this sends the tab object itself to the handler rather than a Show
            // action.
            nav.invoke(r)
            Unit
        }
        24 -> {
            val update = arg as NavigationUpdate
            val service = captured as NavigationService
            // Each navigation update is forwarded as it arrives to the service's
            // mapboxNavigationRepository.
            service.mapboxNavigationRepository.onUpdate(update)
            Unit
        }
        25 -> {
            arg as Context
            captured as PreviewHolder
        }
        26 -> {
            val list = arg as List<*>
            val analyzer = captured as ScanAnalyzer
            // Only the first result is used, and an empty list yields null, so nothing is
            // reported. If two codes arrive together, only the first one's text reaches the
            // callback.
            val first = list.firstOrNull() as ScanResult?
            if (first != null) {
                val text = first.data.readText()
                // A result whose data yields no text is ignored silently.
                if (text != null) {
                    (analyzer.onCodeScanned as CodeScannedCallback).invoke(text)
                }
            }
            Unit
        }
        27 -> {
            val progress = arg as Int
            // The progress Int is wrapped in UploadProgress and posted to the session's queue,
            // with null as the second argument.
            val session = captured as UploadSession
            (session.queue as UploadQueue).post(UploadProgress(progress), null)
            Unit
        }
        28 -> {
            val v = arg as DocumentImage
            val nav = captured as NavigationHandler
            nav.invoke(DocumentCaptured(v))
            Unit
        }
        else -> {
            // Every id outside 0 to 28, for example 29 or -1, lands here, and then arg must be a
            // RideSummary.
            val a = arg as RideSummary
            val nav = captured as NavigationHandler
            nav.invoke(RideSummaryOpened(a))
            Unit
        }
    }
}
