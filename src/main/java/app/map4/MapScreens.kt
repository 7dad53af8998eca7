package app.map4

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.auth.AuthResult
import app.consent.ui.UnitCallback
import app.map.ui.PanelTitle
import app.map.ui.StatusPanel
import app.mapping.showStatusCard
import app.myaccount.AccountLinkSettingsController
import app.myaccount.MyAccountEvent
import app.myaccount.MyAccountState
import app.myaccount.MyAccountViewModel
import app.myaccount.StravaResultReceived
import app.ui10.ScreenRenderer
import app.ui7.UiHelpers
import effects.ObserveAsEvents
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import map.Log2
import map.MapInfoState
import map.MapInfoViewModel
import navigation.NavActionHandler
import navigator.ViewModelKey

// The map info screen and the account screen that MapHelpers shows, under the names it calls them by.

/** Hands each one-off effect of [effects] to [onEffect] while the screen is started. */
@Composable
fun <T> UiHelpers.collectEffects(effects: Flow<T>, onEffect: suspend (T) -> Unit) = ObserveAsEvents(effects, onEffect)

/** The same for a view model's effect channel; each effect reaches one collector. */
@Composable
fun <T> UiHelpers.collectEffects(effects: ReceiveChannel<T>, onEffect: suspend (T) -> Unit) =
    ObserveAsEvents(remember(effects) { effects.receiveAsFlow() }, onEffect)

/**
 * ScreenRenderer.renderScaffoldBody under the parameter names these screens give it: [infoBarAction]
 * is the top bar, [infoBarState] the loading flag and [snackbarHost] the snackbar host state.
 */
@Composable
fun ScreenRenderer.renderScaffoldBody(
    infoBarState: Boolean = false,
    infoBarAction: @Composable () -> Unit = {},
    snackbarHost: SnackbarHostState? = null,
    content: @Composable (PaddingValues) -> Unit,
) = renderScaffoldBody(topBar = infoBarAction, snackbarHostState = snackbarHost, isLoading = infoBarState, content = content)

/** The placeholder screen's parts: an empty top bar and an empty body. */
object AppComponents {
    @Composable
    fun placeholderTopBar() {
    }

    @Composable
    fun placeholderContent(padding: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(padding))
    }
}

// The map info screen.

internal val MapInfoViewModel.effects: Flow<Log2> get() = eventsFlow

internal val MapInfoViewModel.uiState: StateFlow<MapInfoState> get() = stateFlow

/** The map info screen has no loading phase: its scaffold never shows the loading indicator. */
internal val MapInfoState.infoBarVisible: Boolean get() = false

/** The map info screen's one event: what it shows is done, so its caller takes it away. */
internal suspend fun handleMapScreenEffect(effect: Log2, onNavAction: NavActionHandler, context: Context, hostState: SnackbarHostState) {
    onNavAction.invoke(effect)
}

/** The map info screen's top bar: its title, and a back button that ends the screen as its event does. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapScreenTopBar(onNavAction: NavActionHandler) {
    TopAppBar(
        title = { PanelTitle(0, currentComposer) },
        navigationIcon = {
            IconButton(onClick = { onNavAction.invoke(Log2) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The map info screen's body: the vehicle's status panel; its button is the refresh (UnitCallback kind 23). */
@Composable
internal fun MapScreenContent(padding: PaddingValues, state: MapInfoState, viewModel: MapInfoViewModel) {
    val onRefresh = remember(viewModel) { UnitCallback(viewModel, 23) }
    Box(Modifier.fillMaxSize().padding(padding)) {
        StatusPanel(state, onRefresh, currentComposer, 0)
    }
}

// The account screen.

internal val MyAccountViewModel.uiState: StateFlow<MyAccountState> get() = state

/** The Strava sign-in's result goes to the view model as its event. */
internal fun MyAccountViewModel.onActivityResult(result: AuthResult) = onEvent(StravaResultReceived(result))

internal val MyAccountState.isReady: Boolean get() = isInitialized

internal val MyAccountState.infoBarVisible: Boolean get() = isLoadingVisible

/** The account screen's top bar: the Strava title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NavigatorTopBar(dataProvider: ViewModelKey) {
    TopAppBar(title = { Text(stringResource(R.string.settings_strava_label)) })
}

/**
 * The account screen's body: the first commit's account card (app.mapping.showStatusCard, as
 * ScreenLambda kind 4 restarts it), its rows' codes (AccountLinkSettingsController) handed to the
 * view model as its events: the marketing switch, the Strava link's disconnect dialog, the
 * sign-out (ClearAppStateChecked: the event that logs SIGN_OUT and clears the user's data), the
 * account's deletion, whose confirm dialog deletes it, the email row's edit (SelectionClicked: the
 * event whose effect is EditName) and the Strava connect.
 */
@Composable
internal fun NavigatorContent(padding: PaddingValues, viewModel: MyAccountViewModel, state: MyAccountState) {
    showStatusCard(Modifier.padding(padding), state) { code ->
        when (code) {
            AccountLinkSettingsController.MarketingChecked ->
                viewModel.onEvent(MyAccountEvent.MarketingConsentChanged(!state.isMarketingChecked))
            AccountLinkSettingsController.DisconnectStravaClicked -> viewModel.onEvent(MyAccountEvent.ShowDisconnectStravaDialog)
            AccountLinkSettingsController.ClearAppStateChecked -> viewModel.onEvent(MyAccountEvent.DisconnectStravaClicked)
            AccountLinkSettingsController.DeleteAccount -> viewModel.onEvent(MyAccountEvent.DeleteAccountClicked)
            AccountLinkSettingsController.SelectionClicked -> viewModel.onEvent(MyAccountEvent.SendDialogDismissed)
            AccountLinkSettingsController.ConnectStravaClicked -> viewModel.onEvent(MyAccountEvent.ConnectStravaClicked)
        }
    }
    // The first commit's confirm dialog (ui.ConfirmationDialog) with its dismiss; plain texts: no
    // resource holds them.
    if (state.isDeleteAccountDialogVisible) {
        ui.ConfirmationDialog(
            title = "Delete account",
            description = "Your account and its data are deleted.",
            dismissText = "Cancel",
            confirmText = stringResource(R.string.delete),
            onDismissClick = { viewModel.onEvent(MyAccountEvent.DismissDeleteAccountDialog) },
            onConfirmClick = { viewModel.onEvent(MyAccountEvent.DeleteAccountConfirmed) },
        )
    }
    if (state.isDisconnectStravaDialogVisible) {
        ui.ConfirmationDialog(
            title = stringResource(R.string.settings_strava_label),
            description = "Disconnect Strava?",
            dismissText = "Cancel",
            confirmText = "Disconnect",
            onDismissClick = { viewModel.onEvent(MyAccountEvent.DismissDisconnectStravaDialog) },
            onConfirmClick = { viewModel.onEvent(MyAccountEvent.DisconnectStravaConfirmed) },
        )
    }
}
