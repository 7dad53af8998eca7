package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.ui7.composeNavScaffold
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.ad.SubscriptionAdEvent
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

// The settings, account, sign-in and vehicle-settings destinations the app's graph names, in
// their plainest form (see PlainRouteScreen).

/**
 * The first commit's settings menu (SettingsNavGraphBuilder.show: ScreenRenderer.renderHomeScreen
 * over the settings view model), whose effects go through SnackbarEffectCollector to
 * NavActionHandler kind 11 (onSettingsAction).
 */
@Composable
fun SettingsScreen(navController: NavController) =
    SettingsNavGraphBuilder(navController as androidx.navigation.NavHostController).show()

/**
 * The first commit's general settings screen (ScreenRenderer.renderNavHost over OverviewViewModel,
 * as ComposableWrapper kind 13 draws it): a tapped row's GeneralSettingsEvents goes through
 * SettingsRouteCollector to its screen.
 */
@Composable
fun GeneralSettingsScreen(navController: NavController) =
    app.ui10.ScreenRenderer.renderNavHost(androidx.hilt.navigation.compose.hiltViewModel(), navController)

@Composable
fun AboutScreen(navController: NavController) = app.screens.ComposeMaps.SettingsAboutScreen(
    androidx.hilt.navigation.compose.hiltViewModel(), navController as androidx.navigation.NavHostController,
    androidx.compose.runtime.currentComposer, 0,
)

@Composable
fun UnitSettingsScreen(navController: NavController) = app.mapping.showNavigationHost(androidx.hilt.navigation.compose.hiltViewModel(), navController)

@Composable
fun HomeScreenSettingsScreen(navController: NavController) = app.settings.ui.settingsScreen(
    null, navController as androidx.navigation.NavHostController, androidx.compose.runtime.currentComposer, 0,
)

@Composable
fun DisplaySettingsScreen(navController: NavController) = app.ui7.UiHelpers.composeNavScaffold(
    null, navController as androidx.navigation.NavHostController, androidx.compose.runtime.currentComposer, 0,
)

/**
 * The first commit's language screen (NavigationScreens.NavigationScreen over LanguageViewModel, as
 * ComposableWrapper kind 15 draws it): the language list, a tapped row applied through applyLanguage.
 */
@Composable
fun LanguageSettingsScreen(navController: NavController) =
    app.dragger.NavigationScreens.NavigationScreen(navController = navController)

/**
 * The notification list (ComposableRouteContent kind 6's UiHelpersKt.ShowHomeScreen, held by no file):
 * the settings scaffold around the first commit's list body (app.focus.ComposeLambda kind 9, written as
 * N7.b_2 kind 9) over NotificationPagingViewModel; its events (a tapped notification's detail) are
 * navigated to.
 */
@Composable
fun NotificationListScreen(navController: NavController) {
    val viewModel: notificationpaging.NotificationPagingViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val snackbarHostState = androidx.compose.runtime.remember { androidx.compose.material3.SnackbarHostState() }
    val context = androidx.compose.ui.platform.LocalContext.current
    androidx.compose.runtime.LaunchedEffect(viewModel) { for (route in viewModel.events) navController.navigate(route) }
    app.settings.ui.SettingsScaffold("Notifications", navController) {
        N7.b_2(viewModel, context, snackbarHostState, 9).invoke(androidx.compose.foundation.layout.PaddingValues(), androidx.compose.runtime.currentComposer, 0)
        androidx.compose.material3.SnackbarHost(snackbarHostState)
    }
}

@Composable
fun NotificationDetailScreen(navController: NavController) {
    // As the first commit's route (ComposableRouteContent kind 7): the route's id, else the
    // launching intent's "messageDetailId" (0 when none or not a number).
    val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as androidx.navigation.NavBackStackEntry
    val fromIntent = (androidx.compose.ui.platform.LocalContext.current as? android.app.Activity)?.intent
        ?.getStringExtra("messageDetailId")?.toLongOrNull() ?: 0L
    val messageId = entry.toRoute<AppRoute.Settings.Notification.Detail>().id ?: fromIntent
    app.ui.screens2.ComposeScreens.showNavigationScreen(
        navController as androidx.navigation.NavHostController, messageId, androidx.hilt.navigation.compose.hiltViewModel(),
    )
}

@Composable
fun AccountScreen(navController: NavController) =
    app.map4.showNavigatorScreen(app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 13))

@Composable
fun EditNameScreen(navController: NavController) =
    app.ui.compose3.DisplayFeatureScreen(app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 14))

@Composable
fun SignInOptionsScreen(navController: NavController) = PlainRouteScreen(
    "Sign in", navController, "Sign in with email" to AppRoute.SignIn.Email(),
)

@Composable
fun SignInEmailScreen(navController: NavController) = q6.LoginScreen(navController)

@Composable
fun ForgotPasswordEmailScreen(navController: NavController) =
    app.ui.compose3.DisplayOtherFeatureScreen(app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 16))

@Composable
fun ForgotPasswordResetScreen(navController: NavController) = app.ui.screens2.ComposeScreens.showViewModelScreen(
    app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 19),
)

/**
 * The subscription ad sheet: the first commit's content (app.presentation.screens.ScreenContentLambda's
 * last branch, SubscriptionAdUi.SubscriptionAd with its events bound to SubscriptionAdViewModel.pushEvent).
 * The view model's events go to NavActionHandler's default kind, whose SubscriptionStatusAction has
 * the sheet's two ways out: the offer opens the subscription's info, Close goes back.
 */
@Composable
fun SubscriptionAdSheet(navController: NavController) {
    val viewModel: ads.SubscriptionAdViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val navigator = androidx.compose.runtime.remember(navController) {
        app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 22)
    }
    effects.ObserveAsEvents(viewModel.events) { event ->
        navigator(
            when (event) {
                SubscriptionAdEvent.OpenOffer -> app.subscription.status.SubscriptionStatusAction.Info
                SubscriptionAdEvent.Close -> app.subscription.status.SubscriptionStatusAction.Back
            },
        )
    }
    app.presentation.screens.ScreenContentLambda(viewModel, 15)(null, androidx.compose.runtime.currentComposer, 0)
}

/**
 * The activate-later screen: the first commit's body in its written form (app.settings.ui.mainScreen,
 * as ScreenLambda's last kind draws it) over VelvoRiaLaterViewModel's state, its two buttons through
 * EventDispatcher kind 10; the view model's effects through HandleEffectLambda (errors to the
 * snackbar, navigations to NavActionHandler kind 21).
 */
@Composable
fun ActivateLaterScreen(navController: NavController) {
    val viewModel: velvoria.VelvoRiaLaterViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val state = viewModel.stateFlow.collectAsState()
    val snackbarHostState = androidx.compose.runtime.remember { androidx.compose.material3.SnackbarHostState() }
    val context = androidx.compose.ui.platform.LocalContext.current
    val onEvent = androidx.compose.runtime.remember(viewModel) { app.ui.theme.EventDispatcher(10, viewModel) }
    androidx.compose.runtime.LaunchedEffect(viewModel) {
        val handleEffect = velvoria.HandleEffectLambda(
            app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 21), context, snackbarHostState,
        )
        for (effect in viewModel.events) handleEffect(effect)
    }
    androidx.compose.material3.Scaffold(snackbarHost = { androidx.compose.material3.SnackbarHost(snackbarHostState) }) { padding ->
        app.settings.ui.mainScreen(
            androidx.compose.ui.Modifier.padding(padding), state.value, onEvent, androidx.compose.runtime.currentComposer, 0,
        )
    }
}

/**
 * The vehicle passport: the first commit's app.home.HomeViewModel (its state filled from the paired
 * vehicle and its versions) drawn by the passport's scaffold (SnackbarScaffold, as ScreenLambda
 * kind 8 restarts it), each edit through app.ui.theme.EventDispatcher kind 7.
 */
@Composable
fun VehiclePassportScreen(navController: NavController) {
    val viewModel: app.home.HomeViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val state = viewModel.uiState.collectAsState()
    val snackbarHostState = androidx.compose.runtime.remember { androidx.compose.material3.SnackbarHostState() }
    val onEvent = androidx.compose.runtime.remember(viewModel) { app.ui.theme.EventDispatcher(7, viewModel) }
    app.ui.common.SnackbarScaffold(
        state.value as app.home.VehiclePassportState, snackbarHostState, onEvent, androidx.compose.runtime.currentComposer, 0,
    )
}

@Composable
fun RadioSettingScreen(navController: NavController) = app.settings3.VehicleRadioRoute(navController)

@Composable
fun SliderSettingScreen(navController: NavController) = app.dragger.DragCallback.SettingsScreen(navController as androidx.navigation.NavHostController)

/**
 * As the first commit's invite route (ComposableRouteContent kind 10): its invite sheet
 * (SharedHelpers' bottomSheetScreen over InviteVehicleViewModel), whose Back effect goes to
 * NavActionHandler kind 12.
 */
@Composable
fun InviteVehicleUserSheet(navController: NavController) = app.util.bottomSheetScreen(
    androidx.compose.runtime.remember(navController) {
        app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 12)
    },
    androidx.compose.runtime.currentComposer, 0,
)

/**
 * As the first commit's user-detail route (ComposableRouteContent kind 23): the user's name and its
 * two buttons (MapperKt.ShowDeviceScreen), the remove confirmation while it shows
 * (MapperKt.ShowPairingSection), each tap through EventDispatcher kind 8 to
 * VehicleUserDetailViewModel; the view model's events go to NavActionHandler kind 20.
 */
@Composable
fun UserDetailSheet(navController: NavController) {
    val viewModel: vehicle.user.VehicleUserDetailViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val state = viewModel.uiStateFlow.collectAsState()
    val handler = androidx.compose.runtime.remember(navController) {
        app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 20)
    }
    val dispatcher = androidx.compose.runtime.remember(viewModel) { app.ui.theme.EventDispatcher(8, viewModel) }
    androidx.compose.runtime.LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                vehicle.user.VehicleUserEvent.Close -> handler(app.vehicle.user.remove.RemoveUserAction.Back)
                is vehicle.user.VehicleUserEvent.RemoveUser -> handler(app.vehicle.user.remove.RemoveUserAction.Remove(event.id))
            }
        }
    }
    app.mapping.ShowDeviceScreen(state.value, dispatcher, androidx.compose.runtime.currentComposer, 0)
    if (state.value.isRemoveConfirmVisible) {
        app.mapping.ShowPairingSection(dispatcher, androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun PelroRenScreen(navController: NavController) {
    // As the first commit's users route (ComposableRouteContent kind 21): the add-user sheet's error
    // and the removed user's id come back once through the saved state (NavActionHandler kinds 12
    // and 20); the screen's actions go to NavActionHandler kind 18.
    val viewModel: app.pelroren.PelroRenViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val handler = app.consent.viewmodel.NavActionHandler(navController as androidx.navigation.NavHostController, 18)
    val entry = navController.currentBackStackEntryFlow.collectAsState(null).value
    val inviteError = entry?.savedStateHandle?.remove<String>("invite_error")
    androidx.compose.runtime.LaunchedEffect(inviteError) { app.pelroren.DismissAddUserCoroutine(inviteError, viewModel)() }
    // The user-detail sheet's removal (NavActionHandler kind 20), read once like the error above; the
    // removal sends only the id (PelroRenSyncer), so the user carries no name.
    val removedId = entry?.savedStateHandle?.remove<Long>("remove_user_id")
    androidx.compose.runtime.LaunchedEffect(removedId) { if (removedId != null) viewModel.onEvent(app.pelroren.RemoveUserClicked(app.settings2.VehicleUser(removedId, ""))) }
    app.dragger.NavigationScreens.AccountScreen(viewModel, object : actions.AccountActions {
        override fun onBack() = handler(app.vehicle.user.VehicleUserAction.Back)
        override fun onAddUser() = handler(app.vehicle.user.VehicleUserAction.Invite)
        override fun onRemoveUser(userId: Long) = handler(app.vehicle.user.VehicleUserAction.Detail(userId))
    })
}
