/*
 * Redraws one of thirty screen composables from up to three stored arguments whenever this object
 * is invoked with a composer. The kind set at construction picks the composable and fixes how each
 * of the three slots is cast; most kinds expect a non-null r_2 in the first slot. A general
 * constructor takes the kind directly, while a second one is fixed to kind 15 and takes that
 * branch's arguments with their types. Every branch passes the stored flags, with the lowest bit
 * set, through d_2.d0.
 */
package app.compose.screens

import K0.r_2
import S2.J_2
import W0.g_2
import W2.c_2
import android.graphics.Bitmap
import app.compose.lambdas.ComposableItemLambda
import app.consent.ui.LongCallback
import app.consent.viewmodel.CaptureSessionHolder
import app.consent.viewmodel.ReferenceAdapter
import app.dashboard.Typed
import app.dashboard3.DashboardSelectPropertyState
import app.dashboard4.DashboardConnectingState
import app.duration.DurationUtils
import app.flow.MiniDashboardState
import app.flow.ViewModelEventLambda
import app.links.SettingsAboutState
import app.map.compose2.MapUiUtils
import app.map.overlay.VehicleMapLayer
import app.navigation.NavigationComposables
import app.navigation2.NavigateAction
import app.pair.PairNameState
import app.pair2.PairState
import app.pairing.showScaffold
import app.panel.AnimatedPanelState
import profile.SignUpNameState
import app.recovery.ui.ViewModelAction
import app.screens.ScreenComposables
import settings.faq.SettingsFaqState
import app.settings.mode.SettingsDisplayState
import app.ride.state.SubscriptionPreAppliedState
import app.theft.report.GarvoTiaSubscriptionState
import app.timestamp.ComposeHelpers
import app.transferownership.TransferOwnershipReasonSection
import app.trip.cache.UiHelpers as TripUiHelpers
import app.ui.showEventDetails
import app.ui.showFeedList
import app.ui.showBitmapWithAction
import app.ui.showTwoButtonRow
import app.ui10.ScreenRenderer
import app.ui6.ActionThunk
import app.ui7.UiHelpers
import app.common.ComposeUtils
import app.util.SharedHelpers
import app.util4.EventHandler
import app.vehiclemap.FollowMode
import app.vehiclemap.VehiclePinState
import app.viewmodel.DashboardLockedState
import b0.U_2
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import pair.code.PairWithCodeState
import pair.ui.PairScanState
import theft.report.GarvoTiaContactInfoState
import transferownership.TransferOwnershipUsersState
import u0.B3_2
import y0.d_2
import y0.p_2

/**
 * Recomposition callback that redraws one of several screen composables with up to three
 * captured arguments; [kind] selects the composable.
 */
class ScreenContentLambda : Function2<p_2, Int, Unit> {
    /**
     * Chooses the branch in invoke. It never changes after construction, so an instance always
     * redraws the same composable.
     */
    private val kind: Int
    /**
     * Read only in invoke, where bit zero is set before the value reaches d_2.d0; for flags 4 the
     * call receives d_2.d0(5).
     */
    private val flags: Int
    /**
     * The three slots are untyped, and their meaning depends on kind. Because invoke casts them
     * again on every call, an argument stored with the wrong type fails only when the composable
     * is redrawn.
     */
    private val captured1: Any?
    private val captured2: Any?
    private val captured3: Any?

    constructor(flags: Int, kind: Int, captured1: Any?, captured2: Any?, captured3: Any?) {
        // No field depends on another here, so the assignment order does not matter. The caller
        // must pair kind with slot values whose types match that kind's branch in invoke.
        this.kind = kind
        this.flags = flags
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Builds a kind 15 instance from typed parameters, so the compiler checks the slot types for
     * renderTitle instead of leaving it to the casts. Its parameter order matches renderTitle's
     * argument order, not the slot numbering.
     */
    constructor(captured2: NavigateAction?, captured3: String?, captured1: r_2?, flags: Int) {
        // Must stay 15, because that is the branch that reads the slots in the 2, 3, 1 order this
        // constructor fills them.
        this.kind = 15
        this.flags = flags
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured1 = captured1
    }

    /**
     * The changed argument is ignored. The composer is handed to the chosen composable along with
     * the stored arguments, and invoke adds nothing beyond the casts and the flag bit.
     */
    override fun invoke(composer: p_2, changed: Int) {
        // Kinds 0 to 28 each have a branch; 29 and above, and negative values, go to
        // renderNavGraph in the else branch.
        when (kind) {
            // A non-null cast such as r_2 throws on a null slot, while nullable third-slot casts
            // such as ReferenceAdapter? pass null through to the composable.
            0 -> ScreenRenderer.renderStateContent(
                captured1 as r_2,
                captured2 as CaptureSessionHolder,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            1 -> showEventDetails(
                captured1 as r_2,
                captured2 as SubscriptionPreAppliedState,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            2 -> ComposeHelpers.SettingsList(
                captured1 as r_2,
                captured2 as SignUpNameState,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            // Because of type erasure, Function1<Any?, Unit> is checked only as Function1 at
            // runtime. A lambda that expects another parameter type fails only when the composable
            // calls it.
            3 -> ScreenComposables.showSnackbarHost(
                captured1 as B3_2,
                captured2 as GarvoTiaContactInfoState,
                captured3 as Function1<Any?, Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            // Here the first slot is a non-null String rather than a r_2, and the second and third
            // slots are both callbacks.
            4 -> ComposeHelpers.SearchField(
                captured1 as String,
                captured2 as Function1<Any?, Unit>,
                captured3 as Function0<Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            5 -> showTwoButtonRow(
                captured1 as r_2,
                captured2 as ViewModelAction?,
                captured3 as ViewModelAction?,
                composer,
                d_2.d0(flags or 1)
            )
            6 -> ScreenRenderer.renderSectionList(
                captured1 as r_2,
                captured2 as GarvoTiaSubscriptionState,
                captured3 as LongCallback?,
                composer,
                d_2.d0(flags or 1)
            )
            7 -> app.ui9.UiHelper.ShowStatefulPanel(
                captured1 as r_2,
                captured2 as PairWithCodeState,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            // No r_2 is involved here: the slots carry a VehiclePinState, a FollowMode and a
            // callback that takes no arguments.
            8 -> VehicleMapLayer.Content(
                captured1 as VehiclePinState,
                captured2 as FollowMode,
                captured3 as Function0<Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            9 -> TransferOwnershipReasonSection(
                captured1 as TransferOwnershipReason,
                captured2 as String?,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            10 -> UiHelpers.composeListColumn(
                captured1 as r_2,
                captured2 as TransferOwnershipUsersState,
                captured3 as LongCallback?,
                composer,
                d_2.d0(flags or 1)
            )
            11 -> SharedHelpers.showSearchField(
                captured1 as r_2,
                captured2 as PairNameState,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            12 -> NavigationComposables.renderTile(
                captured1 as MiniDashboardState,
                captured2 as ViewModelEventLambda?,
                captured3 as ViewModelEventLambda?,
                composer,
                d_2.d0(flags or 1)
            )
            13 -> showScaffold(
                captured1 as U_2,
                captured2 as PairState,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            14 -> app.ui9.UiHelper.ShowAnimatedPanel(
                captured1 as r_2,
                captured2 as AnimatedPanelState?,
                captured3 as NavigateAction?,
                composer,
                d_2.d0(flags or 1)
            )
            // Reads the slots in 2, 3, 1 order, so the second constructor, which stores r_2 in
            // captured1, gives renderTitle its arguments in the right positions.
            15 -> NavigationComposables.renderTitle(
                captured2 as NavigateAction?,
                captured3 as String?,
                captured1 as r_2,
                composer,
                d_2.d0(flags or 1)
            )
            16 -> MapUiUtils.ProgressOverlay(
                captured1 as r_2,
                captured2 as PairScanState,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            17 -> DurationUtils.LazyItemsList(
                captured1 as r_2,
                captured2 as c_2,
                captured3 as Function1<Any?, Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            18 -> ComposeHelpers.StyledCard(
                captured1 as r_2,
                captured2 as c_2?,
                captured3 as ReferenceAdapter?,
                composer,
                d_2.d0(flags or 1)
            )
            19 -> showFeedList(
                captured1 as r_2,
                captured2 as DashboardSelectPropertyState,
                captured3 as EventHandler?,
                composer,
                d_2.d0(flags or 1)
            )
            20 -> UiHelpers.composeEntryList(
                captured1 as r_2,
                captured2 as SettingsAboutState,
                captured3 as EventHandler?,
                composer,
                d_2.d0(flags or 1)
            )
            // The only branch that casts the first slot to a nullable r_2?. The second slot may be
            // any List, and this cast does not check its element types.
            21 -> UiHelpers.composeItemList(
                captured1 as r_2?,
                captured2 as List<*>,
                captured3 as EventHandler?,
                composer,
                d_2.d0(flags or 1)
            )
            22 -> SharedHelpers.propertyClickable(
                captured1 as r_2,
                captured2 as Typed,
                captured3 as Function0<Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            // Here the first slot holds a SettingsDisplayState and the third a non-null U_2, so
            // the slots cannot be assumed to follow the r_2, state, callback pattern.
            23 -> TripUiHelpers.TripFilterScreen(
                captured1 as SettingsDisplayState,
                captured2 as EventHandler?,
                captured3 as U_2,
                composer,
                d_2.d0(flags or 1)
            )
            24 -> UiHelpers.buildStateLayout(
                captured1 as r_2,
                captured2 as DashboardConnectingState,
                captured3 as ActionThunk?,
                composer,
                d_2.d0(flags or 1)
            )
            25 -> ComposeHelpers.IconRow(
                captured1 as String,
                captured2 as g_2,
                captured3 as Function0<Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            26 -> ComposeUtils.DashboardLockedContent(
                captured1 as r_2,
                captured2 as DashboardLockedState,
                captured3 as ActionThunk?,
                composer,
                d_2.d0(flags or 1)
            )
            27 -> ScreenComposables.showSectionedList(
                captured1 as r_2,
                captured2 as SettingsFaqState,
                captured3 as EventHandler?,
                composer,
                d_2.d0(flags or 1)
            )
            // The first slot is a nullable Bitmap, so a null image reaches showBitmapWithAction,
            // while the String and the callback must be non-null.
            28 -> showBitmapWithAction(
                captured1 as Bitmap?,
                captured2 as String,
                captured3 as Function0<Unit>,
                composer,
                d_2.d0(flags or 1)
            )
            else -> NavigationComposables.renderNavGraph(
                captured1 as String?,
                captured2 as J_2,
                captured3 as ComposableItemLambda?,
                composer,
                d_2.d0(flags or 1)
            )
        }
    }
}
