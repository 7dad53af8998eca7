package app.consent.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.routes.PlainRouteScreen
import androidx.lifecycle.viewModelScope
import app.subscription.preapplied.SubscriptionPreAppliedAction
import app.theft.report.GarvoTiaAction
import app.welcome.SignUpAction
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import kotlinx.coroutines.launch

// The destinations NavActionHandler's graph (kind 10) names without an import, in their
// plainest form (see PlainRouteScreen).

@Composable
fun SelectPropertyScreen(navController: NavController) = app.forms.showDashboardHost(
    navController as androidx.navigation.NavHostController, null, androidx.compose.runtime.currentComposer, 0,
)

@Composable
fun RadioSettingSheet(navController: NavController) = app.settings3.VehicleRadioRoute(navController)

@Composable
fun SliderSettingSheet(navController: NavController) =
    app.dragger.DragCallback.SettingsScreen(navController as androidx.navigation.NavHostController)

@Composable
fun LocationPermissionSheet(navController: NavController) = app.ui8.SerializationSupport.showLocationPermissionScreen(
    androidx.compose.ui.Modifier, androidx.compose.runtime.currentComposer, 0,
)

@Composable
fun LocationDisabledSheet(navController: NavController) = app.map.compose2.MapUiUtils.LocationPermissionSection(androidx.compose.ui.Modifier)

/**
 * The map: the first commit's map content by its phase, with the mini dashboard (its view model,
 * X5.o, among the map's) below it.
 */
@Composable
fun MapScreen(navController: NavController) = Column(Modifier.fillMaxSize()) {
    androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { app.map.location.MapAnimationScreen(navController, hiltViewModel()) }
    app.minidashboard.MiniDashboardScreen(null, { route -> navController.navigate(route) })
}

@Composable
fun RouteSearchScreen(navController: NavController) = app.routesearch.RouteSearchScreen(navController, hiltViewModel())

@Composable
fun RouteSelectScreen(navController: NavController) = hiltViewModel<app.map.route2.RouteSelectViewModel>().let { viewModel ->
    // The view model's effects (back to the search, a failed fetch's message) while the screen shows.
    val context = androidx.compose.ui.platform.LocalContext.current
    val snackbarHostState = composeutils.rememberScreenHostState()
    effects.ObserveAsEvents(viewModel.event) { app.map.route2.handleRouteEffect(it, navController, snackbarHostState, context) }
    app.map.route2.RouteSelectScreen(navController, viewModel, snackbarHostState)
}

@Composable
fun ActivityListScreen(navController: NavController) = app.trips.ui.TripListScreen(navController)

@Composable
fun ActivityDetailScreen(navController: NavController) = app.screens.showDetailScreen(navController as androidx.navigation.NavHostController, null, androidx.compose.runtime.currentComposer, 0)

@Composable
fun FaqListScreen(navController: NavController) = app.ui.util.ShowDetailScreen(
    navController as androidx.navigation.NavHostController, hiltViewModel(), androidx.compose.runtime.currentComposer, 0,
)

@Composable
fun FaqDetailScreen(navController: NavController) = app.ui8.SerializationSupport.showNavigationScreen(navController as androidx.navigation.NavHostController, androidx.hilt.navigation.compose.hiltViewModel(), androidx.compose.runtime.currentComposer, 0)

/**
 * The theft report's vehicle details step: the first commit's form (UiHelper.stateForm) over
 * GarvoTiaViewModel's state. Its handler (A6.j_2 kind 2) hands an edit to the view model, the top
 * bar's back (FirstFocusAction) to NavActionHandler kind 5 and the submit (SecondFocusAction) to
 * validation; the view model's Next goes on to the legal notice with the four values. The other
 * steps (DeviceInfo: the form itself; Dialog: a filed report, whose dialog no file holds) change
 * nothing here.
 */
@Composable
fun GarvoTiaDataScreen(navController: NavController) = hiltViewModel<garvotia.GarvoTiaViewModel>().let { viewModel ->
    val navigator = NavActionHandler(navController as androidx.navigation.NavHostController, 5)
    effects.ObserveAsEvents(viewModel.eventFlow) { step ->
        if (step is garvotia.Next) {
            navigator(GarvoTiaAction.LegalNotice(step.vehicleColor, step.vehicleModel, step.vehicleFrameNumber, step.vehicleBrand))
        }
    }
    val state = viewModel.uiState.collectAsState().value
    val handler = androidx.compose.runtime.remember(viewModel) {
        A6.j_2({ event: Any? ->
            when (event) {
                is garvotia.FieldChanged -> viewModel.onFieldChanged(event)
                garvotia.FirstFocusAction -> navigator(GarvoTiaAction.Back)
                garvotia.SecondFocusAction -> viewModel.validateGarvoTia()
            }
        }, 2)
    }
    app.ui9.UiHelper.stateForm(state, handler, androidx.compose.runtime.currentComposer, 0)
}

/**
 * The theft report's contact info step over TheftUserViewModel: its button files the report; once
 * filed, the mail app opens with the recovery email the server gave, and the report is left for the
 * settings list (NavActionHandler kind 4, ContactInfoAll); an error shows in the snackbar. The top
 * bar's back is ContactInfoBack.
 */
@Composable
fun GarvoTiaContactInfoScreen(navController: NavController) = hiltViewModel<theftuser.TheftUserViewModel>().let { viewModel ->
    val navigator = NavActionHandler(navController as androidx.navigation.NavHostController, 4)
    val context = androidx.compose.ui.platform.LocalContext.current
    val snackbar = composeutils.rememberScreenHostState()
    effects.ObserveAsEvents(viewModel.eventFlow) { result ->
        when (result) {
            is app.validation.SuccessResult -> {
                app.route.ui.ComposeHelpers.sendEmail(context, result.email)
                navigator(theft.report.ContactInfoAll)
            }
            is app.validation.ErrorResult -> app.util2.AppUtils.showErrorMessage(context, snackbar, result.error)
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    app.ui10.ScreenRenderer.renderScaffold(
        topBar = { app.routesearch.BackTopBar(onBack = { navigator(theft.report.ContactInfoBack) }) },
        snackbarHostState = snackbar,
        isLoading = state.isLoadingVisible,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text("Contact info")
            Button(onClick = { viewModel.submit() }, enabled = !state.isLoadingVisible) { Text("Send") }
        }
    }
}

/**
 * The first commit's recovery-subscription form (ScreenRenderer.renderViewModelScreen over
 * RecoveryViewModel). Its one navigating effect (SkippedResult: activation refused, the step passed
 * over) has no NavActionHandler kind; it goes back (a guess).
 */
@Composable
fun GarvoTiaSubscriptionScreen(navController: NavController) =
    app.ui10.ScreenRenderer.renderViewModelScreen { _: Any? -> navController.navigateUp() }

/**
 * The sign-up gender step: the first commit's screen (SerializationSupport.showSettingsScreen over
 * app.profile.SignUpViewModel), navigating through NavActionHandler kind 3 (the top bar's GenderBack
 * goes up; the view model's Home, once the account is registered, opens the home route).
 */
@Composable
fun SignUpGenderScreen(navController: NavController) = app.ui8.SerializationSupport.showSettingsScreen(
    NavActionHandler(navController as androidx.navigation.NavHostController, 3), androidx.compose.runtime.currentComposer, 0,
)

/**
 * The subscription graph's start: the first commit's paywall (SerializationSupport.showPaywallScreen
 * over PrivacyViewModel), navigating through NavActionHandler kind 0, whose action type
 * (SubscriptionCheckoutAction) is the paywall's own package's: the close button's Back goes up, the
 * view model's Success opens SubscriptionRoute.Success.
 */
@Composable
fun SubscriptionInfoScreen(navController: NavController) = app.ui8.SerializationSupport.showPaywallScreen(
    NavActionHandler(navController as androidx.navigation.NavHostController, 0), androidx.compose.runtime.currentComposer, 0,
)

@Composable
fun SubscriptionSuccessScreen(navController: NavController) = PlainRouteScreen("Subscribed", navController)

/**
 * The pre-applied subscription over app.ride.state.ValidationViewModel, its effects through the first
 * commit's EffectCollector to NavActionHandler kind 1. The composable the first commit draws it with
 * (ScreenContentLambda kind 1's showEventDetails) is in no file: a plain column shows the package;
 * Activate runs StateRefresh (the subscription sync), Activate later is kind 1's ActivateLater.
 */
@Composable
fun SubscriptionPreAppliedScreen(navController: NavController) = hiltViewModel<app.ride.state.ValidationViewModel>().let { viewModel ->
    val navigator = NavActionHandler(navController as androidx.navigation.NavHostController, 1)
    val context = androidx.compose.ui.platform.LocalContext.current
    val snackbar = composeutils.rememberScreenHostState()
    androidx.compose.runtime.LaunchedEffect(viewModel) {
        val collector = app.ride.state.EffectCollector(navigator, context, snackbar)
        for (effect in viewModel.events) collector.collect(effect)
    }
    val state = viewModel.state.collectAsState().value
    app.ui10.ScreenRenderer.renderScaffold(
        topBar = { app.routesearch.BackTopBar(onBack = { navigator(SubscriptionPreAppliedAction.Back) }) },
        snackbarHostState = snackbar,
        isLoading = state.activating,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text(state.name ?: "Subscription")
            state.description?.let { Text(it) }
            Button(onClick = { viewModel.viewModelScope.launch { app.ride.state.StateRefresh(viewModel)(this) } }, enabled = !state.activating) {
                Text("Activate")
            }
            Button(onClick = { navigator(SubscriptionPreAppliedAction.ActivateLater) }) { Text("Activate later") }
        }
    }
}

@Composable
fun TripCompleteScreen(navController: NavController) = app.route.ui.showNavigationHost(
    navController as androidx.navigation.NavHostController, null, androidx.compose.runtime.currentComposer, 0,
)

/** The welcome placeholder; its sign-up and referral buttons hand the first commit's welcome actions to NavActionHandler kind 6. */
@Composable
fun WelcomeScreen(navController: NavController) {
    val handler = NavActionHandler(navController as androidx.navigation.NavHostController, 6)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Welcome")
        Button(onClick = { navController.navigate(AppRoute.SignIn) }) { Text("Sign in") }
        Button(onClick = { handler(SignUpAction.SignUp) }) { Text("Sign up") }
        Button(onClick = { handler(SignUpAction.Referral) }) { Text("Referral key") }
    }
}

/**
 * The referral key: the first commit's panel (widgets.SettingsPanel, as ComposableInvoker kind 0
 * restarts it) over ConsentViewModel, the typed key through LongCallback kind 0 (ReferralKeyChanged)
 * and the submit through UnitCallback kind 0; the view model's effects go through
 * WelcomeRedirectEffect (a redeemed key opens Welcome, an error shows in the snackbar).
 */
@Composable
fun ReferralKeyScreen(navController: NavController) = hiltViewModel<app.consent.ui.ConsentViewModel>().let { viewModel ->
    val context = androidx.compose.ui.platform.LocalContext.current
    val snackbar = composeutils.rememberScreenHostState()
    effects.ObserveAsEvents(viewModel.events) { app.consent.ui.WelcomeRedirectEffect(navController, context, snackbar)(it as app.consent.ui.ConsentEffect) }
    val state = viewModel.state.collectAsState().value as app.consent.ui.ConsentState
    val onKey = androidx.compose.runtime.remember(viewModel) { app.consent.ui.LongCallback(viewModel, 0) }
    val onSubmit = androidx.compose.runtime.remember(viewModel) { app.consent.ui.UnitCallback(viewModel, 0) }
    app.ui10.ScreenRenderer.renderScaffold(snackbarHostState = snackbar) { padding ->
        widgets.SettingsPanel(Modifier.padding(padding), state, onKey, onSubmit, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * The intro slides sheet over DorraLioViewModel: a pager of its slides, each the first commit's slide
 * card (app.route.ui.ComposeHelpers.InfoCard), over the pager's dots (drawPageIndicators). Next, shown
 * while the view model's isNextVisible holds, scrolls on one slide (animateOffset) and, on the last
 * one, ends the intro as Close does (ObserveSlidesContinuation); the view model's Finished (sent too
 * when there are no slides) closes the sheet.
 */
@Composable
fun DorraLioSheet(navController: NavController) = hiltViewModel<app.dorralio.DorraLioViewModel>().let { viewModel ->
    effects.ObserveAsEvents(viewModel.navigationEvents) { navController.popBackStack() }
    val state = viewModel.uiState.collectAsState().value
    val pagerState = androidx.compose.foundation.pager.rememberPagerState { state.slides.size }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val finish = { scope.launch { app.dorralio.ObserveSlidesContinuation(viewModel)() } }
    Column(Modifier.padding(16.dp)) {
        androidx.compose.foundation.pager.HorizontalPager(pagerState) { page ->
            app.route.ui.ComposeHelpers.InfoCard(state.slides[page], androidx.compose.runtime.currentComposer, 0)
        }
        app.route.ui.ComposeHelpers.drawPageIndicators(
            Modifier, pagerState.pageCount, pagerState.currentPage, androidx.compose.runtime.currentComposer, 0,
        )
        if (state.isNextVisible) Button(onClick = {
            val next = pagerState.currentPage + 1
            if (next < state.slides.size) {
                scope.launch { app.ui.actions.animateOffset(pagerState, state.copy(selectedSlide = next)) }
            } else {
                finish()
            }
        }) { Text("Next") }
        Button(onClick = { finish() }) { Text("Close") }
    }
}
