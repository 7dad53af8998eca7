/*
 * Redraws one of thirty branches from a single stored argument whenever this object is invoked
 * with a composer. The integer kind fixed at construction decides which composable runs and what
 * type the stored argument is cast to. Every branch passes the stored flags, with their lowest bit
 * forced on, through d_2.d0. The object holds only its three constructor values, so one instance
 * always redraws the same composable with the same argument.
 */
package app.compose.screens

import app.callbacks.DispatchingCallback
import app.consent.ui.UnitCallback
import app.consent.viewmodel.NavActionHandler
import app.duration.DurationUtils
import app.effect.EffectState
import app.focus.FocusClearAction
import app.map.ComposeMaps
import app.map.ui.ClearCacheRow
import app.map.ui.OfflineRegionRow
import app.main.MainViewModel
import app.recovery.ui.ScreenController
import app.recovery.ui.ViewModelAction
import app.route.handlers.ViewModelActionCallback
import app.screens.ScreenComposables
import app.sheet.SheetActions
import app.timestamp.ComposeHelpers
import app.ui.util.PrimaryActionButton
import app.ui.util.ProfileScreen
import app.ui.showPrimaryButton
import app.ui.showSecondaryButton
import app.ui10.ScreenRenderer
import app.ui7.UiHelpers
import app.util.SharedHelpers
import app.util2.AppUtils
import app.trip.cache.UiHelpers as TripUiHelpers
import app.ui8.SerializationSupport
import subscription.state.ActiveSubscription
import app.ui.util.RouteState
import app.common.ComposeUtils
import app.ui9.UiHelper
import app.map.compose2.MapUiUtils
import app.route.ui.ComposeHelpers as RouteComposeHelpers
import ui.screens.BirthDateScreens
import slides.Slide
import u0.Q0_2
import y0.d_2
import y0.p_2

/**
 * Recomposition callback that redraws one of several composables taking a single captured
 * argument; [kind] selects the composable.
 */
class ActionContentLambda(
    private val captured1: Any?,
    private val flags: Int,
    private val kind: Int
) : Function2<p_2, Int, Unit> {

    /**
     * The changed argument is not read; each branch uses the flags fixed at construction instead.
     * flags or 1 sets bit zero and leaves the other bits alone: flags 6 becomes 7, and flags that
     * are already odd, such as 7, stay 7. The composer received here goes straight to the chosen
     * composable, which returns Unit, so invoke has no result of its own.
     */
    override fun invoke(composer: p_2, changed: Int) {
        // Kinds 0 to 28 each have their own branch. Any other value, whether 29 and above or
        // negative, falls to the else branch, which renders renderRetryButton with the argument
        // cast to DispatchingCallback?.
        when (kind) {
            // Kinds 0, 4, 9 and 22 cast to a non-null type, so a null stored argument throws here
            // before it reaches the composable. A value of the wrong type throws
            // ClassCastException in every branch.
            0 -> ScreenRenderer.renderErrorContent(captured1 as ActiveSubscription, composer, d_2.d0(flags or 1))
            // Branches with a nullable target type, like this one, pass a null stored argument on
            // to the composable unchanged.
            1 -> OfflineRegionRow(captured1 as UnitCallback?, composer, d_2.d0(flags or 1))
            2 -> ScreenRenderer.renderViewModelScreen(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            3 -> ScreenComposables.bindViewModelScreen(captured1 as ScreenController?, composer, d_2.d0(flags or 1))
            4 -> BirthDateScreens.birthDatePicker(captured1 as Q0_2, composer, d_2.d0(flags or 1))
            5 -> ComposeUtils.IconActionButton(captured1 as ViewModelActionCallback?, composer, d_2.d0(flags or 1))
            6 -> ScreenComposables.showScaffoldWithEffect(captured1 as EffectState?, composer, d_2.d0(flags or 1))
            7 -> UiHelpers.composeViewModelScreen(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            8 -> ComposeMaps.showMapOverlay(captured1 as ScreenController?, composer, d_2.d0(flags or 1))
            9 -> RouteComposeHelpers.InfoCard(captured1 as Slide, composer, d_2.d0(flags or 1))
            10 -> MapUiUtils.PrimaryButton(captured1 as DispatchingCallback?, composer, d_2.d0(flags or 1))
            11 -> SerializationSupport.showSettingsScreen(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            12 -> SheetActions.showSheet(captured1 as UnitCallback?, composer, d_2.d0(flags or 1))
            13 -> ComposeHelpers.TertiaryButton(captured1 as DispatchingCallback?, composer, d_2.d0(flags or 1))
            14 -> ProfileScreen(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            15 -> DurationUtils.showNavigationState(captured1 as ScreenController?, composer, d_2.d0(flags or 1))
            16 -> TripUiHelpers.ActivityDetailScreen(captured1 as ScreenController?, composer, d_2.d0(flags or 1))
            17 -> UiHelpers.composeFilterScreen(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            18 -> PrimaryActionButton(captured1 as DispatchingCallback?, composer, d_2.d0(flags or 1))
            19 -> UiHelper.ShowSecondaryButton(captured1 as FocusClearAction?, composer, d_2.d0(flags or 1))
            20 -> SharedHelpers.showMainScreen(captured1 as ScreenController?, composer, d_2.d0(flags or 1))
            21 -> ComposeMaps.showMapAction(captured1 as UnitCallback?, composer, d_2.d0(flags or 1))
            22 -> ComposeHelpers.TitleSection(captured1 as RouteState, composer, d_2.d0(flags or 1))
            23 -> showPrimaryButton(captured1 as ViewModelAction?, composer, d_2.d0(flags or 1))
            24 -> showSecondaryButton(captured1 as ViewModelAction?, composer, d_2.d0(flags or 1))
            25 -> SharedHelpers.showBannerContent(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            26 -> AppUtils.renderScreenContent(captured1 as NavActionHandler?, composer, d_2.d0(flags or 1))
            27 -> UiHelper.ShowViewModelScreen(captured1 as MainViewModel?, composer, d_2.d0(flags or 1))
            28 -> ClearCacheRow(captured1 as UnitCallback?, composer, d_2.d0(flags or 1))
            else -> ScreenRenderer.renderRetryButton(captured1 as DispatchingCallback?, composer, d_2.d0(flags or 1))
        }
    }
}
