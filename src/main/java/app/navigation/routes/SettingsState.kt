package app.navigation.routes

import app.ble.ConnectionStatus

/** The settings home screen's state (SettingsViewModel.uiState); each source updates its own field. */
data class SettingsState(
    val themeMode: SubscriptionState,
    val sdkState: ConnectionStatus,
    val items: List<Any?>,
    val isOffline: Boolean,
) {
    /** ScreenRenderer.renderHomeScreen draws the menu once ready; no line shows when it is not, so it always is. */
    val isReady: Boolean get() = true
}

/** The connection status shown before the SDK reports one: the handler's own starting status. */
typealias InitialSdkState = ble.Unavailable
