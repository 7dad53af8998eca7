package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.consent.viewmodel.NavActionHandler
import app.navigation.coroutines.DismissUnpairConfirm
import app.navigation.coroutines.RefreshRoutesRequest
import app.navigation.coroutines.SettingsEffectHandler
import app.navigation.coroutines.VehicleSettingsViewModel
import app.ui.theme.EventDispatcher
import com.valberex.core.R

/**
 * The vehicle settings screen (VehicleSettingsScreenContent's route): the first commit's
 * VehicleSettingsViewModel under the first commit's body, app.mapping.showDetailsPanel, whose
 * clicks go to the view model through EventDispatcher kind 5. The view model's effects go through
 * SettingsEffectHandler: an error shows in the snackbar, a settings change (VehicleSettingsAction)
 * goes to [callback] (NavActionHandler kind 15), as does the top bar's back arrow. The unpair
 * confirmation (shown while the state asks for it) confirms with RefreshRoutesRequest and cancels
 * with DismissUnpairConfirm; the body waits for the settings to be read (isInitialized). With no
 * paired vehicle (isUnpairedErrorVisible) the body is a Pair row, the view model's
 * ReloadSettingsRequest, which opens the pairing (VehicleSettingsAction.Pair).
 */
@Composable
fun UserScreen(callback: NavActionHandler) {
    val viewModel = hiltViewModel<VehicleSettingsViewModel>()
    val context = LocalContext.current
    val snackbar = composeutils.rememberScreenHostState()

    LaunchedEffect(viewModel, callback) {
        viewModel.eventFlow.collect { effect -> SettingsEffectHandler(effect, callback, context, snackbar) }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    app.ui10.ScreenRenderer.renderScaffold(
        topBar = { app.routesearch.BackTopBar(onBack = { callback(app.vehiclesettings.VehicleSettingsAction.Back) }) },
        snackbarHostState = snackbar,
        isLoading = state.isLoadingVisible,
    ) { padding ->
        if (state.isUnpairedErrorVisible) {
            app.ui.util.ClickableItem(
                Modifier.padding(padding), stringResource(R.string.vehicle_settings_pair), 2131230970,
            ) { viewModel.onEvent(app.navigation.coroutines.ReloadSettingsRequest) }
        } else if (state.isInitialized) {
            app.mapping.showDetailsPanel(Modifier.padding(padding), state, EventDispatcher(5, viewModel))
        } else {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    if (state.isUnpairConfirmVisible) {
        app.route.ui.ComposeHelpers.ConfirmDialog(
            title = stringResource(R.string.transfer_ownership_dialog_unpair_title),
            buttonAction = stringResource(R.string.transfer_ownership_dialog_button),
            message = stringResource(R.string.transfer_ownership_dialog_unpair_message),
            confirmAction = { viewModel.onEvent(RefreshRoutesRequest) },
            cancelAction = { viewModel.onEvent(DismissUnpairConfirm) },
        )
    }
}
