/*
 * Names the vehicle settings screen's events as singleton objects of one sealed interface, so a
 * when over VehicleSettingsEvent needs no else branch.
 */
package app.navigation.coroutines

/** What the vehicle settings screen hands to VehicleSettingsViewModel.onEvent. */
sealed interface VehicleSettingsEvent

data object EmitResultRequest : VehicleSettingsEvent

data object DismissUnpairConfirm : VehicleSettingsEvent

data object ReloadSettingsRequest : VehicleSettingsEvent

data object EmitStateRequest : VehicleSettingsEvent

data object RefreshRoutesRequest : VehicleSettingsEvent

data object UpdateStateRequest : VehicleSettingsEvent
