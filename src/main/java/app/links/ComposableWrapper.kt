/*
 * Re-runs one of thirty composable calls: kinds 0 to 28 each have their own branch, and every
 * other value goes to a fallback. Each call uses the two stored arguments and the stored change
 * flags. invoke branches on kind and casts first and second to the types the chosen callee
 * expects. It then either calls the callee directly with the composer and y0.d_2.d0(changed or 1),
 * or wraps the call in invokeComposable. The secondary constructor stores its J_2 in second and
 * its view model in first, which is the layout every branch that reads a J_2 expects. A kind whose
 * stored values do not fit its casts throws when invoked.
 */
package app.links

import K0.r_2
import S2.J_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.e0_2
import app.auth.ui.showItemContent
import app.auth.ui.showItemList
import app.consent.ui.ReferenceSheet
import account.AccountViewModel
import actions.AccountActions
import app.consent.viewmodel.ReferenceAdapter
import app.dashboard.Typed
import app.dashboard4.DashboardScreen
import app.dashboard4.DashboardViewModel
import ui2.ActionDispatcher
import app.dragger.NavigationScreens
import app.presentation.screens.FirmwareUpdateScreenHost
import app.firmware3.FirmwareUpdateScreenViewModel
import app.mapping.ShowDeviceScreen
import app.mapping.ShowFooter
import app.mapping.showListItem
import app.mapping.showNavigationHost
import itemstate.DetailState
import items.Item
import app.screens.ComposeMaps
import app.settings.mode.ModeViewModel
import overview.OverviewViewModel
import app.settings.ui.SettingsHomeScreenViewModel
import app.settings.ui.settingsScreen
import app.settings.ui.topBar
import app.settings.ui.userListScreen
import app.settings2.Typed as SettingsTyped
import app.settings4.SettingsViewModel
import app.support.SupportItem
import app.support.ui.SupportItemRow
import app.ui6.ActionThunk
import app.tasks.ComposeHelpers
import events.EventSink
import app.ui.compose3.ShowUserNameDialog
import dialog.DialogActions
import app.ui.invite.InviteVehicleUserContent
import app.ui.theme.EventDispatcher
import app.ui.theme.InviteVehicleUserState
import app.ui.util.ScreenState
import app.ui.util.ShowDetailScreen
import app.ui7.UiHelpers
import app.ui7.composeNavScaffold
import app.ui7.composeAnimation
import app.ui8.SerializationSupport
import app.ui10.ScreenRenderer
import app.units2.UnitsViewModel
import app.userlist.UserListViewModel
import app.util.SharedHelpers
import app.util.propertyTitle
import app.widgets.DurationUtils
import actions.FooterAction
import layouts.InsetPadding
import app.ui.topbar.TopBarState
import androidx.compose.runtime.invokeComposable
import faq.FaqDetailViewModel
import faq.SettingsFaqDetailState
import firmwareupdate.FirmwareUpdateRoute
import firmwareupdate.FirmwareUpdateViewModel
import flow.SettingsHost
import flow.StravaViewModel
import settings.faq.SettingsFaqViewModel
import u0.b3_2
import vehicle.user.VehicleUserDetailState

/**
 * Restart lambda for composables: re-invokes the composable selected by [kind]
 * with the captured arguments and the updated change flags.
 */
internal class ComposableWrapper(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val kind: Int
) : Function2<y0.p_2, Int, Unit> {

    /** For screens that take a nav controller; the controller is kept in [second]. */
    constructor(navController: J_2, viewModel: e0_2, changed: Int, kind: Int) :
        this(viewModel, navController, changed, kind)

    /**
     * The composer is passed on to every branch, either as an argument or to invokeComposable.
     * kind is a val, so one instance always re-runs the same callee.
     */
    override fun invoke(composer: y0.p_2, flags: Int) {
        // Any kind outside 0 to 28, negative values included, falls through to the else branch.
        when (kind) {
            0 -> {
                val navController = second as J_2
                // changed or 1 always sets the lowest bit before y0.d_2.d0. Every lowered callee
                // gets this same step; source-level composables run through invokeComposable.
                val changedFlags = y0.d_2.d0(changed or 1)
                // The view model goes to the callee before the J_2 here, as in kinds 4 and 14.
                // Kinds 6, 9, 24, 25, 28 and the fallback pass the J_2 first. The stored layout is
                // the same in all of them; only the callee's argument order differs.
                ComposeMaps.SettingsAboutScreen(first as SettingsAboutViewModel, navController, composer, changedFlags)
            }

            // Both casts accept null here. Kind 11 accepts null only for second, and every other
            // cast in invoke throws on null. As an example, changed = 4 reaches y0.d_2.d0 as 5,
            // while changed = 5 also stays 5.
            1 -> DurationUtils.DualContent(
                first as vf.k_2<*, *>?,
                second as vf.k_2<*, *>?,
                composer,
                y0.d_2.d0(changed or 1)
            )

            // The ArrayList<*> cast checks only the class, so an ArrayList of any element type
            // passes.
            2 -> DurationUtils.ItemsColumn(
                first as r_2,
                second as ArrayList<*>,
                composer,
                y0.d_2.d0(changed or 1)
            )

            3 -> propertyTitle(
                first as HorizontalAlignElement,
                second as Typed,
                composer,
                y0.d_2.d0(changed or 1)
            )

            4 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                UiHelpers.composeNavScaffold(first as ModeViewModel, navController, composer, changedFlags)
            }

            5 -> {
                val navController = second as J_2
                // second is cast before the lambda is built, but first is cast inside it, so a
                // mismatched first throws only when the lambda runs. changed takes no part in this
                // branch.
                invokeComposable(composer) { DashboardScreen(navController, first as DashboardViewModel) }
            }

            6 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                // The J_2 comes first in this call and the view model second.
                ShowDetailScreen(navController, first as SettingsFaqViewModel, composer, changedFlags)
            }

            7 -> {
                                val state = first as ScreenState
                val changedFlags = y0.d_2.d0(changed or 1)
                val thunk = second as ActionThunk
                UiHelpers.composeAnimation(state, thunk, composer, changedFlags)
            }

            8 -> {
                val modifier = first as r_2
                val state = second as SettingsFaqDetailState
                // Neither cast allows null, so both stored values must be present for this kind.
                ComposeMaps.SettingsFaqDetailContent(modifier, state, composer, y0.d_2.d0(changed or 1))
            }

            9 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                SerializationSupport.showNavigationScreen(navController, first as FaqDetailViewModel, composer, changedFlags)
            }

            10 -> ReferenceSheet(
                first as ReferenceAdapter,
                second as b3_2,
                composer,
                y0.d_2.d0(changed or 1)
            )

            11 -> ComposeHelpers.showItemList(
                first as ArrayList<*>,
                second as EventSink?,
                composer,
                y0.d_2.d0(changed or 1)
            )

            // Only the Function1 class is checked; the callback's parameter and result types are
            // not.
            12 -> InviteVehicleUserContent(
                first as InviteVehicleUserState,
                second as Function1<*, *>,
                composer,
                y0.d_2.d0(changed or 1)
            )

            13 -> {
                val navController = second as J_2
                invokeComposable(composer) { ScreenRenderer.renderNavHost(first as OverviewViewModel, navController) }
            }

            14 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                settingsScreen(first as SettingsHomeScreenViewModel, navController, composer, changedFlags)
            }

            15 -> {
                val navController = second as J_2
                invokeComposable(composer) { NavigationScreens.NavigationScreen(first as SettingsViewModel, navController) }
            }

            16 -> {
                val innerPadding = first as InsetPadding
                val changedFlags = y0.d_2.d0(changed or 1)
                val action = second as FooterAction
                ShowFooter(innerPadding, action, composer, changedFlags)
            }

            17 -> {
                val item = first as SettingsTyped
                // Any Function0 passes this cast, whatever it returns.
                val dispatcher = second as () -> Unit
                invokeComposable(composer) { showListItem(item, dispatcher) }
            }

            18 -> {
                val navController = second as J_2
                invokeComposable(composer) { showNavigationHost(first as UnitsViewModel, navController) }
            }

            19 -> SupportItemRow(first as SupportItem, second as ActionDispatcher, composer, y0.d_2.d0(changed or 1))
            // Both casts check only List and Function1. The element type and the callback's
            // parameter type are not checked at this point.
            20 -> showItemList(
                first as List<Item>,
                second as (Item) -> Unit,
                composer,
                y0.d_2.d0(changed or 1)
            )

            21 -> {
                val state = first as DetailState
                val onClick = second as () -> Unit
                showItemContent(state, onClick, composer, y0.d_2.d0(changed or 1))
            }

            22 -> {
                val topBarState = first as TopBarState
                val backClicked = second as () -> Unit
                invokeComposable(composer) { topBar(topBarState, backClicked) }
            }

            23 -> {
                // Here second is an AccountActions, so this kind must come from the primary
                // constructor, because the secondary one requires a J_2.
                invokeComposable(composer) { NavigationScreens.AccountScreen(first as AccountViewModel, second as AccountActions) }
            }

            24 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                userListScreen(navController, first as UserListViewModel, composer, changedFlags)
            }

            25 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                FirmwareUpdateRoute.Content(navController, first as FirmwareUpdateViewModel, composer, changedFlags)
            }

            26 -> {
                // A null first throws here because the cast is to non-null String.
                val userName = first as String
                val actions = second as DialogActions
                invokeComposable(composer) { ShowUserNameDialog(userName, actions) }
            }

            27 -> ShowDeviceScreen(
                first as VehicleUserDetailState,
                second as EventDispatcher,
                composer,
                y0.d_2.d0(changed or 1)
            )

            28 -> {
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                // The J_2 is passed first, in the same order as kinds 6, 9, 24 and 25.
                SettingsHost.SettingsNavGraph(navController, first as StravaViewModel, composer, changedFlags)
            }

            else -> {
                // This branch also receives every unlisted kind. Such a kind runs this callee only
                // if first and second happen to be a FirmwareUpdateScreenViewModel and a J_2;
                // otherwise the casts throw.
                val navController = second as J_2
                val changedFlags = y0.d_2.d0(changed or 1)
                FirmwareUpdateScreenHost.FirmwareUpdateScreen(navController, first as FirmwareUpdateScreenViewModel, composer, changedFlags)
            }
        }
    }
}
