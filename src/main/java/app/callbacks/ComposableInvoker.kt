/*
 * Holds four untyped arguments, a changed value and an integer selector. When it is called as a
 * two-argument function with a composer, it forwards them to one of twenty-four branches, each
 * calling a different UI function. Most branches cast each captured slot to the target's parameter
 * type and pass the composer plus a flags value derived from changed. Five branches (kinds 13, 14,
 * 18, 20 and 21) instead hand the cast composer to invokeComposable and call their target inside a
 * block, without composer or changed. All fields are vals set at construction, so the same
 * instance can be invoked more than once with the same captured arguments.
 */
package app.callbacks

import app.mapping.ShowAuthScreen
import app.mapping.ShowSessionScreen
import app.route.handlers.SignUpBirthDateState
import app.route.handlers.ViewModelActionCallback
import cards.ShowCard
import cards.ShowCardWithText
import common.RouteControls
import common.SnackbarRow
import app.consent.ui.ConsentState
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback
import core.UnitValue
import dates.SignUpBirthDateScreen
import details.DetailList
import ui2.ActionDispatcher
import drawer.showDrawerContent
import app.signup.SignUpEmailActionLambda
import app.signup.SignUpEmailState
import app.util4.EventHandler
import app.auth.ui.showStatusScreen
import statusscreen.StatusAction
import statusscreen.StatusState
import flow.showStateContent
import flowstate.FlowCallback
import flowstate.FlowState
import app.events2.EventAction
import app.events2.ForgotPasswordEmailState
import forms.ClickableItemWithIcon
import forms.FormFieldSection
import functions.Function0
import functions.Function1
import callbacks.OneArgCallback
import app.profile.SignUpGenderState
import app.model.LatLng
import inputs.SignUpEmailScreen
import app.compose.lambdas.ComposableItemLambda
import layouts.InsetPadding
import mapview.MapWithInitialLocation
import modifiers.FocusModifier
import app.settings.ui.pageContent
import app.settings.pin.PinEntryState
import pages.profileSection
import app.ui.sheet.TripPagingState
import app.ui.compose3.ShowStatePanel
import signup.password.SignUpPasswordState
import app.dragger.NavigationScreens
import app.ui.forgotpasswordreset.ProcessingStatus
import app.consent.viewmodel.ReferenceAdapter
import app.ui.forgotpasswordreset.PasswordTextListener
import app.map.route2.NavRoute
import app.map.route2.RouteAction
import routemap.RouteMapState
import runtime.Composer
import runtime.EffectScope
import sections.SectionWithActions
import app.settings3.LabeledTextField
import selection.SelectionState
import signup.SignUpGenderScreen
import text.CardTextSpec
import tripcomplete.TripCompleteCallback
import app.trip.TripCompleteState
import trips.TripsScreenState
import ui.CoroutineScopeHolder
import ui.DeviceRange
import app.units2.UnitSettingsState
import updateerror.FirmwareUpdateCallback
import firmwareupdate.FirmwareUpdateErrorState
import app.vehiclemap.MapState
import widgets.SettingsPanel
import java.util.ArrayList
import androidx.compose.runtime.invokeComposable
import options.Option

/**
 * Calls one of several UI functions with the four captured arguments, the given composer
 * and [changed] with its lowest bit set; [kind] selects the function.
 */
class ComposableInvoker(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function2<Any?, Any?, Any> {
    /**
     * Only the stored changed value feeds the flags. changedFlags is never read, so whatever a
     * caller passes there has no effect. composer is cast to Composer, so null or any other type
     * fails the cast.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        // Kinds 0 through 22 are matched explicitly. Any other value, such as 23 or -1, reaches
        // the else branch and calls showStateContent, so an unexpected kind fails only if the
        // slots do not cast to that function's types.
        when (kind) {
            // The casts run in argument order before the call, so a wrong type in first fails
            // before second is examined. A cast to a type marked ? lets null through, while the
            // others fail on null. The flags argument is changed with bit 0 forced on, so 6
            // becomes 6 or 1 = 7 and 7 stays 7; that value is then passed through
            // nextChangedFlags.
            0 -> SettingsPanel(
                first as FocusModifier,
                second as ConsentState,
                third as LongCallback?,
                fourth as UnitCallback?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Both callbacks share one nullable type, so the casts accept them even if they were
            // stored in swapped order; only the modifier and the birth-date state are required.
            1 -> SignUpBirthDateScreen(
                first as FocusModifier,
                second as SignUpBirthDateState,
                third as ViewModelActionCallback?,
                fourth as ViewModelActionCallback?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            2 -> SignUpEmailScreen(
                first as FocusModifier,
                second as SignUpEmailState,
                third as LongCallback?,
                fourth as SignUpEmailActionLambda?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            3 -> SignUpGenderScreen(
                first as FocusModifier,
                second as SignUpGenderState,
                third as LongCallback?,
                fourth as UnitCallback?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // The slot layout matches kinds 0 and 3 (modifier, state, LongCallback?,
            // UnitCallback?) and differs only in the state type, here the password state.
            4 -> FormFieldSection(
                first as FocusModifier,
                second as SignUpPasswordState,
                third as LongCallback?,
                fourth as UnitCallback?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // None of the three callbacks is nullable here, so every slot must be filled, and the
            // first slot takes the route map state rather than a modifier.
            5 -> RouteControls(
                first as RouteMapState,
                second as Function0,
                third as Function0,
                fourth as Function0,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // The list is cast with a star projection, so only the ArrayList type is checked and
            // not its elements; a null list passes, while the position and the route must be
            // present.
            6 -> MapWithInitialLocation(
                first as LatLng,
                second as ArrayList<*>?,
                third as NavRoute,
                fourth as RouteAction?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            7 -> showDrawerContent(
                first as FocusModifier,
                second as MapState,
                third as ComposableItemLambda?,
                fourth as ReferenceAdapter?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Unlike most branches, the modifier here may be null, while the trailing callback may
            // not.
            8 -> ClickableItemWithIcon(
                first as FocusModifier?,
                second as String,
                third as ComposableItemLambda?,
                fourth as Function0,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            9 -> SnackbarRow(
                first as TripsScreenState,
                second as CoroutineScopeHolder,
                third as TripPagingState?,
                fourth as ReferenceAdapter?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Both trip-complete callbacks have the same nullable type, so the casts cannot detect
            // a swapped order.
            10 -> SectionWithActions(
                first as FocusModifier,
                second as TripCompleteState,
                third as TripCompleteCallback?,
                fourth as TripCompleteCallback?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Kinds 11 and 12 differ only in the second slot, which is a content lambda here and a
            // text spec in kind 12; both require a String first and a non-null callback last.
            11 -> ShowCard(
                first as String,
                second as ComposableItemLambda?,
                third as DeviceRange?,
                fourth as Function0,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            12 -> ShowCardWithText(
                first as String,
                second as CardTextSpec?,
                third as DeviceRange?,
                fourth as Function0,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Only the composer is cast outside the block, and neither it nor changed reaches
            // ShowStatePanel. The four slot casts sit inside the block, so they run only if and
            // when invokeComposable runs it.
            13 -> invokeComposable(composer as Composer) {
                // A cast to a function type checks only that the value is a function of that
                // arity; the Option parameter type is erased and is not checked by this cast.
                ShowStatePanel(first as FocusModifier, second as SelectionState, third as (Option) -> Unit, fourth as () -> Unit)
            }
            14 -> invokeComposable(composer as Composer) {
                LabeledTextField(first as FocusModifier, second as String, third as String?, fourth as (String) -> Unit)
            }
            // The padding and both callbacks must be present here.
            15 -> ShowAuthScreen(
                first as UnitSettingsState,
                second as OneArgCallback,
                third as OneArgCallback,
                fourth as InsetPadding,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // The last slot must be a boxed Int or null; a stored Long or other number type fails
            // the cast instead of being converted.
            16 -> DetailList(
                first as String,
                second as String?,
                third as String?,
                fourth as Int?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Both the handler and the action are non-null casts, so a missing callback fails here
            // instead of being passed on.
            17 -> ShowSessionScreen(
                first as FocusModifier,
                second as ForgotPasswordEmailState,
                third as EventHandler,
                fourth as EventAction,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            18 -> invokeComposable(composer as Composer) {
                // As in kind 13, only the composer is used outside the block, and the PIN change
                // handler is checked only as a one-argument function.
                pageContent(first as FocusModifier, second as PinEntryState, third as (String) -> Unit, fourth as () -> Unit)
            }
            // The two actions share one non-null type, so the casts check that both are present
            // but not which is which.
            19 -> showStatusScreen(
                first as FocusModifier,
                second as StatusState,
                third as StatusAction,
                fourth as StatusAction,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            20 -> invokeComposable(composer as Composer) {
                // ActionRow is the only invokeComposable target in this class that starts with a
                // String rather than a modifier.
                NavigationScreens.ActionRow(
                    first as String, second as ProcessingStatus, third as PasswordTextListener, fourth as ActionDispatcher,
                )
            }
            21 -> invokeComposable(composer as Composer) {
                NavigationScreens.DetailRow(first as FocusModifier, second as String, third as ProcessingStatus, fourth as PasswordTextListener)
            }
            // Both firmware-update callbacks share a nullable type, so either may be absent and
            // their order is not checked.
            22 -> profileSection(
                first as FocusModifier,
                second as FirmwareUpdateErrorState,
                third as FirmwareUpdateCallback?,
                fourth as FirmwareUpdateCallback?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            else -> {
                // This branch has the same shape as kind 22: a modifier, a state and two nullable
                // callbacks of one type.
                showStateContent(
                    first as FocusModifier,
                    second as FlowState,
                    third as FlowCallback?,
                    fourth as FlowCallback?,
                    composer as Composer,
                    EffectScope.nextChangedFlags(changed or 0x1),
                )
            }
        }
        // Every branch falls through to this line, so the targets' own results are discarded and
        // callers get the same UnitValue.INSTANCE whichever kind ran; a failed cast throws before
        // reaching it.
        return UnitValue.INSTANCE
    }
}
