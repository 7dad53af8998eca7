/*
 * Holds five captured arguments, a changed value and a selector, and when invoked with a composer
 * forwards them to one of ten UI functions. Two constructors fill the same fields. The second
 * takes second before first and types first as String?, fourth as Function1? and fifth as
 * Function0?; kinds 1, 5 and 8 likewise pass second ahead of first. Seven branches pass the
 * composer and a flags value derived from changed, while three call their target inside an
 * invokeComposable block and use only the composer.
 */
package app.callbacks

import app.mapping.ShowLabeledField
import cards.ShowTextField
import com.mapbox.common.location.Location
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback
import core.Invokable
import core.UnitValue
import app.flow.MiniDashboardState
import app.flow.ViewModelEventLambda
import ui2.ActionDispatcher
import app.util4.EventHandler
import androidx.compose.ui.focus.FocusRequester
import app.events2.EventAction
import functions.Function0
import functions.Function1
import app.model.LatLng
import geo.SearchValidation
import inputs.LabeledTextInput
import modifiers.FocusModifier
import app.navigation2.FollowMode
import app.navigation2.NavigateAction
import app.map2.NavigationMapContent
import app.dragger.NavigationScreens
import app.ui.forgotpasswordreset.ForgotPasswordResetState
import app.ui.forgotpasswordreset.PasswordTextListener
import app.progress.RouteProgress
import app.routesearch.RouteSearchAddressState
import app.routesearch.ScreenCallbacks
import runtime.Composer
import runtime.EffectScope
import app.search.LocationSearchResults
import status.renderStatus
import app.signup.terms.SignUpTermsState
import app.signup.terms.SignUpTermsToggleListener
import termsscreen.SignUpTermsContent
import textfield.TextFieldStyle
import app.map.ui.FourActionRow
import androidx.compose.runtime.invokeComposable
import widgets.SearchField

/**
 * Calls one of several UI functions with the five captured arguments, the given composer
 * and [changed] with its lowest bit set; [kind] selects the function.
 */
class StateComposableInvoker : Function2<Any?, Any?, Any> {
    /**
     * All of these fields are written only by the constructors; invoke reads them without changing
     * them.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changed: Int

    /**
     * Only the third slot is limited here, to Invokable?; the other slots accept anything and are
     * checked only when invoke casts them.
     */
    constructor(first: Any?, second: Any?, third: Invokable?, fourth: Any?, fifth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
    }

    /**
     * The parameter order puts second before first, matching kinds 1, 5 and 8, where the value in
     * second is passed ahead of the String in first.
     */
    constructor(second: Any?, first: String?, third: Any?, fourth: Function1?, fifth: Function0?, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
    }

    /**
     * As in ComposableInvoker, changedFlags is ignored and composer must be a Composer.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        // Kinds 0 to 8 are matched explicitly; any other value, such as 9 or -1, runs the else
        // block that calls ContentScreen.
        when (kind) {
            // Kind 0 passes first and then second, unlike kinds 1, 5 and 8. The String is required
            // and the three trailing slots may be null; changed has bit 0 forced on, so 4 becomes
            // 5 before nextChangedFlags.
            0 -> SearchField(
                first as String,
                second as FocusRequester,
                third as LongCallback?,
                fourth as SearchValidation?,
                fifth as FieldAction?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // The target receives the modifier from second ahead of the String from first.
            1 -> LabeledTextInput(
                second as FocusModifier,
                first as String,
                third as String?,
                fourth as LongCallback?,
                fifth as FieldAction?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Only the navigate action and the Location may be null here. LatLng, FollowMode and
            // RouteProgress must be present.
            2 -> invokeComposable(composer as Composer) {
                // Only the composer is passed outside this block and changed goes unused; the slot
                // casts run only when invokeComposable runs the block.
                NavigationMapContent(
                    first as LatLng, second as FollowMode, third as NavigateAction?, fourth as RouteProgress, fifth as Location?,
                )
            }
            3 -> invokeComposable(composer as Composer) {
                // All five slots are required, including the UnitCallback that kind 4 allows to be
                // null. Both screen callbacks share a type, so the casts do not check their order.
                LocationSearchResults.LocationSearchList(
                    first as FocusModifier, second as RouteSearchAddressState, third as UnitCallback,
                    fourth as ScreenCallbacks, fifth as ScreenCallbacks,
                )
            }
            4 -> SignUpTermsContent(
                first as FocusModifier,
                second as SignUpTermsState,
                third as UnitCallback?,
                fourth as SignUpTermsToggleListener?,
                fifth as SignUpTermsToggleListener?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // As in kind 1, second goes first. The Function1 slot is required, while the style and
            // the action may be null.
            5 -> ShowTextField(
                second as FocusRequester,
                first as String,
                third as TextFieldStyle?,
                fourth as Function1,
                fifth as FieldAction?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // All three event lambdas share one nullable type, so any of them may be absent and
            // the casts do not check their order.
            6 -> renderStatus(
                first as FocusModifier,
                second as MiniDashboardState,
                third as ViewModelEventLambda?,
                fourth as ViewModelEventLambda?,
                fifth as ViewModelEventLambda?,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // The four action slots share one non-null type, so each must be present, but the
            // casts do not check their order.
            7 -> FourActionRow(
                first as FocusModifier,
                second as l7.f_2,
                third as l7.f_2,
                fourth as l7.f_2,
                fifth as l7.f_2,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // The handler and the dispatcher are required; only the middle String may be null.
            8 -> ShowLabeledField(
                second as FocusModifier,
                first as String,
                third as String?,
                fourth as EventHandler,
                fifth as ActionDispatcher,
                composer as Composer,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            else -> invokeComposable(composer as Composer) {
                // Every slot is required here, and the two listeners share a type, so the casts do
                // not check which is which.
                NavigationScreens.ContentScreen(
                    first as FocusModifier, second as ForgotPasswordResetState, third as PasswordTextListener,
                    fourth as PasswordTextListener, fifth as EventAction,
                )
            }
        }
        // Every branch ends here, so callers get UnitValue.INSTANCE whichever kind ran; a failed
        // cast throws before this line.
        return UnitValue.INSTANCE
    }
}
